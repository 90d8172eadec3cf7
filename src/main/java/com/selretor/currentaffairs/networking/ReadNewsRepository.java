/*
 * Loads news with the stored user's access token and publishes each response on one LiveData held
 * in a static field, so every getNews call and every caller share it. A 401 clears the stored
 * user; a failed request posts a generic error to networkState and leaves the news value
 * unchanged.
 */
package com.selretor.currentaffairs.networking;

import android.util.Log;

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

public class ReadNewsRepository {
    private static ReadNewsRepository readNewsRepository;
    public MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
    /**
     * Static, so it belongs to the class itself. getInstance gives it a new object only in the
     * same step that first creates the repository, and after that the same object lives for the
     * rest of the process.
     */
    private static MutableLiveData<CommonApiResponse> mutableLiveData = new MutableLiveData<>();
    private RestApi restApi;

    public static ReadNewsRepository getInstance() {
        if (readNewsRepository == null) {
            mutableLiveData = new MutableLiveData<>();
            readNewsRepository = new ReadNewsRepository();
        }
        return readNewsRepository;
    }

    private ReadNewsRepository() {
        networkState = new MutableLiveData<>();
        this.restApi = RetrofitService.createService(RestApi.class);

    }

    public MutableLiveData<CommonApiResponse> getNews(RequestBody requestBody) {
        String authToken = UserManager.getInstance().getUserData().getAccessToken();
        // Writes the request body's string form to the error log before every request.
        Log.e("getNews body:-", requestBody.toString());
        restApi.getNews(authToken, requestBody).enqueue(new Callback<CommonApiResponse>() {
            @Override
            public void onResponse(Call<CommonApiResponse> call, Response<CommonApiResponse> response) {
                // Only a 200 with a body updates the news, so a later observer sees the most
                // recent successful result.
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
