/*
 * Fetches a quiz with the stored user's access token and hands the result back through one
 * LiveData held for the life of the singleton. Because that LiveData is reused, every getQuiz call
 * returns the same object, and a new observer first receives the previous response. A 401 clears
 * the stored user; a failure posts a generic error to networkState.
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

public class QuizRepository {
    private static QuizRepository quizRepository;
    public MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
    private MutableLiveData<CommonApiResponse> mutableLiveData = new MutableLiveData<>();
    private RestApi restApi;

    public static QuizRepository getInstance() {
        if (quizRepository == null) {
            quizRepository = new QuizRepository();
        }
        return quizRepository;
    }

    private QuizRepository() {
        networkState = new MutableLiveData<>();
        this.restApi = RetrofitService.createService(RestApi.class);

    }

    /**
     * Returns immediately; the value changes only on a 200 with a body, so other statuses leave
     * the previous quiz in place for observers.
     */
    public MutableLiveData<CommonApiResponse> getQuiz(RequestBody requestBody) {
        // Needs saved user data, since the token is read before the request is made.
        String authToken = UserManager.getInstance().getUserData().getAccessToken();
        restApi.getQuiz(authToken, requestBody).enqueue(new Callback<CommonApiResponse>() {
            @Override
            public void onResponse(Call<CommonApiResponse> call, Response<CommonApiResponse> response) {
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
                Logs.brij("Throwable== " + t.getMessage());
                networkState.setValue(new NetworkState(Utils.SOMETHING_WENT_WRONG, false));
            }
        });
        return mutableLiveData;
    }


}
