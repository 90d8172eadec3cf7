/*
 * Shows one live-feed post in full: it reads the LiveFeed passed in the launching intent, then
 * fills the header image, title, plain-text body and a WebView holding the post's HTML. onCreate
 * runs getArgument before setArticlesData, so the field holds the passed post, or the empty
 * default when no extra was sent. Views are filled only when a network is available; otherwise a
 * no-internet message is shown instead.
 */
package com.selretor.currentaffairs.ui.Feed;

import android.os.Bundle;
import android.view.View;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.ActivityLiveFeedDetailBinding;
import com.selretor.currentaffairs.model.livefeed.LiveFeed;
import com.selretor.currentaffairs.ui.base.BaseActivity;
import com.selretor.currentaffairs.ui.utils.ImageLoader;
import com.selretor.currentaffairs.ui.utils.Utils;

public class FeedDetailActivity extends BaseActivity<ActivityLiveFeedDetailBinding> {

    /**
     * Starts as an empty LiveFeed so it is non-null when the intent carries no extra; getArgument
     * may replace it.
     */
    private LiveFeed liveFeed = new LiveFeed();

    /**
     * Reads the post under "mSelectedLiveFeed", the key LiveFeedFragment puts it under; a missing
     * bundle or key leaves the default untouched.
     */
    private void getArgument() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("mSelectedLiveFeed")) {
            liveFeed = bundle.getParcelable("mSelectedLiveFeed");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the null check below, which tests the value this sets.
        getArgument();
        // getParcelable returns null when the key maps to null, and then the page is left
        // unfilled.
        if(liveFeed != null) {
            dataBinding.tvToolbarTitle.setText(R.string.title_live_feed);
            setArticlesData(liveFeed);
        }

        // The back arrow goes through onBackPressed, so both exits close this screen the same way.
        dataBinding.ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_live_feed_detail;
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }





    /**
     * Any exception here, for example from a post whose title or content is null, is only printed,
     * so the views may be left partly filled.
     */
    private void setArticlesData(LiveFeed liveFeed) {
        if (Utils.isNetworkAvailable(this)) {
            try {

                ImageLoader.loadImage(dataBinding.newsCardImage, liveFeed.getJetpackFeaturedMediaUrl());
                // Title and description get HTML-stripped text, while the WebView below gets the
                // raw rendered HTML.
                dataBinding.tvBlogsTitle.setText(Utils.getTrimHTMLContent(liveFeed.getTitle().getRendered()));
                dataBinding.tvDescription.setText(Utils.getTrimHTMLContent(liveFeed.getContent().getRendered()));

                dataBinding.webViewContent.getSettings().setJavaScriptEnabled(true);
                dataBinding.webViewContent.getSettings().setDisplayZoomControls(false);
                // Wrap the post body in a page that pulls in the site's theme stylesheet
                String data = "<html><head><link rel=\"stylesheet\" id=\"td-theme-css\" href=\"https://news-site.example/wp-content/themes/Newspaper/style.css?ver=9.6\" type=\"text/css\" media=\"all\"></head>"
                        + "<body>" + liveFeed.getContent().getRendered() + "</body></html>";
                // The stylesheet link is absolute, so it loads with the empty base URL.
                dataBinding.webViewContent.loadDataWithBaseURL("", data, "text/html", "UTF-8", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showMsg(Utils.NO_INTERNET_CONNECTION);
        }

    }
}
