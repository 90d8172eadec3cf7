/*
 * Lists bookmarked articles in a swipe-to-refresh list, with an empty-state view when none are
 * saved. onResume rebuilds the adapter and reloads each time the page becomes visible, so bookmark
 * changes made in the detail screen show up on return. loadSavedNewsData observes the saved list
 * from a fresh SavedNewsViewModel and switches between the list and the empty view. The adapter's
 * NewsCallback opens the detail activity, the browser or sharing. After a bookmark toggle it shows
 * a message and reloads.
 */
package com.selretor.currentaffairs.ui.saved;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.FragmentSavedNewsListBinding;
import com.selretor.currentaffairs.model.news.Articles;
import com.selretor.currentaffairs.ui.base.BaseFragment;
import com.selretor.currentaffairs.ui.callback.NewsCallback;
import com.selretor.currentaffairs.ui.utils.Utils;

import java.util.List;
import java.util.Objects;

public class SavedNewsListFragment extends BaseFragment<FragmentSavedNewsListBinding> {

    private SavedNewsAdapter savedNewsAdapter;
    /**
     * Replaced by a new instance on every load.
     */
    private SavedNewsViewModel savedNewsViewModel = new SavedNewsViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setToolbarSetUp(getResources().getString(R.string.title_saved),
                false, false, false, false,
                false, true);


        // Pulling down reloads the saved list.
        dataBinding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadSavedNewsData();
            }
        });

        // The refresh spinner cycles through these four colors.
        dataBinding.swipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);


        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is recreated and the data reloaded on every resume.
        setAdapterData();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_saved_news_list;
    }

    private void loadSavedNewsData() {
        // The bookmarks are stored on the device, so they load offline too; offline, the refresh
        // spinner is stopped and the no-internet message shown first.
        if (!Utils.isNetworkAvailable(Objects.requireNonNull(getActivity()))) {
            dataBinding.swipeContainer.setRefreshing(false);
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }
        savedNewsViewModel = new SavedNewsViewModel();
        // Each load makes a new view model and a new observer. The observer is bound to the
        // fragment's view.
        savedNewsViewModel.getSavedArticlesList().observe(getViewLifecycleOwner(), new Observer<List<Articles>>() {
            @Override
            public void onChanged(List<Articles> articlesList) {

                // The spinner stops whatever the result.
                dataBinding.swipeContainer.setRefreshing(false);
                // An empty result shows the empty view; the adapter keeps its old rows, hidden
                // along with the list.
                if (articlesList.size() > 0) {
                    dataBinding.llEmptySavedNews.setVisibility(View.GONE);
                    dataBinding.recyclerViewSavedNewsList.setVisibility(View.VISIBLE);
                    savedNewsAdapter.setData(articlesList);

                } else {
                    dataBinding.recyclerViewSavedNewsList.setVisibility(View.GONE);
                    dataBinding.llEmptySavedNews.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void setAdapterData() {
        savedNewsAdapter = new SavedNewsAdapter(new NewsCallback() {
            @Override
            public void clickOnDate(Articles articles) {
                Utils.openBrowser(getActivity(), articles.getUrl());
            }

            @Override
            public void clickOnWhatsApp(Bitmap bitmap, Articles articles) {
                shareOnWhatsApp(bitmap, articles);
            }

            @Override
            public void clickOnNews(Articles articles) {
                // Opens the detail screen with the article as a parcelable under the key its
                // getArgument reads.
                Intent intent = new Intent(getActivity(), SavedNewsDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("mSelectedArticles", articles);
                startActivity(intent);
            }

            @Override
            public void isNewsRemoved(boolean isRemoved) {
                // false covers both a new bookmark and a failed removal, so both show the "saved"
                // message.
                if (isRemoved) {
                    showMsg(getResources().getString(R.string.news_removed));
                } else {
                    showMsg(getResources().getString(R.string.news_saved));
                }
                savedNewsViewModel = new SavedNewsViewModel();
                loadSavedNewsData();
            }

            // The tap callbacks are not used by this list.
            @Override
            public void onSingleTapConfirmed(boolean isBookmark, Articles articles) {

            }

            @Override
            public void onDoubleTap(boolean isBookmark) {

            }
        });

        // The base helper gives the list a vertical linear layout before the adapter is attached.
        setRecycleLinearLayoutManagerVertical(dataBinding.recyclerViewSavedNewsList);
        dataBinding.recyclerViewSavedNewsList.setAdapter(savedNewsAdapter);

        // First load for the newly built adapter.
        loadSavedNewsData();
    }


}
