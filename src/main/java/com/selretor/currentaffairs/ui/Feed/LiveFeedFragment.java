/*
 * Lists live-feed posts in a paged RecyclerView and opens FeedDetailActivity for a tapped post.
 * onCreateView builds the adapter with a click callback and attaches it, then getLiveFeedData
 * subscribes to three LiveData streams of LiveFeedViewModel. The paged list goes to the adapter.
 * The data source's loading state and the repository's response state each switch between the
 * list, the progress bar and the empty view. Observers are bound to the view lifecycle owner, so
 * they stop when the view is destroyed. With no network nothing is observed and a message is
 * shown.
 */
package com.selretor.currentaffairs.ui.Feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.FragmentLiveFeedBinding;
import com.selretor.currentaffairs.model.api.ApiDataState;
import com.selretor.currentaffairs.model.api.NetworkState;
import com.selretor.currentaffairs.model.livefeed.LiveFeed;
import com.selretor.currentaffairs.ui.base.BaseFragment;
import com.selretor.currentaffairs.ui.callback.LiveFeedCallback;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.selretor.currentaffairs.ui.utils.Utils;

import java.util.Objects;

public class LiveFeedFragment extends BaseFragment<FragmentLiveFeedBinding> {
    private LiveFeedRecyclerAdapter liveFeedRecyclerAdapter;
    /**
     * Built together with the fragment; its constructor already sets up the paged list LiveData
     * that is observed below.
     */
    private LiveFeedViewModel liveFeedViewModel = new LiveFeedViewModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        setToolbarSetUp(getResources().getString(R.string.title_live_feed), false, false, false, false, false, true);

        // The callback receives the post bound to the tapped row.
        liveFeedRecyclerAdapter = new LiveFeedRecyclerAdapter(new LiveFeedCallback() {
            @Override
            public void getClickedLiveFeed(LiveFeed liveFeed) {
                Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                // With CLEAR_TOP, if a FeedDetailActivity is already in the task, the activities
                // above it are closed instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The key must match the one FeedDetailActivity.getArgument reads.
                intent.putExtra("mSelectedLiveFeed",liveFeed);
                startActivity(intent);
            }
        });

        // The layout manager and adapter are set before getLiveFeedData, because the list observer
        // submits straight to this adapter.
        setRecycleLinearLayoutManagerVertical(dataBinding.recyclerViewLiveFeed);
        dataBinding.recyclerViewLiveFeed.setAdapter(liveFeedRecyclerAdapter);
        getLiveFeedData();


        return dataBinding.getRoot();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_live_feed;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    private void getLiveFeedData() {

        // requireNonNull throws if the fragment is not attached. The network is checked once, when
        // the view is created, and nothing here retries later.
        if (Utils.isNetworkAvailable(Objects.requireNonNull(getActivity()))) {

            // Each emitted PagedList replaces the adapter's list, and submitList diffs it against
            // the previous one.
            liveFeedViewModel.getLiveFeedList().observe(getViewLifecycleOwner(), new Observer<PagedList<LiveFeed>>() {
                @Override
                public void onChanged(PagedList<LiveFeed> liveFeeds) {
                    Logs.brij("Feed===========================liveFeeds.size()==" + liveFeeds.size());
                    liveFeedRecyclerAdapter.submitList(liveFeeds);
                }
            });

            liveFeedViewModel.getNetworkState().observe(getViewLifecycleOwner(), new Observer<ApiDataState>() {
                @Override
                public void onChanged(ApiDataState apiDataState) {
                    // While loading, the list stays visible so rows already shown remain while the
                    // progress bar appears.
                    if (apiDataState == ApiDataState.LOADING) {
                        Logs.brij("apiDataState==LOADING");
                        dataBinding.recyclerViewLiveFeed.setVisibility(View.VISIBLE);
                        dataBinding.progress.setVisibility(View.VISIBLE);
                        dataBinding.llEmptyLiveFeed.setVisibility(View.GONE);

                    } else if (apiDataState == ApiDataState.LOADED) {
                        Logs.brij("apiDataState==LOADED");
                        dataBinding.recyclerViewLiveFeed.setVisibility(View.VISIBLE);
                        dataBinding.progress.setVisibility(View.GONE);
                        dataBinding.llEmptyLiveFeed.setVisibility(View.GONE);

                    } else if (apiDataState == ApiDataState.NO_DATA_FOUND) {
                        Logs.brij("apiDataState==NO_DATA_FOUND");
                        dataBinding.recyclerViewLiveFeed.setVisibility(View.GONE);
                        dataBinding.llEmptyLiveFeed.setVisibility(View.VISIBLE);
                        dataBinding.progress.setVisibility(View.GONE);
                    }
                }
            });

            liveFeedViewModel.getApiResponseState().observe(getViewLifecycleOwner(), new Observer<NetworkState>() {
                @Override
                public void onChanged(NetworkState networkState) {

                    // A failed response shows the empty view just as NO_DATA_FOUND does; null or
                    // successful states change nothing and leave the loading-state observer in
                    // charge.
                    if (networkState != null && !networkState.isSuccessful()) {
                        dataBinding.recyclerViewLiveFeed.setVisibility(View.GONE);
                        dataBinding.llEmptyLiveFeed.setVisibility(View.VISIBLE);
                        dataBinding.progress.setVisibility(View.GONE);

                    }

                }
            });

        } else {
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }
    }
}
