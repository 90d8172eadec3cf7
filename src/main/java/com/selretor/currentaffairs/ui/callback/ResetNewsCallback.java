/*
 * Receives a flag telling the news view whether to reset.
 */
package com.selretor.currentaffairs.ui.callback;

public interface ResetNewsCallback {
    void resetNewsView(boolean isReset);

}
