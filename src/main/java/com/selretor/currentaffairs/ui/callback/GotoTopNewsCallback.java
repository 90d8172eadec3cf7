/*
 * Receives a position for a go-to-top request on read news.
 */
package com.selretor.currentaffairs.ui.callback;

public interface GotoTopNewsCallback {

    void gotoTopReadNews(int position);
}
