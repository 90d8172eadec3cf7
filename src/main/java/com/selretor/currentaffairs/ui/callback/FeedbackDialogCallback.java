/*
 * Hands the feedback text entered in a dialog back on submit.
 */
package com.selretor.currentaffairs.ui.callback;

public interface FeedbackDialogCallback {
    void clickOnSubmitFeedback(String feedback);

}
