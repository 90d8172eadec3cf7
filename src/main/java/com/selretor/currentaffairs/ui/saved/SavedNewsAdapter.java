/*
 * RecyclerView adapter that shows bookmarked articles as cards and forwards user actions to a
 * NewsCallback. setData swaps in the caller's list and redraws. onBindViewHolder hands each
 * Articles to its holder, which stores it in the item binding. The click listeners are attached
 * once per holder and read the article from the binding at click time, so a recycled holder always
 * acts on the article it currently shows. The bookmark button checks BookmarkNewsSingleton, then
 * either removes or adds the article and reports the outcome through isNewsRemoved.
 */
package com.selretor.currentaffairs.ui.saved;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selretor.currentaffairs.databinding.ItemSavedNewsListBinding;
import com.selretor.currentaffairs.model.news.Articles;
import com.selretor.currentaffairs.singletone.BookmarkNewsSingleton;
import com.selretor.currentaffairs.ui.base.BaseAdapter;
import com.selretor.currentaffairs.ui.callback.NewsCallback;
import com.selretor.currentaffairs.ui.utils.ImageLoader;
import com.selretor.currentaffairs.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SavedNewsAdapter extends BaseAdapter<Articles, SavedNewsAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount is 0 until setData is called.
     */
    private List<Articles> articlesList = new ArrayList<>();
    private final NewsCallback newsCallback;

    public SavedNewsAdapter(NewsCallback newsCallback) {
        this.newsCallback = newsCallback;
    }

    @Override
    public void setData(List<Articles> list) {
        // The caller's list is kept by reference, so clear() below empties that same list object.
        articlesList = list;
        notifyDataSetChanged();
    }

    public void clear() {
        articlesList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSavedNewsListBinding binding = ItemSavedNewsListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.onBind(articlesList.get(position));
    }

    @Override
    public int getItemCount() {
        return articlesList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final ItemSavedNewsListBinding binding;

        private ViewHolder(ItemSavedNewsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are set here, not in onBind, and look up binding.getSavedNewsList() when
            // clicked rather than capturing an article.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    newsCallback.clickOnNews(binding.getSavedNewsList());
                }
            });
            binding.cardDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    newsCallback.clickOnDate(binding.getSavedNewsList());
                }
            });

            binding.cardBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggle: a bookmarked article is removed; otherwise it is added.
                    BookmarkNewsSingleton.getInstance().isNewsBookmarked(binding.getSavedNewsList(), isBookmarked -> {
                        if (isBookmarked) {
                            BookmarkNewsSingleton.getInstance().isIdRemoved(binding.getSavedNewsList(), isRemoved -> {
                                // true reports a removal; false reaches the same callback that
                                // shows the "saved" message.
                                if (isRemoved) newsCallback.isNewsRemoved(true);
                                else newsCallback.isNewsRemoved(false);
                            });
                        } else {
                            BookmarkNewsSingleton.getInstance().addIdInFavoriteList(binding.getSavedNewsList());
                            // After adding, false is reported so the callback shows the saved
                            // message and reloads.
                            newsCallback.isNewsRemoved(false);
                        }
                    });
                    // Redraws every row once the toggle request has been issued.
                    notifyDataSetChanged();
                }
            });

        }

        private void onBind(Articles articles) {
            binding.setSavedNewsList(articles);
            // Applies the new article to the bound views immediately, before the manual text and
            // image updates below.
            binding.executePendingBindings();
            ImageLoader.loadSimpleDrawee(binding.cardImage, articles.getImg());
            binding.cardTitle.setText(Utils.getTrimHTMLContent(articles.getTitle()));
            String date = articles.getNewsDate();
            // The list shows getNewsDate, while the detail screen shows getCreateDate.
            binding.cardDate.setText(Utils.getFormatedDate(date));
        }
    }
}
