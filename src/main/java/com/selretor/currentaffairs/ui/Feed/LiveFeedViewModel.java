/*
 * Builds the paged live-feed list and the state streams the fragment observes. The constructor
 * feeds a LiveFeedFactory into a LivePagedListBuilder with pages of 10 and no placeholders. It
 * also maps the factory's current data source to that source's ApiDataState through switchMap.
 * getApiResponseState exposes the networkState of the LiveFeedRepository singleton instead.
 * resetApi invalidates the current data source so the factory supplies a fresh one.
 */
package com.selretor.currentaffairs.ui.Feed;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.selretor.currentaffairs.model.api.ApiDataState;
import com.selretor.currentaffairs.model.api.CommonApiResponse;
import com.selretor.currentaffairs.model.api.NetworkState;
import com.selretor.currentaffairs.model.livefeed.LiveFeed;
import com.selretor.currentaffairs.networking.LiveFeedRepository;
import com.selretor.currentaffairs.networking.datasources.LiveFeedDataSource;
import com.selretor.currentaffairs.networking.datasources.factory.LiveFeedFactory;

public class LiveFeedViewModel extends ViewModel
{
    private MutableLiveData<CommonApiResponse> mutableLiveData;
    private LiveData<PagedList<LiveFeed>> pagedListLiveData;
    private LiveData<ApiDataState> networkState;
    private LiveFeedRepository repository;
    public LiveData<ApiDataState> getNetworkState()
    {
        return networkState;
    }

    /**
     * The constructor sets this to an empty LiveData; getApiResponseState then replaces it with
     * the repository's.
     */
    private MutableLiveData<NetworkState> apiResponseState;

    public LiveData<PagedList<LiveFeed>> getLiveFeedList() {
        return pagedListLiveData;
    }

    public LiveData<NetworkState> getApiResponseState() {
        // Returns the repository's shared networkState, so every instance of this class sees the
        // same response state.
        apiResponseState = repository.networkState;
        return apiResponseState;
    }



    public LiveFeedViewModel() {

        repository = LiveFeedRepository.getInstance();
        apiResponseState = new MutableLiveData<>();
        LiveFeedFactory factory = new LiveFeedFactory();
        // Follow the loading state of whichever data source the factory currently holds
        networkState = Transformations.switchMap(factory.getMutableLiveData(), new Function<LiveFeedDataSource, LiveData<ApiDataState>>() {
            @Override
            public LiveData<ApiDataState> apply(LiveFeedDataSource input) {
                return input.getApiDataState();
            }
        });



        // Later pages load 10 items each; the first load uses Paging's default of three pages, 30
        // items.
        PagedList.Config config = (new PagedList.Config.Builder())
                .setEnablePlaceholders(false)
                .setPageSize(10)
                .build();

        // The returned LiveData creates the first data source and loads when it gets an active
        // observer.
        pagedListLiveData = (new LivePagedListBuilder<>(factory, config)).build();


    }

    public void resetApi()
    {
        // The list's data source is dropped, so the same LiveData loads the first page again
        if (pagedListLiveData.getValue() != null) {
            // Does nothing until a first list has been emitted, since getValue is null before
            // then.
            pagedListLiveData.getValue().getDataSource().invalidate();
        }
    }





}
