/*
 * Fetches quiz data over the REST API through one lazily created shared instance and hands results
 * back as LiveData. getQuiz reads the saved access token from UserManager, enqueues a POST, and
 * returns the same MutableLiveData on every call; that holder is filled once a 200 response with a
 * body arrives. A 401 answer wipes the stored user and restarts at the splash screen. A transport
 * failure goes to networkState instead.
 */
package com.selretor.currentaffairs.networking;

import androidx.lifecycle.MutableLiveData;

import com.selretor.currentaffairs.model.api.CommonApiResponse;
import com.selretor.currentaffairs.model.api.NetworkState;
import com.selretor.currentaffairs.networking.retrofit.RestApi;
import com.selretor.currentaffairs.networking.retrofit.RetrofitService;
import com.selretor.currentaffairs.pref.UserManager;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.selretor.currentaffairs.ui.utils.Utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YearlyQuizRepository {
    private static YearlyQuizRepository quizRepository;
    /**
     * Every getQuiz call shares this holder, so observers see the latest good response; an answer
     * that is not 200 with a body leaves the previous value in place.
     */
    private MutableLiveData<CommonApiResponse> mutableLiveData = new MutableLiveData<>();
    private RestApi restApi;
    public MutableLiveData<NetworkState> networkState = new MutableLiveData<>();

    /**
     * Creates the instance on the first call and returns it afterwards, so its LiveData fields are
     * shared by every caller.
     */
    public static YearlyQuizRepository getInstance() {
        if (quizRepository == null) {
            quizRepository = new YearlyQuizRepository();
        }
        return quizRepository;
    }

    private YearlyQuizRepository() {
        networkState = new MutableLiveData<>();
        restApi = RetrofitService.createService(RestApi.class);
    }

    public MutableLiveData<CommonApiResponse> getQuiz(RequestBody body) {
        // Read on each call, so the token from the most recent saved login is the one sent.
        String authToken = UserManager.getInstance().getUserData().getAccessToken();

        restApi.getQuiz(authToken, body).enqueue(new Callback<CommonApiResponse>() {
            @Override
            public void onResponse(Call<CommonApiResponse> call, Response<CommonApiResponse> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.isSuccessful()) {
                        // setValue works here because Retrofit on Android delivers enqueue
                        // callbacks on the main thread by default.
                        mutableLiveData.setValue(response.body());
                    }
                } else if (response.code() == 401) {
                    // Besides wiping preferences, this clears the bookmark and quiz singletons and
                    // launches SplashActivity.
                    UserManager.getInstance().clearData();
                }
            }

            @Override
            public void onFailure(Call<CommonApiResponse> call, Throwable t) {
                Logs.brij("Throwable== " + t.getMessage());
                networkState.setValue(new NetworkState(Utils.SOMETHING_WENT_WRONG, false));
            }
        });
        // Returned before the request completes; observers receive the value when the callback
        // fires.
        return mutableLiveData;
    }
}
