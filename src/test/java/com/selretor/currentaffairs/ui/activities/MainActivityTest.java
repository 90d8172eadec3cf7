/*
 * Checks the main screen: its bottom bar switches between five tabs, and back shows an exit dialog
 * where the negative button keeps the screen and the positive one finishes it. It also checks that
 * a stored access token the server rejects ends the session and restarts through the splash to
 * login. The exitDialog helper takes the latest dialog and checks that it is showing with the exit
 * title as its message.
 */
package com.selretor.currentaffairs.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonParser;
import com.selretor.currentaffairs.AppTestBase;
import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.pref.UserManager;
import com.selretor.currentaffairs.ui.sign_in.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class MainActivityTest extends AppTestBase {

    /** The five tabs, back asks to exit; the update check (none offered) leaves the screen running. */
    @Test
    public void bottomBarSwitchesTabsAndBackAsksToExit() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The app update check must have completed before asserting that nothing was started and
        // that the screen is still running.
        idleUntil(main.appUpdateInfoTask::isComplete);
        assertTrue(shadowOf(main).peekNextStartedActivity() == null && !main.isFinishing());

        // Each pair is a bottom-bar item id and the navigation destination it should reach; the
        // read tab is checked separately further down.
        int[][] tabs = {{R.id.menu_quiz, R.id.quizFragment}, {R.id.menu_live_feed, R.id.liveFeedFragment},
                {R.id.menu_saved, R.id.savedFragment}, {R.id.menu_settings, R.id.settingsFragment}};
        for (int[] tab : tabs) {
            main.findViewById(tab[0]).performClick();
            // Idling lets the navigation triggered by the click run before the destination is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab[1], main.navController.getCurrentDestination().getId());
            assertEquals(tab[0], main.dataBinding.navView.getSelectedItemId());
        }
        assertEquals(main.getString(R.string.title_settings), main.dataBinding.tvToolbarTitle.getText().toString());

        // Back on the settings tab opens the exit dialog instead of navigating.
        main.onBackPressed();
        AlertDialog dialog = exitDialog(main);
        // The negative button closes the dialog, and the screen stays on settings.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing() && !main.isFinishing());
        assertEquals(R.id.settingsFragment, main.navController.getCurrentDestination().getId());

        main.findViewById(R.id.menu_read).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.readFragment, main.navController.getCurrentDestination().getId());
        main.onBackPressed();
        exitDialog(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    /** A stored session the server does not know gets a 401, which clears it and restarts at the splash. */
    @Test
    public void unknownTokenEndsTheSessionAndRestartsAtSplash() {
        // isLogin is true for this saved user, so the splash goes to the main screen, whose
        // request with the "expired" token gets refused.
        UserManager.getInstance().saveUserDataManager(JsonParser.parseString(
                "{\"access_token\":\"expired\",\"user_name\":\"Old User\"}").getAsJsonObject());
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        followTo(MainActivity.class);
        // Waits for the refused request to lead to another activity start.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(!UserManager.getInstance().isLogin());
        assertEquals("", UserManager.getInstance().getUserData().getAccessToken());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // The restart is sent with FLAG_ACTIVITY_NEW_TASK set.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        followTo(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        followTo(LoginActivity.class);
    }

    private static AlertDialog exitDialog(MainActivity main) {
        // The latest dialog shown is taken to be the exit dialog; the assertions below check that
        // it is showing and has the exit title.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.exit_app_dialog_title),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }
}
