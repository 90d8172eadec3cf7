/*
 * Tests the sign-up screen: its field checks in order (name, email, mobile, password), then a
 * duplicate and a new mobile number against the test server. After registering, the new account
 * logs in from the login screen, and Google and Facebook sign-up are played with the helpers from
 * LoginActivityTest. Registering does not sign the user in; only the later login does.
 */
package com.selretor.currentaffairs.ui.sign_in;

import static com.selretor.currentaffairs.ui.sign_in.LoginActivityTest.answerSignIn;
import static com.selretor.currentaffairs.ui.sign_in.LoginActivityTest.assertUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.selretor.currentaffairs.AppTestBase;
import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.pref.UserManager;
import com.selretor.currentaffairs.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SignUpActivityTest extends AppTestBase {

    @Test
    public void signUpShowsEmptyFieldAndServerMessagesThenReturnsToLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen's footer opens sign-up; followTo returns the started SignUpActivity.
        login.dataBinding.footerSignOn.performClick();
        SignUpActivity signUp = followTo(SignUpActivity.class);
        signUp.dataBinding.signupButton.performClick();
        // Each following step fills one more field, so each click shows the message of the first
        // field still empty.
        assertEquals(signUp.getString(R.string.required_all_fields), ShadowToast.getTextOfLatestToast());
        signUp.dataBinding.inputEmailEt.setText("sam@mail.example");
        signUp.dataBinding.signupButton.performClick();
        assertEquals(signUp.getString(R.string.k_please_enter_name), ShadowToast.getTextOfLatestToast());
        signUp.dataBinding.inputNameEt.setText("Sam Lee");
        // Email is cleared again to show that a name alone still stops at the email check.
        signUp.dataBinding.inputEmailEt.setText("");
        signUp.dataBinding.signupButton.performClick();
        assertEquals(signUp.getString(R.string.k_please_enter_your_email), ShadowToast.getTextOfLatestToast());
        signUp.dataBinding.inputEmailEt.setText("sam@mail.example");
        signUp.dataBinding.signupButton.performClick();
        assertEquals(signUp.getString(R.string.k_please_enter_your_mobile), ShadowToast.getTextOfLatestToast());
        signUp.dataBinding.inputPhoneEt.setText("9999999999");
        signUp.dataBinding.signupButton.performClick();
        assertEquals(signUp.getString(R.string.k_please_enter_your_password), ShadowToast.getTextOfLatestToast());

        signUp.dataBinding.inputPasswordEt.setText("pass123");
        signUp.dataBinding.signupButton.performClick();
        // An already registered mobile number is refused by the server and the screen stays open.
        idleUntil(() -> "This mobile number is already registered.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!signUp.isFinishing());

        signUp.dataBinding.inputPhoneEt.setText("9000000001");
        signUp.dataBinding.signupButton.performClick();
        // A new number registers the account and finishes the screen, with the server's success
        // message as the latest toast.
        idleUntil(signUp::isFinishing);
        assertEquals("Registered successfully. Please log in.", ShadowToast.getTextOfLatestToast());
        // Registering does not sign in; the user must still log in.
        assertTrue(!UserManager.getInstance().isLogin());
        login = followTo(LoginActivity.class);

        // The new account logs in with the number and password just registered, and type 0 marks a
        // phone login.
        login.dataBinding.inputPhoneEt.setText("9000000001");
        login.dataBinding.inputPasswordEt.setText("pass123");
        login.dataBinding.loginButton.performClick();
        idleUntil(login::isFinishing);
        assertUser("Sam Lee", "sam@mail.example", 0);
        followTo(MainActivity.class);
    }

    /** Google and Facebook results from the sign-up screen, as on the login screen. */
    @Test
    public void googleAndFacebookSignUpLandOnMainScreen() {
        // The sign-up screen is built directly here, not reached through the login screen.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        signUp.dataBinding.googleSignupTv.performClick();
        answerSignIn(signUp, GoogleSignIn.ACTION_SIGN_IN, new Intent()
                .putExtra(GoogleSignIn.EXTRA_ID, "g-300")
                .putExtra(GoogleSignIn.EXTRA_EMAIL, "gus@mail.example")
                .putExtra(GoogleSignIn.EXTRA_GIVEN_NAME, "Gus")
                .putExtra(GoogleSignIn.EXTRA_FAMILY_NAME, "Grant"));
        assertUser("Gus Grant", "gus@mail.example", 2);
        followTo(MainActivity.class);

        // A new SignUpActivity is built because the first one finished after the Google sign-up.
        signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        signUp.dataBinding.fbSignupTv.performClick();
        answerSignIn(signUp, LoginManager.ACTION_LOGIN, new Intent()
                .putExtra(LoginManager.EXTRA_ID, "f-400")
                .putExtra(LoginManager.EXTRA_EMAIL, "fay@mail.example")
                .putExtra(LoginManager.EXTRA_FIRST_NAME, "Fay")
                .putExtra(LoginManager.EXTRA_LAST_NAME, "Fox")
                .putExtra(LoginManager.EXTRA_NAME, "Fay Fox"));
        assertUser("Fay Fox", "fay@mail.example", 1);
        followTo(MainActivity.class);
    }
}
