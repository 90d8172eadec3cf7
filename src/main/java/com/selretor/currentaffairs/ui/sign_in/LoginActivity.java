/*
 * Signs a user in by phone and password, by Google or by Facebook, then stores the returned user
 * data and opens MainActivity. onCreate wires the click listeners and registers the Facebook
 * callback. Google and Facebook results both come back through onActivityResult, which tells them
 * apart by RC_SIGN_IN. Every path ends in a multipart form posted through LoginViewModel, with the
 * OneSignal player id read once in onCreate sent as notification_token. A progress dialog covers
 * each request and is closed either by the response observer or by a failed network state.
 */
package com.selretor.currentaffairs.ui.sign_in;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.selretor.currentaffairs.AppController;
import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.ActivityLoginBinding;
import com.selretor.currentaffairs.firebaseevent.FirebaseEventTracking;
import com.selretor.currentaffairs.pref.UserManager;
import com.selretor.currentaffairs.ui.activities.MainActivity;
import com.selretor.currentaffairs.ui.base.BaseActivity;
import com.selretor.currentaffairs.ui.dailog.ProgressDialog;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.selretor.currentaffairs.ui.utils.Utils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code for the Google sign-in intent; onActivityResult hands any other code to the
     * Facebook callback manager.
     */
    private int RC_SIGN_IN = 100;
    /**
     * Created in onCreate before registerCallback; the registered FacebookCallback only receives
     * results that onActivityResult forwards to this manager.
     */
    CallbackManager callbackManager;
    /**
     * Starts empty and is set in onCreate; a null OneSignal id becomes "" so each form gets a
     * string value for notification_token.
     */
    String oneSignalPlayerId = "";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        callbackManager = CallbackManager.Factory.create();

        // Adds the email scope to the default sign-in so account.getEmail() can be filled in
        // handleSignInResult.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);


        if (AppController.getInstance().getPlayerIdFromOneSignal() == null) {
            oneSignalPlayerId = "";
        } else {
            oneSignalPlayerId = AppController.getInstance().getPlayerIdFromOneSignal();
        }
        Logs.brij("oneSignalPlayerId==========" + oneSignalPlayerId);

        dataBinding.loginButton.setOnClickListener(view -> doLogin());
        dataBinding.footerSignOn.setOnClickListener(view -> gotoSignUpScreen());
        dataBinding.tvForgotPassword.setOnClickListener(view -> gotoForgotPasswordScreen());
        // Google button: sign-in starts only when a network is available; otherwise the user sees
        // the no-connection message.
        dataBinding.include7.setOnClickListener(view -> {
            if (Utils.isNetworkAvailable(LoginActivity.this))
                googleSignIn();
            else
                showMsg(Utils.NO_INTERNET_CONNECTION);

        });


        // Asks Facebook only for the email permission; the facebookLogin view below forwards its
        // click to this button after the same network check.
        dataBinding.facebookLoginButton.setReadPermissions(Arrays.asList("email"));
        dataBinding.facebookLogin.setOnClickListener(view -> {
            if (Utils.isNetworkAvailable(LoginActivity.this))
                dataBinding.facebookLoginButton.performClick();
            else
                showMsg(Utils.NO_INTERNET_CONNECTION);
        });

        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // After a successful Facebook login, fetches the user's profile with the
                        // new access token; the form is built and sent only once this asynchronous
                        // request completes.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {

                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        try {
                                            String email = "";
                                            // Each field stays "" when the Graph response lacks it
                                            // or holds JSON null, so a user who shares no email
                                            // still gets a form with an empty email part.
                                            if (object.has("email") && !object.isNull("email")) {
                                                email = didObjectIsNull(object.optString("email"));
                                            }

                                            String socialAccountId = "";
                                            if (object.has("id") && !object.isNull("id")) {
                                                socialAccountId = didObjectIsNull(object.optString("id"));
                                            }

                                            String firstName = "";
                                            if (object.has("first_name") && !object.isNull("first_name")) {
                                                firstName = didObjectIsNull(object.optString("first_name"));
                                            }

                                            String last_name = "";
                                            if (object.has("last_name") && !object.isNull("last_name")) {
                                                last_name = didObjectIsNull(object.optString("last_name"));
                                            }

                                            // social_login_type "1" and authType 1 mark Facebook;
                                            // handleSignInResult uses 2 for Google.
                                            RequestBody requestBody = new MultipartBody.Builder()
                                                    .setType(MultipartBody.FORM)
                                                    .addFormDataPart("first_name", firstName)
                                                    .addFormDataPart("last_name", last_name)
                                                    .addFormDataPart("email", email)
                                                    .addFormDataPart("phone", "")
                                                    .addFormDataPart("social_login_type", "1")
                                                    .addFormDataPart("social_account_id", socialAccountId)
                                                    .addFormDataPart("profile_img", "")
                                                    .addFormDataPart("notification_token", oneSignalPlayerId)
                                                    .build();

                                            doSocialMediaLogin(requestBody, 1);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                        Bundle parameters = new Bundle();
                        // first_name, last_name and email must be listed here for the callback
                        // above to find them in the response.
                        parameters.putString("fields", "id,name,email,first_name,last_name");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException error) {
                        error.printStackTrace();
                    }
                });

    }


    private void googleSignIn() {
        startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }


    /**
     * Returns the input when it is non-empty and "" otherwise; for example "abc" gives "abc" and
     * "" gives "".
     */
    private String didObjectIsNull(String string) {
        String data = "";
        if (!string.equals("") && string.length() != 0 && string != null) {
            data = data + string;
        }
        return data;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled; a cancelled Google or Facebook flow is dropped here
        // without any message.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_SIGN_IN) {
                if (data != null) {
                    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                    handleSignInResult(task);
                }
            } else {
                // Request codes other than RC_SIGN_IN go to the Facebook callback manager, which
                // dispatches to the onSuccess or onError registered in onCreate.
                if (data != null) {
                    callbackManager.onActivityResult(requestCode, resultCode, data);
                }
            }
        }

    }

    /**
     * Reads the Google account from the finished task and posts it as a social login of type 2;
     * getResult throws ApiException when sign-in failed, and that case is only logged with its
     * status code.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null) {

                // Each account field passes through requireNonNull, so given name, family name,
                // email and id all have to be present before the form is built.
                String firstName = didObjectIsNull(Objects.requireNonNull(account.getGivenName()));
                String last_name = didObjectIsNull(Objects.requireNonNull(account.getFamilyName()));
                String email = didObjectIsNull(Objects.requireNonNull(account.getEmail()));
                String socialAccountId = didObjectIsNull(Objects.requireNonNull(account.getId()));
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("first_name", firstName)
                        .addFormDataPart("last_name", last_name)
                        .addFormDataPart("email", email)
                        .addFormDataPart("phone", "")
                        .addFormDataPart("social_login_type", "2")
                        .addFormDataPart("social_account_id", socialAccountId)
                        .addFormDataPart("profile_img", "")
                        .addFormDataPart("notification_token", oneSignalPlayerId)
                        .build();

                doSocialMediaLogin(requestBody, 2);
            }
        } catch (ApiException e) {
            Logs.brij("signInResult:failed code=" + e.getStatusCode());
        }
    }


    /**
     * Trims both inputs, so whitespace-only input counts as empty, and reports the first problem:
     * both empty gives the all-fields message, while an empty phone with password "abc" gives the
     * mobile-number message.
     */
    public void doLogin() {
        if (Utils.isNetworkAvailable(this)) {
            LoginViewModel loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
            String inputPhone = didObjectIsNull(dataBinding.inputPhoneEt.getText().toString().trim());
            String inputPassword = didObjectIsNull(dataBinding.inputPasswordEt.getText().toString().trim());
            if (inputPhone.isEmpty() && inputPassword.isEmpty()) {
                showMsg(getString(R.string.required_all_fields));
            } else if (inputPhone.isEmpty()) {
                showMsg(getString(R.string.k_please_enter_mobile_number));
            } else if (inputPassword.isEmpty()) {
                showMsg(getString(R.string.k_please_enter_your_password));
            } else {
                RequestBody body = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("user_phone", inputPhone)
                        .addFormDataPart("password", inputPassword)
                        .addFormDataPart("notification_token", oneSignalPlayerId)
                        .build();
                // Whichever observer fires first, with a response or with a failed network state,
                // dismisses the dialog; the isShowing checks keep the other from dismissing it
                // again.
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.show();
                loginViewModel.getLoginRepository(body).observe(this, (response) -> {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // On success the result is turned into a Gson JsonObject for UserManager, so
                    // it must serialize to a JSON object; a successful status with a null result
                    // leaves the user on this screen.
                    if (response.getStatus()) {
                        if (response.getResult() != null) {
                            JsonObject jsonObject = new GsonBuilder().create().toJsonTree(response.getResult()).getAsJsonObject();
                            UserManager.getInstance().saveUserDataManager(jsonObject);
                            gotoDashboard();
                        }
                    } else {
                        showMsg(response.getMessage());
                    }
                });
                // Only an unsuccessful state closes the dialog here; success is left to the
                // response observer above.
                loginViewModel.getNetworkState().observe(this, networkState -> {
                    if (networkState != null) {
                        if (!networkState.isSuccessful()) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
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
     * Shared end of the Google and Facebook flows: posts the prepared form and, on success, saves
     * the user, opens the dashboard and logs a login event with authType (1 Facebook, 2 Google).
     */
    public void doSocialMediaLogin(RequestBody requestBody, int authType) {
        if (Utils.isNetworkAvailable(this)) {
            LoginViewModel loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.show();
            loginViewModel.getSocialMediaLoginRepository(requestBody).observe(this, (response) -> {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (response.getStatus()) {
                    if (response.getResult() != null) {
                        JsonObject jsonObject = new GsonBuilder().create().toJsonTree(response.getResult()).getAsJsonObject();
                        UserManager.getInstance().saveUserDataManager(jsonObject);
                        gotoDashboard();
                        // Runs after gotoDashboard, so the event is recorded only for a successful
                        // status with a non-null result.
                        FirebaseEventTracking.getInstance().login(authType);
                    }
                } else {
                    showMsg(response.getMessage());
                }
            });
            loginViewModel.getNetworkState().observe(this, networkState -> {
                if (networkState != null) {
                    if (!networkState.isSuccessful()) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                }
            });
        } else {
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }

    }

    /**
     * NEW_TASK and CLEAR_TOP together with finish() remove this screen, so Back from MainActivity
     * does not return to login; the sign-up and forgot-password methods below repeat the same
     * pattern.
     */
    public void gotoDashboard() {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    public void gotoSignUpScreen() {
        Intent i = new Intent(getApplicationContext(), SignUpActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }


    public void gotoForgotPasswordScreen() {
        Intent i = new Intent(getApplicationContext(), ForgotPasswordActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }
}
