/*
 * Told the scroll direction so it can hide or show views.
 */
package com.selretor.currentaffairs.ui.callback;

public interface HideViewWhenScrolledCallback {

    void doHideView(boolean isScrolledUp);
}
