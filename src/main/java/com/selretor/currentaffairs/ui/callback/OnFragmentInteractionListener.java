/*
 * Host-activity contract that BaseFragment casts its context to in onAttach. Fragments use it to
 * set up the toolbar, navigate by graph id, animate the top and bottom views and track the
 * read-news position.
 */
package com.selretor.currentaffairs.ui.callback;

import android.os.Bundle;

public interface OnFragmentInteractionListener {


    void setupToolbar(String title, boolean showSubTitle, boolean showGotoTop, boolean hideToolbar, boolean showBackArrow, boolean hideNavView, boolean hideYearlyQuiz);

    void navigateFragmentCallback(int fragmentNavGraphId, Bundle bundle);

    void doToggleAnimationForTopViewAndBottomView(HideViewWhenScrolledCallback callback, boolean isScrolledUp);

    void gotoTopReadNews(GotoTopNewsCallback newsCallback);

    void resetNewsViews(ResetNewsCallback newsCallback);

    void getReadNewsCurrentPosition(int currentPosition);
}
