/*
 * Shows news articles as cards in a RecyclerView, and decides for each card whether its content
 * fits the screen height. If it doesn't, a read-more row appears, and tapping its link shrinks the
 * image until the content fits. Each ViewHolder keeps pixel heights of the image, title,
 * description, date and action bar. Layout listeners and posted runnables fill these heights, and
 * the action-bar listener sums them and sets the row's visibility. Bookmark state is asked of
 * BookmarkNewsSingleton through callbacks, both on bind and on toggle, while taps, double taps,
 * date clicks and share clicks go out through NewsCallback.
 */
package com.selretor.currentaffairs.ui.read;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Layout;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.selretor.currentaffairs.AppController;
import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.ItemNewsListBinding;
import com.selretor.currentaffairs.model.news.Articles;
import com.selretor.currentaffairs.singletone.BookmarkNewsSingleton;
import com.selretor.currentaffairs.ui.base.BaseAdapter;
import com.selretor.currentaffairs.ui.callback.ArticlesIsAddedInterface;
import com.selretor.currentaffairs.ui.callback.IsRemovedInterface;
import com.selretor.currentaffairs.ui.callback.NewsCallback;
import com.selretor.currentaffairs.ui.utils.ImageLoader;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.selretor.currentaffairs.ui.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReadNewsAdapter extends BaseAdapter<Articles, ReadNewsAdapter.ViewHolder> {

    /**
     * Supplies resources for the bookmark labels, the Toast context and the gesture detector's
     * context.
     */
    private Context mContext;
    private final NewsCallback newsCallback;
    /**
     * Starts empty, so getItemCount returns 0 and nothing binds until setData supplies a list.
     */
    private List<Articles> articlesArrayList = new ArrayList<>();

    ReadNewsAdapter(Context mContext, NewsCallback newsCallback) {
        this.mContext = mContext;
        this.newsCallback = newsCallback;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setData(List<Articles> articlesArrayList) {
        // Keeps the caller's list by reference. With no diff computed, notifyDataSetChanged
        // rebinds every visible holder.
        this.articlesArrayList = articlesArrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemNewsListBinding binding = ItemNewsListBinding.inflate(layoutInflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.onBind(articlesArrayList.get(position), position);
    }


    @Override
    public int getItemCount() {
        return articlesArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final ItemNewsListBinding binding;
        /**
         * Read once when the holder is built. The height is the threshold for the read-more
         * decision, and the width is the divisor for the shrunken image ratio.
         */
        float sizeOfScreenHeight = AppController.getInstance().getScreenHeightSize();
        float sizeOfScreenWidth = AppController.getInstance().getScreenWidthSize();
        float sizeOfImage = 0, sizeOfTitle = 0, sizeOfDescriptions = 0, sizeOfReadMore = 0, sizeOfDate = 0, sizeOfBottomView = 0;
        /**
         * Sum of the measured heights, truncated to a long. It stays 0 until the action container
         * has been laid out for the current article.
         */
        long totalContentSize = 0;
        /**
         * The image constraints as the layout gives them, before any read-more shrinks the image.
         */
        final ConstraintSet imageAsLaidOut = new ConstraintSet();

        private ViewHolder(ItemNewsListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Snapshot taken before any bind changes the constraints, so onBind can restore it on
            // a recycled holder.
            imageAsLaidOut.clone(binding.ConstraintLayout);

            // The layout listeners read only this holder's views and sizes, so they are added
            // once here and serve every article bound to it.
            binding.newsCardImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Runs on every layout pass of the tree, so the image height follows changes
                    // such as a new ratio or a loaded bitmap.
                    sizeOfImage = binding.newsCardImage.getHeight();
                }
            });

            binding.cardActionContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    sizeOfBottomView = binding.cardActionContainer.getHeight();
                    // Any height not yet measured counts as zero here, so the row can be hidden at
                    // first and appear on a later layout pass once the posted text measurements
                    // land. For example, 800 + 150 + 900 + 50 + 100 = 2000 exceeds a screen height
                    // of 1800, so the row is shown.
                    totalContentSize = (long) (sizeOfImage + sizeOfTitle + sizeOfDescriptions + sizeOfDate + sizeOfBottomView);
                    if (totalContentSize > sizeOfScreenHeight) {
                        binding.llReadMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.llReadMore.setVisibility(View.GONE);
                    }
                }
            });
        }

        private void onBind(Articles articles, final int pos) {
            binding.setReadNews(articles);
            // Writes any layout-bound values now rather than at the next frame, before the views
            // are set directly below.
            binding.executePendingBindings();

            // Holders are recycled, so the measured sizes from the previous article are cleared
            // here. Otherwise a stale height could decide whether the read-more row shows. The
            // read-more link and the image ratio that an earlier read-more changed come back too.
            sizeOfImage = 0;
            sizeOfTitle = 0;
            sizeOfDescriptions = 0;
            sizeOfReadMore = 0;
            sizeOfDate = 0;
            sizeOfBottomView = 0;
            totalContentSize = 0;
            binding.tvReadMore.setVisibility(View.VISIBLE);
            // Undoes a dimension ratio that a read-more tap on an earlier article set on this
            // recycled holder.
            imageAsLaidOut.applyTo(binding.ConstraintLayout);

            // Loads the article's image into the card; its laid-out height then reaches
            // sizeOfImage through the layout listener.
            ImageLoader.loadImage(binding.newsCardImage, articles.getImg());

            binding.tvNewsTitle.setText(Utils.getTrimHTMLContent(articles.getTitle()));
            binding.tvNewsDescriptions.setText(Utils.getTrimHTMLContent(articles.getDescription()));
            final String newsDate = articles.getNewsDate();
            // The date view carries the formatted date and a suffix, and it doubles as the click
            // target that calls clickOnDate.
            binding.tvNewsDate.setText(Utils.getFormatedDate(newsDate) + " | Read More Detail");

            // The runnables below run later on the view's queue, so this catch covers only
            // exceptions raised while posting, not those inside the measurements.
            try {
                // Posting defers the read until the view has been laid out, when getLayout can be
                // non-null. The height is the top of the line after the last one plus the compound
                // paddings. For example, three 50px lines with 10px paddings give 150 + 20 = 170.
                binding.tvNewsTitle.post(new Runnable() {
                    @Override
                    public void run() {
                        Layout layout = binding.tvNewsTitle.getLayout();
                        if (layout != null) {
                            sizeOfTitle = layout.getLineTop(binding.tvNewsTitle.getLineCount()) + binding.tvNewsTitle.getCompoundPaddingTop() + binding.tvNewsTitle.getCompoundPaddingBottom();
                        }
                    }
                });
                binding.tvNewsDescriptions.post(new Runnable() {
                    @Override
                    public void run() {
                        Layout layout = binding.tvNewsDescriptions.getLayout();
                        if (layout != null) {
                            sizeOfDescriptions = layout.getLineTop(binding.tvNewsDescriptions.getLineCount()) + binding.tvNewsDescriptions.getCompoundPaddingTop() + binding.tvNewsDescriptions.getCompoundPaddingBottom();
                        }
                    }
                });

                binding.tvNewsDate.post(new Runnable() {
                    @Override
                    public void run() {
                        Layout layout = binding.tvNewsDate.getLayout();
                        if (layout != null) {
                            sizeOfDate = layout.getLineTop(binding.tvNewsDate.getLineCount()) + binding.tvNewsDate.getCompoundPaddingTop() + binding.tvNewsDate.getCompoundPaddingBottom();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            binding.tvReadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the total from the most recent layout pass. If the content already
                    // fits, only the link is hidden and the date is shown.
                    if (totalContentSize > sizeOfScreenHeight) {
                        // The excess, in pixels like the sizes, is truncated to an int. For
                        // example, a total of 2000 against a screen of 1800 takes 200 off the
                        // image height.
                        float excessSize = (int) (totalContentSize - sizeOfScreenHeight);
                        sizeOfImage = sizeOfImage - excessSize;
                        // The shrunken image height is divided by the screen width. For example,
                        // (800 - 200) / 1080 ≈ 0.56 gives a ratio string of "1:0.56".
                        float aspectRatio = sizeOfImage / sizeOfScreenWidth;

                        ConstraintSet set = new ConstraintSet();
                        set.clone(binding.ConstraintLayout);
                        // The ratio string is width to height, so the image container's height
                        // becomes its width times aspectRatio, about 0.56 of the width in the
                        // example above.
                        set.setDimensionRatio(binding.imageContainer.getId(), "1:" + aspectRatio);
                        set.applyTo(binding.ConstraintLayout);
                    }
                    binding.tvReadMore.setVisibility(View.GONE);
                    binding.tvNewsDate.setVisibility(View.VISIBLE);
                }
            });

            // Asked on every bind because a recycled holder still shows the previous article's
            // icon and label until the callback sets them.
            BookmarkNewsSingleton.getInstance().isNewsBookmarked(articles, new ArticlesIsAddedInterface() {
                @Override
                public void getArticlesIsAdded(boolean result) {
                    if (result) {
                        binding.ivBookmarkNews.setImageResource(R.drawable.ic_saved_item);
                        binding.tvSaveBookmark.setText(mContext.getResources().getString(R.string.saved_bookmark));
                    } else {
                        binding.ivBookmarkNews.setImageResource(R.drawable.ic_save_item);
                        binding.tvSaveBookmark.setText(mContext.getResources().getString(R.string.save_bookmark));
                    }
                }
            });

            binding.tvNewsDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newsCallback.clickOnDate(articles);
                }
            });

            // Shares markBookmark with the double-tap gesture, so both paths toggle the same way.
            binding.llNewsBookmark.setOnClickListener(v -> {
                markBookmark(articles, binding.ivBookmarkNews, binding.tvSaveBookmark);
            });

            binding.llNews.setOnClickListener(v -> {
                newsCallback.clickOnNews(articles);
            });

            // A new listener and detector are made on each bind, so the gestures always refer to
            // the article currently bound.
            binding.llNews.setOnTouchListener(new View.OnTouchListener() {
                private GestureDetector gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        Logs.brij("onDoubleTap");
                        markBookmark(articles, binding.ivBookmarkNews, binding.tvSaveBookmark);
                        newsCallback.onDoubleTap(true);
                        return super.onDoubleTap(e);
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        Logs.brij("onSingleTap");
                        // Fires only after the double-tap timeout passes without a second tap, so
                        // a double tap never also counts as a single tap.
                        newsCallback.onSingleTapConfirmed(true, articles);
                        return false;
                    }
                });

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    gestureDetector.onTouchEvent(event);
                    // Returning true consumes every event, so the detector receives the whole
                    // down, move and up sequence it needs to recognise taps.
                    return true;
                }
            });

            binding.llWhatsApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The screenshot is captured at click time, so it reflects the card's current
                    // state, including a read-more expansion.
                    Bitmap bitmap = AppController.getInstance().getScreenshot(binding.llScreenShot);
                    newsCallback.clickOnWhatsApp(bitmap, articles);
                }
            });
        }


    }

    /**
     * Toggles the bookmark by first asking the singleton whether the article is stored. If it is,
     * removal is requested and the icon follows the result: success shows the unsaved state,
     * failure restores the saved one. If it isn't stored, the views switch to saved before the
     * article is added. The views are passed in so the update lands on the holder that was
     * touched.
     */
    private void markBookmark(Articles articles, ImageView ivBookmarkNews, TextView tvSaveBookmark) {
        BookmarkNewsSingleton.getInstance().isNewsBookmarked(articles, new ArticlesIsAddedInterface() {
            @Override
            public void getArticlesIsAdded(boolean result) {
                if (result) {
                    BookmarkNewsSingleton.getInstance().isIdRemoved(articles, new IsRemovedInterface() {
                        @Override
                        public void isRemoved(boolean result) {
                            if (result) {
                                ivBookmarkNews.setImageResource(R.drawable.ic_save_item);
                                tvSaveBookmark.setText(mContext.getResources().getString(R.string.save_bookmark));
                                showMsg(mContext.getResources().getString(R.string.news_removed));
                            } else {
                                ivBookmarkNews.setImageResource(R.drawable.ic_saved_item);
                                tvSaveBookmark.setText(mContext.getResources().getString(R.string.saved_bookmark));
                                showMsg(mContext.getResources().getString(R.string.news_saved));
                            }
                        }
                    });
                } else {
                    ivBookmarkNews.setImageResource(R.drawable.ic_saved_item);
                    tvSaveBookmark.setText(mContext.getResources().getString(R.string.saved_bookmark));
                    BookmarkNewsSingleton.getInstance().addIdInFavoriteList(articles);
                    showMsg(mContext.getResources().getString(R.string.news_saved));
                }
            }
        });
    }

    /**
     * Shows a short Toast built from the adapter's context.
     */
    public void showMsg(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
