/*
 * Thin wrapper over the ReadNewsRepository singleton that hands the fragment LiveData for the news
 * response and for the repository's network state. Both values come from the repository; this
 * class only caches the first response LiveData.
 */
package com.selretor.currentaffairs.ui.read;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selretor.currentaffairs.model.api.CommonApiResponse;
import com.selretor.currentaffairs.model.api.NetworkState;
import com.selretor.currentaffairs.networking.ReadNewsRepository;

import okhttp3.RequestBody;

public class ReadNewsViewModel extends ViewModel {

    private ReadNewsRepository readNewsRepository = ReadNewsRepository.getInstance();
    private MutableLiveData<CommonApiResponse> mutableLiveData;
    private MutableLiveData<NetworkState> networkState = new MediatorLiveData<>();

    /**
     * Only the first call's params reach the repository, and later calls on the same instance
     * return that same LiveData. The fragment creates a new instance for each fetch.
     */
    LiveData<CommonApiResponse> getNews(RequestBody params) {
        if (mutableLiveData == null) {
            mutableLiveData = readNewsRepository.getNews(params);
            return mutableLiveData;
        }
        return mutableLiveData;
    }

    /**
     * Returns the repository's own networkState object, so every caller observes the same shared
     * LiveData.
     */
    public LiveData<NetworkState> getNetworkState() {
        networkState = new MediatorLiveData<>();
        networkState = readNewsRepository.networkState;
        return networkState;
    }
}
