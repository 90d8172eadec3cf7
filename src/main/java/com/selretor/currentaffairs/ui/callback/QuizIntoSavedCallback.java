/*
 * Delivers whether a quiz was added to the saved items.
 */
package com.selretor.currentaffairs.ui.callback;

public interface QuizIntoSavedCallback {
    void getQuizIsAdded(boolean getQuizIsAdded);
}
