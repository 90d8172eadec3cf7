/*
 * Fetches a quiz for the stored user and can show a progress dialog on the given activity while
 * the request runs. Every getQuiz call returns the same LiveData held by the repository, so each
 * response, from any caller, replaces the last, and observers that attach later receive the latest
 * one at once. Failures go to networkState as a generic error.
 */
package com.selretor.currentaffairs.networking;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.selretor.currentaffairs.model.api.CommonApiResponse;
import com.selretor.currentaffairs.model.api.NetworkState;
import com.selretor.currentaffairs.networking.retrofit.RestApi;
import com.selretor.currentaffairs.networking.retrofit.RetrofitService;
import com.selretor.currentaffairs.pref.UserManager;
import com.selretor.currentaffairs.ui.dailog.ProgressDialog;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.selretor.currentaffairs.ui.utils.Utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MonthlyQuizRepository {
    private static MonthlyQuizRepository quizRepository;
    public MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
    /**
     * Shared by all calls instead of built per call; a screen that observes it may first get a
     * quiz fetched earlier, before its own request returns.
     */
    private MutableLiveData<CommonApiResponse> mutableLiveData = new MutableLiveData<>();

    private RestApi restApi;

    public static MonthlyQuizRepository getInstance() {
        if (quizRepository == null) {
            quizRepository = new MonthlyQuizRepository();
        }
        return quizRepository;
    }

    private MonthlyQuizRepository() {
        networkState = new MutableLiveData<>();
        this.restApi = RetrofitService.createService(RestApi.class);

    }

    /**
     * The activity is needed both to build the dialog and to check later that it has not been
     * destroyed; passing showLoader false still builds a dialog but never shows it.
     */
    public MutableLiveData<CommonApiResponse> getQuiz(RequestBody requestBody, boolean showLoader, Activity activity) {
        ProgressDialog progressViewDialog = new ProgressDialog(activity);
        if (showLoader) {
            progressViewDialog.show();
        }
        // Reads the access token synchronously, so a stored user must exist before this is called.
        String authToken = UserManager.getInstance().getUserData().getAccessToken();
        restApi.getQuiz(authToken, requestBody).enqueue(new Callback<CommonApiResponse>() {
            @Override
            public void onResponse(Call<CommonApiResponse> call, Response<CommonApiResponse> response) {
                // The dialog is dismissed on both the success and failure paths. The isShowing
                // check makes this do nothing when the loader was never shown, and the activity
                // check when its window went with the activity.
                if (progressViewDialog.isShowing() && !activity.isDestroyed()) {
                    progressViewDialog.dismiss();
                }
                if (response.code() == 200 && response.body() != null) {
                    if (response.isSuccessful()) {
                        mutableLiveData.setValue(response.body());
                    }
                } else if (response.code() == 401) {
                    UserManager.getInstance().clearData();
                }
            }

            @Override
            public void onFailure(Call<CommonApiResponse> call, Throwable t) {
                // Same guard as in onResponse, so the dialog is not left open when the request
                // fails.
                if (progressViewDialog.isShowing() && !activity.isDestroyed()) {
                    progressViewDialog.dismiss();
                }
                Logs.brij("Throwable== " + t.getMessage());
                networkState.setValue(new NetworkState(Utils.SOMETHING_WENT_WRONG, false));
            }
        });
        return mutableLiveData;
    }


}
