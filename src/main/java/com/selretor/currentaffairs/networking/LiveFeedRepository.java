/*
 * Keeps one lazily created instance that holds a RestApi built by RetrofitService and a
 * network-state LiveData, and lends that RestApi to callers, who make their own calls with it.
 */
package com.selretor.currentaffairs.networking;

import androidx.lifecycle.MutableLiveData;

import com.selretor.currentaffairs.model.api.NetworkState;
import com.selretor.currentaffairs.networking.retrofit.RestApi;
import com.selretor.currentaffairs.networking.retrofit.RetrofitService;

public class LiveFeedRepository {
    private static LiveFeedRepository repository;
    public MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
    private RestApi restApi;

    /**
     * Created on the first call; every later call returns that same object and its RestApi.
     */
    public static LiveFeedRepository getInstance() {
        if (repository == null) {
            repository = new LiveFeedRepository();
        }
        return repository;
    }

    private LiveFeedRepository() {
        networkState = new MutableLiveData<>();
        this.restApi = RetrofitService.createService(RestApi.class);

    }

    public RestApi getRestApi() {
        return restApi;
    }


}
