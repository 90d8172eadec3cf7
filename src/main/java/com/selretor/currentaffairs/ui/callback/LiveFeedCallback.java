/*
 * Receives the LiveFeed item that was clicked in a list.
 */
package com.selretor.currentaffairs.ui.callback;

import com.selretor.currentaffairs.model.livefeed.LiveFeed;

public interface LiveFeedCallback {
    void getClickedLiveFeed(LiveFeed liveFeed);
}
