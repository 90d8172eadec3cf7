/*
 * Builds a new LiveFeedDataSource whenever the Paging library asks for one and publishes it as
 * LiveData, so observers can reach the current source's apiDataState.
 */
package com.selretor.currentaffairs.networking.datasources.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.selretor.currentaffairs.networking.datasources.LiveFeedDataSource;

public class LiveFeedFactory extends DataSource.Factory {
    private MutableLiveData<LiveFeedDataSource> mutableLiveData = new MutableLiveData<>();

    @NonNull
    @Override
    public DataSource create() {
        LiveFeedDataSource dataSource = new LiveFeedDataSource();
        // postValue because create may run off the main thread; after an invalidation, observers
        // switch to the new source.
        mutableLiveData.postValue(dataSource);
        return dataSource;
    }

    public MutableLiveData<LiveFeedDataSource> getMutableLiveData() {
        return mutableLiveData;
    }
}
