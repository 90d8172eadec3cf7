/*
 * Lets the user request a password reset by email and then returns to the login screen. The
 * continue button runs doForgotPassword, which validates the trimmed email and posts it as a
 * multipart form through LoginViewModel. Success leads to gotoLoginScreen, and failure shows the
 * server message. The back arrow and the system back button also go to login.
 */
package com.selretor.currentaffairs.ui.sign_in;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.ActivityForgotPasswordBinding;
import com.selretor.currentaffairs.ui.base.BaseActivity;
import com.selretor.currentaffairs.ui.dailog.ProgressDialog;
import com.selretor.currentaffairs.ui.utils.Utils;

import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ForgotPasswordActivity extends BaseActivity<ActivityForgotPasswordBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        dataBinding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doForgotPassword();
            }
        });

        dataBinding.ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoLoginScreen();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back is overridden so it always relaunches the login screen through gotoLoginScreen
        // instead of simply popping this activity.
        gotoLoginScreen();
    }

    public void doForgotPassword() {

        if (Utils.isNetworkAvailable(this)) {
            // The provider scopes the view model to this activity, so repeated taps reuse one
            // instance, unlike the settings fragment, which constructs its own.
            LoginViewModel loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);

            // Trimming makes whitespace-only input count as empty; for example "  " becomes "" and
            // triggers the please-enter-email message.
            String email = Objects.requireNonNull(dataBinding.inputEmailMobileEt.getText()).toString().trim();

            if (email.isEmpty()) {
                showMsg(getString(R.string.k_please_enter_your_email));
            } else {
                ProgressDialog progressViewDialog = new ProgressDialog(this);
                progressViewDialog.show();
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("email", email)
                        .build();
                // The progress dialog is dismissed on every response; only a true status leaves
                // for login, and any other status keeps the user here with the server message.
                loginViewModel.forgotPassword(requestBody).observe(this, loginResponse -> {
                    if (progressViewDialog.isShowing()) {
                        progressViewDialog.dismiss();
                    }
                    if (loginResponse.getStatus()) {
                        gotoLoginScreen();
                    } else {
                        showMsg(loginResponse.getMessage());
                    }
                });

                // A network failure only closes the progress dialog; no message is shown from this
                // path.
                loginViewModel.getNetworkState().observe(this, networkState -> {
                    if (networkState != null) {
                        if (!networkState.isSuccessful()) {
                            if (progressViewDialog.isShowing()) {
                                progressViewDialog.dismiss();
                            }


                        }
                    }

                });
            }

        } else {
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }
    }

    /**
     * Uses the application context, which requires NEW_TASK; CLEAR_TOP and finish remove this
     * screen from the back stack.
     */
    public void gotoLoginScreen() {
        Intent i = new Intent(this.getApplicationContext(), LoginActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_forgot_password;
    }
}
