/*
 * Builds the sign-up screen, which registers a user by email form or through Facebook or Google
 * sign-in and posts the collected data as a multipart form through LoginViewModel. The email form
 * goes through doSignUp and returns to the login screen on success. Both social flows end in
 * doSocialMediaLogin, which saves the returned user data and opens the dashboard. Google results
 * arrive in onActivityResult under RC_SIGN_IN. Every other result is handed to the Facebook
 * CallbackManager, which fires the callback registered in onCreate, so that registration must
 * happen before any result arrives.
 */
package com.selretor.currentaffairs.ui.sign_in;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.selretor.currentaffairs.AppController;
import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.ActivitySignUpBinding;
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

public class SignUpActivity extends BaseActivity<ActivitySignUpBinding> {
    /**
     * Built once in onCreate from options that request the email; googleSignIn depends on it being
     * set.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code that onActivityResult uses to tell the Google sign-in result apart from
     * everything else, which goes to Facebook.
     */
    private int RC_SIGN_IN = 100;
    /**
     * Receives forwarded activity results and dispatches them to the FacebookCallback registered
     * in onCreate.
     */
    CallbackManager callbackManager;
    /**
     * Read once in onCreate and sent as notification_token by both social flows; doSignUp reads
     * the id afresh instead.
     */
    String oneSignalPlayerId = "";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Captured before any click handler can run, so the social form bodies built later see
        // this value.
        oneSignalPlayerId = AppController.getInstance().getPlayerIdFromOneSignal();

