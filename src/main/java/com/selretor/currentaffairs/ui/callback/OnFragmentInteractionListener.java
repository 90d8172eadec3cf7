package com.selretor.currentaffairs.ui.callback;

import android.os.Bundle;

/**
 * Implemented by the host activity. BaseFragment.onAttach throws a RuntimeException if the
 * attaching context does not implement this.
 */
public interface OnFragmentInteractionListener {


    void setupToolbar(String title, boolean showBackIcon, boolean showSearchIcon, boolean showShareIcon, boolean showSettingsIcon, boolean showNewsIcon, boolean showProfileIcon);

    void navigateFragmentCallback(int fragmentNavGraphId, Bundle bundle);

    void doToggleAnimationForTopViewAndBottomView(HideViewWhenScrolledCallback mhideViewWhenScrolledCallback, boolean isScrolledUp);

    void gotoTopReadNews(GotoTopNewsCallback newsCallback);

    void resetNewsViews(ResetNewsCallback newsCallback);

    void getReadNewsCurrentPosition(int i);
}
