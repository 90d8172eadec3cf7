/*
 * Events from a news item: taps on the article, date and share button, single and double taps, and
 * removal results.
 */
package com.selretor.currentaffairs.ui.callback;

import android.graphics.Bitmap;

import com.selretor.currentaffairs.model.news.Articles;

public interface NewsCallback {


    void clickOnNews(Articles articles);

    void isNewsRemoved(boolean isRemoved);

    void clickOnDate(Articles articles);

    void clickOnWhatsApp(Bitmap bitmap, Articles articles);

    void onSingleTapConfirmed(boolean isDoubleTap,Articles articles);

    void onDoubleTap(boolean isInFavorite);
}
