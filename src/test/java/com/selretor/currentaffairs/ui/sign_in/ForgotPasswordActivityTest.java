/*
 * Tests the forgot-password screen reached from the login screen. An empty email gets a toast at
 * once, an unknown email gets the server's message and the screen stays, and a known email
 * finishes it and returns to LoginActivity.
 */
package com.selretor.currentaffairs.ui.sign_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selretor.currentaffairs.AppTestBase;
import com.selretor.currentaffairs.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ForgotPasswordActivityTest extends AppTestBase {

    @Test
    public void forgotPasswordShowsMessagesAndReturnsToLoginForAKnownEmail() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.dataBinding.tvForgotPassword.performClick();
        ForgotPasswordActivity forgot = followTo(ForgotPasswordActivity.class);
        forgot.dataBinding.continueButton.performClick();
        // This check runs without waiting, so the empty-email message is shown at the click
        // itself.
        assertEquals(forgot.getString(R.string.k_please_enter_your_email), ShadowToast.getTextOfLatestToast());

        forgot.dataBinding.inputEmailMobileEt.setText("nobody@mail.example");
        forgot.dataBinding.continueButton.performClick();
        idleUntil(() -> "No account is registered with this email.".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown email keeps the screen open for another try.
        assertTrue(!forgot.isFinishing());

        forgot.dataBinding.inputEmailMobileEt.setText("demo@news.example");
        forgot.dataBinding.continueButton.performClick();
        // A known email finishes the screen, and the next started activity must be the login
        // screen.
        idleUntil(forgot::isFinishing);
        followTo(LoginActivity.class);
    }
}
