/*
 * Shows one saved article passed in the intent extra "mSelectedArticles": its image, title,
 * description, date, bookmark state, and share and toolbar actions. onCreate reads the extra, then
 * setArticlesData fills the views and registers layout callbacks that record view heights into the
 * size fields. When the action bar lays out, those heights are summed against the screen height to
 * decide whether the read-more row appears, and tapping read-more shrinks the image by the
 * overflow. The bookmark row and a double tap on the content both toggle the bookmark through
 * markBookmark. Back first re-expands a collapsed toolbar and leaves only when the toolbar is
 * already expanded.
 */
package com.selretor.currentaffairs.ui.saved;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;

import com.selretor.currentaffairs.AppController;
import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.ActivitySavedNewsDetailsBinding;
import com.selretor.currentaffairs.model.news.Articles;
import com.selretor.currentaffairs.singletone.BookmarkNewsSingleton;
import com.selretor.currentaffairs.ui.base.BaseActivity;
import com.selretor.currentaffairs.ui.utils.ImageLoader;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.selretor.currentaffairs.ui.utils.Utils;

public class SavedNewsDetailActivity extends BaseActivity<ActivitySavedNewsDetailsBinding> {

    /**
     * Starts as an empty Articles, but getArgument may replace it with null from the extras, hence
     * the null checks in onCreate and markBookmark.
     */
    private Articles articles = new Articles();
    /**
     * Screen dimensions are read once from AppController when the activity object is constructed.
     */
    float sizeOfScreenHeight = AppController.getInstance().getScreenHeightSize();
    float sizeOfScreenWidth = AppController.getInstance().getScreenWidthSize();
    /**
     * Each size stays 0 until its layout callback or posted runnable has run.
     */
    float sizeOfToolbar = 0, sizeOfImage = 0, sizeOfTitle = 0, sizeOfDescriptions = 0, sizeOfDate = 0;
    float sizeOfBottomView = 0;
    long totalContentSize = 0;


