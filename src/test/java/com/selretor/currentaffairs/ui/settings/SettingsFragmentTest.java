/*
 * Tests the settings tab of MainActivity for a signed-in user. It checks the profile fields, sends
 * feedback through the dialog and waits for the server's reply toast, and checks that each link
 * row starts an activity with the expected intent. It then logs out, checking that the user and
 * saved quizzes are cleared and LoginActivity is started. started() takes started intents off one
 * shared queue, so the checks must follow the order of the clicks.
 */
package com.selretor.currentaffairs.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.selretor.currentaffairs.AppTestBase;
import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.model.quiz.QuizData;
import com.selretor.currentaffairs.pref.UserManager;
import com.selretor.currentaffairs.singletone.QuizSingleton;
import com.selretor.currentaffairs.ui.activities.MainActivity;
import com.selretor.currentaffairs.ui.dailog.FeedbackDialog;
import com.selretor.currentaffairs.ui.sign_in.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsFragmentTest extends AppTestBase {

    @Test
    public void settingsShowUserSendFeedbackOpenLinksAndLogOut() throws Exception {
        signIn();
        // One saved quiz is added so that the empty list checked after logout proves logout
        // cleared it.
        QuizSingleton.getInstance().addQuizIntoSavedList(new QuizData(), saved -> { });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_settings).performClick();
        // The settings fragment's views exist only after the menu click takes effect, so the test
        // waits for them.
        idleUntil(() -> main.findViewById(R.id.tvUserAlphabet) != null);
        assertEquals("D", text(main, R.id.tvUserAlphabet));
        assertEquals("demo@news.example", text(main, R.id.tvEmailAddress));
        assertEquals("9999999999", text(main, R.id.tvPhoneNumber));
        assertEquals("Version : 1.0", text(main, R.id.version_text));

        // feedback goes to the server and its reply is shown
        main.findViewById(R.id.feedback_settings).performClick();
        // The feedback click must show a FeedbackDialog; getLatestDialog returns the most recently
        // created dialog.
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback instanceof FeedbackDialog && feedback.isShowing());
        ((EditText) feedback.findViewById(R.id.inputFeedbackEt)).setText("More quizzes please");
        feedback.findViewById(R.id.submitButton).performClick();
        // The toast text comes from the server's reply, so the test waits for it rather than
        // asserting at once.
        idleUntil(() -> "Thank you for your feedback.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isShowing());

        main.findViewById(R.id.share_settings).performClick();
        // Share goes through a chooser: the started intent wraps the real ACTION_SEND intent in
        // EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.selretor.currentaffairs"));
        main.findViewById(R.id.rateus_settings).performClick();
        // Each started() call takes the next intent, so this one belongs to the rate-us click just
        // made.
        assertEquals("market://details?id=com.selretor.currentaffairs", started().getDataString());
        main.findViewById(R.id.share_tb_settings).performClick();
        assertEquals("market://details?id=com.example.otherapp", started().getDataString());
        main.findViewById(R.id.privacy_policy).performClick();
        assertEquals("https://policy.example/privacy-policy/", started().getDataString());

        // logout: the server ends the session, local data is cleared, the login screen opens
        main.findViewById(R.id.logout_settings).performClick();
        // Logout ends with MainActivity finishing, after the server reply.
        idleUntil(main::isFinishing);
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals(0, QuizSingleton.getInstance().getQuizList().size());
        // Other activities may be started before the login screen, so intents are taken until
        // LoginActivity; if the queue runs out, started() fails with "nothing started" rather than
        // looping forever.
        Intent next;
        do {
            next = started();
        } while (!next.getComponent().getClassName().equals(LoginActivity.class.getName()));
    }

    /**
     * Robolectric records started activities on the application's shadow; each call removes one,
     * and null means none is left.
     */
    private static Intent started() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("nothing started", next != null);
        return next;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
