/*
 * Hands back one saved Question to the code that asked.
 */
package com.selretor.currentaffairs.ui.callback;

import com.selretor.currentaffairs.model.quiz.Question;

public interface SavedQuestionCallback {

    void getSavedQuestion(Question question);
}
