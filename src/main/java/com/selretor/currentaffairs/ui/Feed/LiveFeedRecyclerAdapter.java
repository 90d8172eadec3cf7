/*
 * Binds paged LiveFeed items to rows and reports row taps to the LiveFeedCallback given at
 * construction. PagedListAdapter holds the current PagedList and uses LiveFeed.DIFF_CALLBACK to
 * work out row changes when a new list is submitted. Each row shows the featured image, the
 * HTML-stripped title and excerpt, and a formatted date.
 */
package com.selretor.currentaffairs.ui.Feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selretor.currentaffairs.databinding.ItemLiveFeedListBinding;
import com.selretor.currentaffairs.model.livefeed.LiveFeed;
import com.selretor.currentaffairs.ui.callback.LiveFeedCallback;
import com.selretor.currentaffairs.ui.utils.ImageLoader;
import com.selretor.currentaffairs.ui.utils.Utils;

public class LiveFeedRecyclerAdapter extends PagedListAdapter<LiveFeed, RecyclerView.ViewHolder> {
    private LiveFeedCallback liveFeedCallback;

    public LiveFeedRecyclerAdapter(LiveFeedCallback liveFeedCallback) {
        // DIFF_CALLBACK decides which items are the same and whether their contents changed, so
        // only changed rows are rebound.
        super(LiveFeed.DIFF_CALLBACK);
        this.liveFeedCallback = liveFeedCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        ItemLiveFeedListBinding binding = ItemLiveFeedListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Placeholders are disabled in LiveFeedViewModel, so this returns a loaded item. The call
        // also lets the PagedList fetch the next page as the user nears the end.
        LiveFeed liveFeed = getItem(position);
        ((ViewHolder) holder).onBind(liveFeed);

    }

    /**
     * One per visible row; the binding keeps references to the row's views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final ItemLiveFeedListBinding binding;

        private ViewHolder(ItemLiveFeedListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onBind(LiveFeed liveFeed) {
            binding.setLiveFeedList(liveFeed);
            // Applies the bound variable at once instead of on the next frame, so a recycled row
            // does not briefly show the previous post.
            binding.executePendingBindings();

            ImageLoader.loadImage(binding.cardImage, liveFeed.getJetpackFeaturedMediaUrl());
            binding.cardTitle.setText(Utils.getTrimHTMLContent(liveFeed.getTitle().getRendered()));
            binding.cardExcerpt.setText(Utils.getTrimHTMLContent(liveFeed.getExcerpt().getRendered()));
            binding.cardDate.setText(Utils.formattedDate(liveFeed.getDate()));

            // The listener is set again on every bind, so a recycled row reports the post it
            // currently shows rather than the one it first showed.
            binding.liveFeedContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    liveFeedCallback.getClickedLiveFeed(liveFeed);
                }
            });


        }
    }


}
