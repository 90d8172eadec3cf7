/*
 * Settings screen that shows the signed-in user's initial, email and phone from UserManager, plus
 * rows wired to logout, feedback, app-store and privacy-policy actions and a version label.
 * Feedback and logout each build a new LoginViewModel, show a ProgressDialog and observe two
 * LiveData streams. The API response stream dismisses the dialogs and reports a message. The
 * network-state stream only dismisses the dialogs on failure. The feedbackDialog field is shared
 * between the click handler that opens it and postFeedback, which closes it, and logout clears
 * UserManager and replaces the task with LoginActivity only after the server reports success.
 */
package com.selretor.currentaffairs.ui.settings;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.selretor.currentaffairs.AppController;
import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.FragmentAppSettingsBinding;
import com.selretor.currentaffairs.model.api.CommonApiResponse;
import com.selretor.currentaffairs.pref.UserManager;
import com.selretor.currentaffairs.ui.base.BaseFragment;
import com.selretor.currentaffairs.ui.callback.FeedbackDialogCallback;
import com.selretor.currentaffairs.ui.dailog.FeedbackDialog;
import com.selretor.currentaffairs.ui.dailog.ProgressDialog;
import com.selretor.currentaffairs.ui.sign_in.LoginActivity;
import com.selretor.currentaffairs.ui.sign_in.LoginViewModel;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.selretor.currentaffairs.ui.utils.Utils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SettingsFragment extends BaseFragment<FragmentAppSettingsBinding> {


    /**
     * Created anew on each feedback click and kept here so the observers in postFeedback can
     * dismiss it once the request finishes or fails.
     */
    FeedbackDialog feedbackDialog;
    /**
     * Built in onCreateView with the default options plus email; doLogout uses it to sign out of
     * Google when the stored social login type is 2.
     */
    private GoogleSignInClient mGoogleSignInClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setToolbarSetUp(getResources().getString(R.string.title_settings), false, false, false, false, false, true);

        // Sign-in options requesting the user's email
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // Getting Google Sign In Client instance
        mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);

        // Only the first character of the stored user name is shown, as the avatar letter in
        // tvUserAlphabet; for example a name "abc" shows "a".
        String userName = UserManager.getInstance().getUserData().getUserName();

        dataBinding.tvUserAlphabet.setText("" + userName.charAt(0));
        dataBinding.tvEmailAddress.setText(UserManager.getInstance().getUserData().getEmail());
        dataBinding.tvPhoneNumber.setText(UserManager.getInstance().getUserData().getPhone());



        dataBinding.logoutSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLogout();
            }
        });

        dataBinding.rateusSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateApp();
            }
        });

        dataBinding.shareSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });

        dataBinding.feedbackSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog per click; its callback hands the typed text to postFeedback,
                // which later dismisses this same instance through the field.
                feedbackDialog = new FeedbackDialog(Objects.requireNonNull(getActivity()), new FeedbackDialogCallback() {
                    @Override
                    public void clickOnSubmitFeedback(String feedback) {
                        postFeedback(feedback);
                    }
                });
                feedbackDialog.show();
            }
        });

        dataBinding.shareTbSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: scheme opens the store app directly; if no activity can handle it,
                // the ActivityNotFoundException branch opens the web listing instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.otherapp")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.otherapp")));
                }
            }
        });

        dataBinding.privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy/")));
            }
        });

        // Reads versionName of this app's own package; on NameNotFoundException the stack trace is
        // printed and the label keeps whatever text the layout gives it.
        try {
            PackageInfo pInfo = Objects.requireNonNull(getActivity()).getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String version = pInfo.versionName;
            dataBinding.versionText.setText("Version : "+ version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Posts the feedback only when Utils reports a network; otherwise it shows the no-connection
     * message and sends nothing.
     */
    private void postFeedback(String feedback) {
        if(Utils.isNetworkAvailable(Objects.requireNonNull(getActivity()))) {
            ProgressDialog progressViewDialog = new ProgressDialog(Objects.requireNonNull(getActivity()));
            progressViewDialog.show();
            // Constructed directly rather than through a provider, so each submission gets its own
            // view model and its own LiveData streams.
            LoginViewModel loginViewModel = new LoginViewModel();
            // Multipart form with a single "feedback" field holding the text exactly as typed.
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("feedback", feedback)
                    .build();
            // This observer is bound to the fragment's view, so it ends when the view is gone.
            loginViewModel.feedback(requestBody).observe(getViewLifecycleOwner(), new Observer<CommonApiResponse>() {
                @Override
                public void onChanged(@Nullable CommonApiResponse loginResponse) {
                    feedbackDialog.dismiss();
                    if (progressViewDialog.isShowing()) {
                        progressViewDialog.dismiss();
                    }

                showMsg(loginResponse.getMessage());
                }
            });

            // Failure path: both dialogs close but no message is shown; this observer follows the
            // fragment's lifecycle, while the response observer above follows the view's.
            loginViewModel.getNetworkState().observe(this, networkState -> {
                if (networkState != null) {
                    if (!networkState.isSuccessful()) {
                        feedbackDialog.dismiss();
                        if (progressViewDialog.isShowing()) {
                            progressViewDialog.dismiss();
                        }


                    }
                }
            });
        }
        else {
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }
    }

    /**
     * Logs out on the server first; local sign-out and navigation run only when the response
     * status is true, so a failed request leaves the user signed in and shows the server message.
     */
    private void doLogout() {

        if(Utils.isNetworkAvailable(requireActivity())) {
            ProgressDialog progressViewDialog = new ProgressDialog(requireActivity());
            progressViewDialog.show();
            LoginViewModel loginViewModel = new LoginViewModel();
            loginViewModel.logout().observe(this, new Observer<CommonApiResponse>() {
                @Override
                public void onChanged(@Nullable CommonApiResponse loginResponse) {


                    if (progressViewDialog.isShowing()) {
                        progressViewDialog.dismiss();
                    }
                    if(loginResponse.getStatus()) {

                        // The social login type must be read before clearData below, since the
                        // checks rely on the stored user data. Type 1 disconnects Facebook through
                        // AppController. Type 2 revokes access and signs out the Google client.
                        Logs.brij("getSocialLoginType======= " + UserManager.getInstance().getUserData().getSocialLoginType());
                        if(UserManager.getInstance().getUserData().getSocialLoginType() == 1){
                            AppController.getInstance().disconnectFromFacebook();
                        }else if (UserManager.getInstance().getUserData().getSocialLoginType() == 2){
                            AppController.getInstance().revokeAccess();
                            // Sign-out runs asynchronously and its completion only logs, so
                            // clearData and gotoLogin below do not wait for it.
                            mGoogleSignInClient.signOut().addOnCompleteListener(requireActivity(),
                                    new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {

                                            Logs.brij("getSocialLoginType====google===signOut");
                                        }
                                    });
                        }
                        UserManager.getInstance().clearData();
                        gotoLogin();
                    }else{
                        showMsg(loginResponse.getMessage());
                    }
                }
            });

            // On a failed request only the progress dialog closes, and the user stays on this
            // screen with no message.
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
        else {
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }
    }

    /**
     * Starts LoginActivity with NEW_TASK and CLEAR_TOP, then finishes the host activity so
     * pressing back cannot return to the settings screen.
     */
    private void gotoLogin(){
        Intent i = new Intent(getActivity(), LoginActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        requireActivity().finish();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_app_settings;
    }
}