    /**
     * Leaves the default article in place when there are no extras or the key is absent.
     */
    private void getArgument() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("mSelectedArticles")) {
                articles = bundle.getParcelable("mSelectedArticles");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArgument();

        // With no article, only the back arrow is wired.
        if (articles != null) {
            dataBinding.tvToolbarTitle.setText(R.string.title_saved);
            setArticlesData(articles);
        }

        dataBinding.ivBackArrow.setOnClickListener(view -> onBackPressed());
    }

    private void setArticlesData(Articles articles) {

        // Offline, no content or listeners are set up at all; only the message is shown.
        if (Utils.isNetworkAvailable(this)) {
            // Any exception stops the remaining setup steps at that point and is only printed.
            try {
                ImageLoader.loadImage(dataBinding.newsCardImage, articles.getImg());
                dataBinding.tvNewsTitle.setText(Utils.getTrimHTMLContent(articles.getTitle()));
                dataBinding.tvNewsDescriptions.setText(Utils.getTrimHTMLContent(articles.getDescription()));
                String date = articles.getCreateDate();
                // The appended text makes the date line double as the link opened by its click
                // listener below.
                dataBinding.tvNewsDate.setText(Utils.getFormatedDate(date) + " | Read More Detail");


                // Global layout listeners fire on every layout pass, not once, so these heights
                // follow later changes such as the constraint update made by read-more.
                dataBinding.llToolbarNewsDetail.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    sizeOfToolbar = dataBinding.llToolbarNewsDetail.getHeight();
                });

                dataBinding.newsCardImage.getViewTreeObserver().addOnGlobalLayoutListener(() -> sizeOfImage = dataBinding.newsCardImage.getHeight());

                // post runs after the view is laid out, so getLayout is available;
                // getLineTop(lineCount) is the bottom of the last line. Example: 3 lines of 50 px
                // give 150, plus paddings of 10 and 10, so 170.
                dataBinding.tvNewsTitle.post(() -> {
                    int line_count = dataBinding.tvNewsTitle.getLineCount();
                    int line_bottom = dataBinding.tvNewsTitle.getLayout().getLineTop(line_count);
                    int paddingTop = dataBinding.tvNewsTitle.getCompoundPaddingTop();
                    int paddingBottom = dataBinding.tvNewsTitle.getCompoundPaddingBottom();
                    sizeOfTitle = line_bottom + paddingTop + paddingBottom;
                });

                // Same measurement as the title, applied to the description.
                dataBinding.tvNewsDescriptions.post(() -> {
                    int line_count = dataBinding.tvNewsDescriptions.getLineCount();
                    int line_bottom = dataBinding.tvNewsDescriptions.getLayout().getLineTop(line_count);
                    int paddingTop = dataBinding.tvNewsDescriptions.getCompoundPaddingTop();
                    int paddingBottom = dataBinding.tvNewsDescriptions.getCompoundPaddingBottom();
                    sizeOfDescriptions = line_bottom + paddingTop + paddingBottom;

                });

                // Same measurement again for the date line.
                dataBinding.tvNewsDate.post(() -> {
                    int line_count = dataBinding.tvNewsDate.getLineCount();
                    int line_bottom = dataBinding.tvNewsDate.getLayout().getLineTop(line_count);
                    int paddingTop = dataBinding.tvNewsDate.getCompoundPaddingTop();
                    int paddingBottom = dataBinding.tvNewsDate.getCompoundPaddingBottom();
                    sizeOfDate = line_bottom + paddingTop + paddingBottom;
                });


                // The sum is only recomputed when the action bar lays out, using whatever heights
                // the other callbacks have recorded by then. The toolbar height is not part of it.
                // Example: 1800 against a 1920 screen hides the read-more row.
                dataBinding.cardActionContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    sizeOfBottomView = dataBinding.cardActionContainer.getHeight();
                    totalContentSize = (long) (sizeOfImage + sizeOfTitle + sizeOfDescriptions + sizeOfDate + sizeOfBottomView);

                    if (totalContentSize > sizeOfScreenHeight) {
                        dataBinding.llReadMore.setVisibility(View.VISIBLE);
                    } else dataBinding.llReadMore.setVisibility(View.GONE);
                });


                // On tap, the image may shrink by the overflow; then the button hides and the date
                // line with its link appears.
                dataBinding.tvReadMore.setOnClickListener(view -> {

                    if (totalContentSize > sizeOfScreenHeight) {
                        // Example: total 2100 on a 1920 screen gives 180 pixels, so a 600 image
                        // drops to 420. With a 1080 width the ratio is about 0.39, applied as
                        // "1:0.39".
                        int readmoreSize = (int) (totalContentSize - sizeOfScreenHeight);

                        // The image height is reduced by the overflowing content size
                        float newImageSize = sizeOfImage -= readmoreSize;

                        // The compound assignment above also lowers sizeOfImage itself, until the
                        // image's layout listener records the new real height.
                        float ratio = newImageSize / sizeOfScreenWidth;
                        Logs.brij("ratio" + ratio);
                        // The current constraints are cloned, only the image container's ratio is
                        // changed, and the result is applied back to the layout.
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(dataBinding.ConstraintLayout);
                        constraintSet.setDimensionRatio(dataBinding.imageContainer.getId(), (1 + ":" + ratio));
                        constraintSet.applyTo(dataBinding.ConstraintLayout);
                    }

                    dataBinding.tvReadMore.setVisibility(View.GONE);
                    dataBinding.tvNewsDate.setVisibility(View.VISIBLE);

                });


                // Sets the initial icon and label from the stored bookmark state.
                BookmarkNewsSingleton.getInstance().isNewsBookmarked(articles, isSave -> {
                    if (isSave) {
                        dataBinding.ivBookmarkNews.setImageResource(R.drawable.ic_saved_item);
                        dataBinding.tvSaveBookmark.setText(R.string.saved_bookmark);

                    } else {
                        dataBinding.ivBookmarkNews.setImageResource(R.drawable.ic_save_item);
                        dataBinding.tvSaveBookmark.setText(R.string.save_bookmark);

                    }
                });


                dataBinding.tvNewsDate.setOnClickListener(view -> Utils.openBrowser(SavedNewsDetailActivity.this, articles.getUrl()));

                // Tapping the bookmark row toggles the bookmark in the same way as a double tap on
                // the content.
                dataBinding.llNewsBookmark.setOnClickListener(view -> {
                    markBookmark(dataBinding.ivBookmarkNews, dataBinding.tvSaveBookmark);
                });

                // Returning true from onTouch claims every touch on llNews, so the detector
                // receives the full event stream it needs to recognise a double tap.
                dataBinding.llNews.setOnTouchListener(new View.OnTouchListener() {
                    private GestureDetector gestureDetector = new GestureDetector(SavedNewsDetailActivity.this, new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onDoubleTap(MotionEvent e) {
                            markBookmark(dataBinding.ivBookmarkNews, dataBinding.tvSaveBookmark);
                            // A double tap toggles the bookmark.
                            return super.onDoubleTap(e);
                        }

                        @Override
                        public boolean onSingleTapConfirmed(MotionEvent e) {

                            // Single taps do nothing here.
                            return false;
                        }
                    });

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        gestureDetector.onTouchEvent(event);
                        return true;
                    }
                });

                // A screenshot of llScreenShot is shared together with the article through the
                // base class helper.
                dataBinding.llWhatsApp.setOnClickListener(view -> {
                    Bitmap mBitmap = AppController.getInstance().getScreenshot(dataBinding.llScreenShot);
                    shareOnWhatsApp(this, mBitmap, articles);
                });

                // Tapping the description or the image shows or hides the expandable toolbar.
                dataBinding.tvNewsDescriptions.setOnClickListener(view -> {
                    hideShowToolbar();
                });

                dataBinding.imageContainer.setOnClickListener(view -> {
                    hideShowToolbar();
                });


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }
    }

    /**
     * Flips the expandable toolbar's state, with the animation flag set to true in both
     * directions.
     */
    private void hideShowToolbar() {
        if (dataBinding.llExpdToolbar.isExpanded())
            dataBinding.llExpdToolbar.collapse(true);
        else
            dataBinding.llExpdToolbar.expand(true);
    }

    /**
     * Toggles the bookmark. If saved, removal is requested: on success the icon reverts and
     * "removed" is shown; on failure the saved look stays. If not saved, the UI switches to saved
     * before the article is added.
     */
    private void markBookmark(ImageView ivBookmarkNews, TextView tvSaveBookmark) {
        if (articles != null) {
            BookmarkNewsSingleton.getInstance().isNewsBookmarked(articles, isSave -> {
                if (isSave) {
                    BookmarkNewsSingleton.getInstance().isIdRemoved(articles, isRemoved -> {
                        if (isRemoved) {
                            ivBookmarkNews.setImageResource(R.drawable.ic_save_item);
                            tvSaveBookmark.setText(R.string.save_bookmark);
                            showMsg(getResources().getString(R.string.news_removed));
                        } else {
                            ivBookmarkNews.setImageResource(R.drawable.ic_saved_item);
                            tvSaveBookmark.setText(R.string.saved_bookmark);
                            showMsg(getResources().getString(R.string.news_saved));
                        }

                    });
                } else {
                    ivBookmarkNews.setImageResource(R.drawable.ic_saved_item);
                    tvSaveBookmark.setText(R.string.saved_bookmark);
                    BookmarkNewsSingleton.getInstance().addIdInFavoriteList(articles);
                    showMsg(getResources().getString(R.string.news_saved));
                }
            });
        }

    }

    /**
     * When the toolbar is collapsed, the first back press only expands it; the next press finishes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        if (dataBinding.llExpdToolbar.isExpanded()) {
            finish();
            super.onBackPressed();
        } else {
            dataBinding.llExpdToolbar.expand(true);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_saved_news_details;
    }
}
