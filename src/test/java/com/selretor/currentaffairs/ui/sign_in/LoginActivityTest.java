/*
 * Tests the login screen: first its field checks, then a wrong and a right password against the
 * test server, then Google and Facebook sign-in through the stubbed providers. answerSignIn plays
 * the provider's screen by returning a result Intent to the activity that asked, and assertUser
 * checks the stored user with its login type (0 for phone, 1 for Facebook, 2 for Google, as the
 * expected values in these tests show). Both helpers are package-level statics so
 * SignUpActivityTest reuses them.
 */
package com.selretor.currentaffairs.ui.sign_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.selretor.currentaffairs.AppTestBase;
import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.model.user.UserData;
import com.selretor.currentaffairs.pref.UserManager;
import com.selretor.currentaffairs.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void logInShowsEmptyFieldAndServerMessagesThenLandsOnMainScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With both fields empty the general message shows; the next two clicks fill one field at
        // a time to reach each field's own message.
        login.dataBinding.loginButton.performClick();
        assertEquals(login.getString(R.string.required_all_fields), ShadowToast.getTextOfLatestToast());
        login.dataBinding.inputPasswordEt.setText("secret");
        login.dataBinding.loginButton.performClick();
        assertEquals(login.getString(R.string.k_please_enter_mobile_number), ShadowToast.getTextOfLatestToast());
        login.dataBinding.inputPhoneEt.setText("9999999999");
        login.dataBinding.inputPasswordEt.setText("");
        login.dataBinding.loginButton.performClick();
        assertEquals(login.getString(R.string.k_please_enter_your_password), ShadowToast.getTextOfLatestToast());

        login.dataBinding.inputPasswordEt.setText("wrong");
        login.dataBinding.loginButton.performClick();
        // The wrong-password message comes from the server, so the test waits for it and checks
        // that no user was stored.
        idleUntil(() -> "Incorrect password.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!UserManager.getInstance().isLogin());

        login.dataBinding.inputPasswordEt.setText("secret");
        login.dataBinding.loginButton.performClick();
        // A right password stores the user and finishes the login screen, and the next started
        // activity must be MainActivity.
        idleUntil(login::isFinishing);
        assertEquals("Demo User", UserManager.getInstance().getUserData().getUserName());
        followTo(MainActivity.class);
    }

    /** Each provider's result (played by the host) is sent as social_login and lands on the main screen. */
    @Test
    public void googleAndFacebookSignInLandOnMainScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // This view starts the Google sign-in intent, as answerSignIn checks by its action.
        login.dataBinding.include7.performClick();
        answerSignIn(login, GoogleSignIn.ACTION_SIGN_IN, new Intent()
                .putExtra(GoogleSignIn.EXTRA_ID, "g-100")
                .putExtra(GoogleSignIn.EXTRA_EMAIL, "gina@mail.example")
                .putExtra(GoogleSignIn.EXTRA_GIVEN_NAME, "Gina")
                .putExtra(GoogleSignIn.EXTRA_FAMILY_NAME, "Gray"));
        // The stored name joins the given and family names with a space, and type 2 marks a Google
        // login.
        assertUser("Gina Gray", "gina@mail.example", 2);
        followTo(MainActivity.class);

        // A new LoginActivity is built because the first one finished after the Google sign-in.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.dataBinding.facebookLogin.performClick();
        answerSignIn(login, LoginManager.ACTION_LOGIN, new Intent()
                .putExtra(LoginManager.EXTRA_ID, "f-200")
                .putExtra(LoginManager.EXTRA_EMAIL, "finn@mail.example")
                .putExtra(LoginManager.EXTRA_FIRST_NAME, "Finn")
                .putExtra(LoginManager.EXTRA_LAST_NAME, "Ford")
                .putExtra(LoginManager.EXTRA_NAME, "Finn Ford"));
        assertUser("Finn Ford", "finn@mail.example", 1);
        followTo(MainActivity.class);
    }

    /** Plays the provider's sign-in screen: returns the account to the activity that asked. */
    static void answerSignIn(Activity activity, String action, Intent account) {
        // The sign-in click must have called startActivityForResult; this takes that request so
        // its intent can be answered.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(action, request.intent.getAction());
        // The sign-in intent is also queued as a started activity; clearing the queue lets the
        // caller's followTo find MainActivity next.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The result goes back with the request's own intent, so the activity's request-code
        // handling routes it to the right provider.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, account);
        // The activity sends the account to the server and finishes on success, so the test waits
        // for that.
        idleUntil(activity::isFinishing);
    }

    static void assertUser(String name, String email, int socialLoginType) {
        UserData user = UserManager.getInstance().getUserData();
        assertEquals(name, user.getUserName());
        assertEquals(email, user.getEmail());
        assertEquals(socialLoginType, user.getSocialLoginType());
    }
}