        // Created before registerCallback below, which needs this manager to route login results
        // to the callback.
        callbackManager = CallbackManager.Factory.create();

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        //----------------------------Functionality Activities Starts----------------------------
        //Toolbar backArrow
        dataBinding.ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoLoginScreen();
            }
        });

        //Signup Submit button
        dataBinding.signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSignUp();
            }
        });

        //Already have an account: Login Button in Footer
        dataBinding.footerSignOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoLoginScreen(); //Go to LoginActivity
            }
        });

        //Signup with Google Button in Social Login
        dataBinding.googleSignupTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Google sign-in starts only with a connection; otherwise only the no-internet
                // message is shown.
                if (Utils.isNetworkAvailable(SignUpActivity.this)) {
                    googleSignIn();
                } else {
                    showMsg(Utils.NO_INTERNET_CONNECTION);
                }
            }
        });

        //Signup with Facebook Button in Social Login
        dataBinding.facebookLoginButton.setReadPermissions(Arrays.asList("email"));
        dataBinding.fbSignupTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isNetworkAvailable(SignUpActivity.this)) {
                    // The visible text view only triggers the Facebook login button's own click,
                    // which starts the LoginManager flow whose result comes back through
                    // onActivityResult.
                    dataBinding.facebookLoginButton.performClick();
                } else {
                    showMsg(Utils.NO_INTERNET_CONNECTION);
                }
            }
        });

        //Register the Callback Interface
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // A successful Facebook login is followed by a profile fetch with the returned
                // access token; the form is sent to the server only once that fetch completes.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject me, GraphResponse response) {
                        // Any exception thrown while reading the profile or building the form,
                        // including a null me, is printed and no request is sent.
                        try {
                            String email = "";
                            // Each field defaults to an empty string when the key is absent or
                            // JSON null, so the form always carries all parts.
                            if (me.has("email") && !me.isNull("email")) {
                                email = didObjectIsNull(me.optString("email"));
                            }//email end if.

                            String id = "";
                            if (me.has("id") && !me.isNull("id")) {
                                id = didObjectIsNull(me.optString("id"));
                            }//id end if.

                            String firstName = "";
                            if (me.has("first_name") && !me.isNull("first_name")) {
                                firstName = didObjectIsNull(me.optString("first_name"));
                            }//first_name end if.

                            String lastName = "";
                            if (me.has("last_name") && !me.isNull("last_name")) {
                                lastName = didObjectIsNull(me.optString("last_name"));
                            }//last_name end if.

                            // The Facebook user id becomes the social_account_id the server uses
                            // for this account.
                            String social_account_id = id;
                            String profile_img = "";
                            // social_login_type "1" marks Facebook, matching the loginType 1
                            // passed to doSocialMediaLogin; phone and profile_img are sent empty.
                            RequestBody requestBody = new MultipartBody.Builder()
                                    .setType(MultipartBody.FORM)
                                    .addFormDataPart("first_name", firstName)
                                    .addFormDataPart("last_name", lastName)
                                    .addFormDataPart("email", email)
                                    .addFormDataPart("phone", "")
                                    .addFormDataPart("social_login_type", "1")
                                    .addFormDataPart("social_account_id", social_account_id)
                                    .addFormDataPart("profile_img", profile_img)
                                    .addFormDataPart("notification_token", oneSignalPlayerId)
                                    .build();

                            doSocialMediaLogin(requestBody, 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                Bundle parameters = new Bundle();
                // The Graph API returns only default fields unless they are named, so email and
                // the name parts are requested explicitly.
                parameters.putString("fields", "id,name,email,first_name,last_name");
                request.setParameters(parameters); //Set parameter by using fields
                request.executeAsync(); //Then create graph request asynchronously.
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException e) {
                e.printStackTrace();
            }
        });
        //----------------------------Functionality Activities Ends----------------------------
    }//Main onCreate() end here.

    @Override
    public void onBackPressed() {
        // Back leads to the login screen rather than the previous activity, matching the toolbar
        // arrow and footer link.
        gotoLoginScreen();
    }

    //---------------------Google Signin Code Starts---------------------
    private void googleSignIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The result comes back to onActivityResult with RC_SIGN_IN, which routes it to
        // handleSignInResult.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }
    //---------------------Google Signin Code Ends---------------------
    //###################################################################################


    //#################################### API CALL #######################################
    //Signup Api Calling Method
    public void doSignUp() {
        // Without a connection only a message is shown and no validation runs.
        if (Utils.isNetworkAvailable(this)) {
            // ViewModelProviders.of(this) returns the same LoginViewModel instance for this
            // activity on every call.
            LoginViewModel loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
            String user_name = Objects.requireNonNull(dataBinding.inputNameEt.getText()).toString().trim();
            String email = Objects.requireNonNull(dataBinding.inputEmailEt.getText()).toString().trim();
            String phone = Objects.requireNonNull(dataBinding.inputPhoneEt.getText()).toString().trim();
            String password = Objects.requireNonNull(dataBinding.inputPasswordEt.getText()).toString().trim();
            String profile_img = "";

            // The all-empty case gets one combined message; otherwise the first empty field is
            // reported in the order name, email, phone, password. For example, with a name filled
            // and email blank, only the enter-email message appears.
            if (user_name.isEmpty() && email.isEmpty() && phone.isEmpty() && password.isEmpty()) {
                showMsg(getString(R.string.required_all_fields));
            } else if (user_name.isEmpty()) {
                showMsg(getString(R.string.k_please_enter_name));
            } else if (email.isEmpty()) {
                showMsg(getString(R.string.k_please_enter_your_email));
            } else if (phone.isEmpty()) {
                showMsg(getString(R.string.k_please_enter_your_mobile));
            } else if (password.isEmpty()) {
                showMsg(getString(R.string.k_please_enter_your_password));
            } else {
                //Show Loading Dailog
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.show();

                // The email form uses user_name and password parts instead of first and last
                // names, and it has no social_login_type.
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("user_name", user_name)
                        .addFormDataPart("email", email)
                        .addFormDataPart("phone", phone)
                        .addFormDataPart("password", password)
                        .addFormDataPart("profile_img", profile_img)
                        .addFormDataPart("notification_token", AppController.getInstance().getPlayerIdFromOneSignal())
                        .build();
                // Observing with this activity as lifecycle owner delivers the response only while
                // the screen is active. The dialog is dismissed on any response, success or not.
                loginViewModel.getRegisterUserRepository(requestBody).observe(SignUpActivity.this, apiResponse -> {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    if (apiResponse.getStatus()) {
                        showMsg(apiResponse.getMessage());
                        // Registration does not sign the user in; they are sent to the login
                        // screen. The event is logged with type 0, which sets it apart from social
                        // types 1 and 2.
                        gotoLoginScreen(); //After successfully Registration goto LoginScreen Activity
                        FirebaseEventTracking.getInstance().sign_up(0);
                    } else {
                        showMsg(apiResponse.getMessage());
                    }
                });
                // A failed network state may produce no apiResponse, so the dialog is also
                // dismissed here to keep it from staying on screen.
                loginViewModel.getNetworkState().observe(this, networkState -> {
                    if (networkState != null && !networkState.isSuccessful()) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });

            }//else end
        } else {
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }

    }//doSignUp() end here.
    //###################################################################################


    //-----------------------Go to DashBoard Code Starts----------------------------
    public void gotoDashboard() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // CLEAR_TOP removes activities above an existing MainActivity. NEW_TASK is added because
        // the intent is started from the application context. finish() then drops this screen so
        // back cannot return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
    //-----------------------Go to DashBoard Code Ends-----------------------------


    //-----------------------Go to LoginScreen Code Starts----------------------------
    public void gotoLoginScreen() {
        // Same flags and finish as gotoDashboard, so the login screen replaces this one instead of
        // stacking on top of it.
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
    //-----------------------Go to LoginScreen Code Ends-----------------------------


    //-----------------onActivityResult Code Starts---------------------------------
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // A null data intent, such as from a cancelled flow, is ignored for both Google and
            // Facebook.
            if (data != null) {//Check Data is not null
                // The Task returned from this call is always completed, no need to attach a listener.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                // getSignedInAccountFromIntent returns an already completed task, so
                // handleSignInResult can read it synchronously.
                handleSignInResult(task);
            }
        } else {
            //FaceBook Signin Activity Result
            if (data != null) {
                // Facebook's CallbackManager turns this into onSuccess, onCancel or onError on the
                // callback registered in onCreate.
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }//else end
    }//onActivityResult() end here.
    //-----------------onActivityResult Code Ends---------------------------------

    private String didObjectIsNull(String string) {
        // Returns a copy of a non-empty input; an empty input yields an empty string.
        String data = "";
        if (!string.equals("") && string.length() != 0 && string != null) {
            data += string;
        }
        return data;
    }

    //---------------------Handle Google SignIn Result Starts------------------------------
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult rethrows a failed sign-in as ApiException, which is logged below with its
            // status code and sends no request.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            // Signed in successfully, log in with the account details.
            if (account != null) {
                String firstName = "";
                String lastName = "";
                String email = "";
                String social_account_id = "";
                String profile_img = "";

                // requireNonNull makes each of these four account fields a precondition; a null
                // one throws NullPointerException here instead of being sent as empty.
                firstName = didObjectIsNull(Objects.requireNonNull(account.getGivenName()));
                lastName = didObjectIsNull(Objects.requireNonNull(account.getFamilyName()));
                email = didObjectIsNull(Objects.requireNonNull(account.getEmail()));
                social_account_id = didObjectIsNull(Objects.requireNonNull(account.getId()));
                // social_login_type "2" marks Google, matching the loginType 2 passed on.
                // profile_img stays empty, and the token is the id captured in onCreate.
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("first_name", firstName)
                        .addFormDataPart("last_name", lastName)
                        .addFormDataPart("email", email)
                        .addFormDataPart("phone", "")
                        .addFormDataPart("social_login_type", "2")
                        .addFormDataPart("social_account_id", social_account_id)
                        .addFormDataPart("profile_img", profile_img)
                        .addFormDataPart("notification_token", oneSignalPlayerId)
                        .build();
                doSocialMediaLogin(requestBody, 2);
            }
        } catch (ApiException e) {
            // Sign-in failed; log the status code.
            Logs.brij("signInResult:failed code=" + e.getStatusCode());
        }
    }//handleSignInResult() end here.
    //---------------------Handle Google SignIn Result Ends------------------------------


    //-----------------Social Media Login Api Starts---------------------------------
    public void doSocialMediaLogin(RequestBody requestBody, int loginType) {
        // Shared by both social flows; loginType is used only for the analytics event, while the
        // server reads the type from the form body.
        if (Utils.isNetworkAvailable(this)) {
            LoginViewModel loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
            //Show Loading Dailog
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.show();
            // Success needs both a true status and a non-null result; a true status with a null
            // result only closes the dialog and stays on this screen.
            loginViewModel.getSocialMediaLoginRepository(requestBody).observe(SignUpActivity.this, apiResponse -> {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (apiResponse.getStatus()) {
                    if (apiResponse.getResult() != null) {
                        // The result object is converted to a Gson tree so UserManager can store
                        // it as a JsonObject before the dashboard opens.
                        JsonObject jsonObject = new GsonBuilder().create().toJsonTree(apiResponse.getResult()).getAsJsonObject();
                        UserManager.getInstance().saveUserDataManager(jsonObject);
                        gotoDashboard();
                        FirebaseEventTracking.getInstance().sign_up(loginType);
                    }
                } else {
                    showMsg(apiResponse.getMessage());
                }
            });
            // As in doSignUp, a failed network state closes the dialog, because a response may
            // never arrive.
            loginViewModel.getNetworkState().observe(this, networkState -> {
                if (networkState != null && !networkState.isSuccessful()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            });
        } else {
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }

    }//doSocialMediaLogin() end here.
    //-----------------Social Media Login Api Ends-----------------------------------

}//Main class end here.
