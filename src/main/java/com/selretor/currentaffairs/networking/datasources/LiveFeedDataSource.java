/*
 * Supplies live feed posts page by page to the Paging library as a PageKeyedDataSource, fetching
 * them with the RestApi held by LiveFeedRepository. The page requested comes from sourceIndex,
 * which starts at 1 and advances only after a non-empty page, so the keys passed to the Paging
 * callbacks never choose what is fetched. Each load posts LOADING and then LOADED, NO_DATA_FOUND
 * or FAILED to apiDataState, which the UI reads through getApiDataState. Transport failures also
 * reach the repository's networkState. A fresh instance starts again at page 1.
 */
package com.selretor.currentaffairs.networking.datasources;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.selretor.currentaffairs.model.api.ApiDataState;
import com.selretor.currentaffairs.model.api.NetworkState;
import com.selretor.currentaffairs.model.livefeed.LiveFeed;
import com.selretor.currentaffairs.networking.LiveFeedRepository;
import com.selretor.currentaffairs.ui.utils.Utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveFeedDataSource extends PageKeyedDataSource<Integer, LiveFeed> {
    /**
     * Next page number to request, shared by loadInitial and loadAfter; after pages 1 and 2
     * succeed it holds 3.
     */
    private int sourceIndex = 1;
    private LiveFeedRepository liveFeedRepository = LiveFeedRepository.getInstance();

    private MutableLiveData<ApiDataState> apiDataState;

    public LiveFeedDataSource() {
        apiDataState = new MutableLiveData<>();
    }

    public MutableLiveData<ApiDataState> getApiDataState() {
        return apiDataState;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, LiveFeed> callback) {
        // postValue rather than setValue, since the Paging library may call loads off the main
        // thread.
        apiDataState.postValue(ApiDataState.LOADING);
        Log.d("BJC", "loadInitial");
        try {
            liveFeedRepository.getRestApi().getLiveFeedData(sourceIndex).enqueue(new Callback<List<LiveFeed>>() {
                @Override
                public void onResponse(Call<List<LiveFeed>> call, Response<List<LiveFeed>> response) {

                    // Retrofit leaves the body null for non-2xx answers, so any error status on
                    // the first page is shown as no data.
                    if (response.body() == null) {
                        apiDataState.postValue(ApiDataState.NO_DATA_FOUND);
                    } else if (response.code() == 200 && response.isSuccessful()) {
                        if (response.body() != null) {
                            if (response.body().size() > 0) {
                                sourceIndex += 1;
                                // The null previous key marks the start of the list, and 0 becomes
                                // params.key for the first loadAfter; with 10 posts, sourceIndex
                                // goes from 1 to 2.
                                callback.onResult(response.body(), null, 0);
                                apiDataState.postValue(ApiDataState.LOADED);
                            } else {
                                apiDataState.postValue(ApiDataState.NO_DATA_FOUND);
                            }
                        } else {
                            apiDataState.postValue(new ApiDataState(ApiDataState.Status.FAILED, "response.body().getMessage()"));
                        }
                    } else {
                        apiDataState.postValue(new ApiDataState(ApiDataState.Status.FAILED, Utils.SOMETHING_WENT_WRONG));
                    }

                }

                @Override
                public void onFailure(Call<List<LiveFeed>> call, Throwable t) {
                    // The failure message is reported twice: as this source's state and as the
                    // repository's network state.
                    apiDataState.postValue(new ApiDataState(ApiDataState.Status.FAILED, t.getMessage()));
                    liveFeedRepository.networkState.postValue(new NetworkState(t.getMessage(), false));
                }
            });
        } catch (Exception error) {
            // Only exceptions thrown while building or enqueueing the call land here; request
            // errors arrive in onFailure.
            error.printStackTrace();
        }
    }

    /**
     * The body is empty; because loadInitial passes a null previous key, the Paging library has no
     * earlier page to ask for.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, LiveFeed> callback) {
    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, LiveFeed> callback) {
        // Posted before every further page, so the UI can show progress at the end of the list.
        apiDataState.postValue(ApiDataState.LOADING);
        try {
            liveFeedRepository.getRestApi().getLiveFeedData(sourceIndex).enqueue(new Callback<List<LiveFeed>>() {
                @Override
                public void onResponse(Call<List<LiveFeed>> call, Response<List<LiveFeed>> response) {
                    // Past the last page the posts API answers HTTP 400 (no body): the list
                    // loaded so far stays.
                    if (response.body() == null) {
                        apiDataState.postValue(ApiDataState.LOADED);
                    } else if (response.code() == 200 && response.isSuccessful()) {
                        if (response.body() != null) {
                            if (response.body().size() > 0) {
                                sourceIndex += 1;
                                // Counts the items loaded so far: after loadInitial params.key is
                                // 0, so a page of 10 gives 10 and the next gives 20. The request
                                // itself still uses sourceIndex.
                                int key = params.key + response.body().size();
                                callback.onResult(response.body(), key);
                                apiDataState.postValue(ApiDataState.LOADED);
                            } else {
                                apiDataState.postValue(ApiDataState.NO_DATA_FOUND);
                            }
                        } else {
                            apiDataState.postValue(new ApiDataState(ApiDataState.Status.FAILED, "response.body().getMessage()"));
                        }
                    } else {
                        // Other failed statuses that still carry a body also keep the list as
                        // loaded, so paging stops without an error.
                        apiDataState.postValue(ApiDataState.LOADED);
                    }
                }

                @Override
                public void onFailure(Call<List<LiveFeed>> call, Throwable t) {
                    apiDataState.postValue(new ApiDataState(ApiDataState.Status.FAILED, t.getMessage()));
                    liveFeedRepository.networkState.postValue(new NetworkState(t.getMessage(), false));
                }
            });
        } catch (Exception error) {
            error.printStackTrace();
        }

    }
}
