/*
 * Returns saved quiz data together with a question in one call.
 */
package com.selretor.currentaffairs.ui.callback;

import com.selretor.currentaffairs.model.quiz.Question;
import com.selretor.currentaffairs.model.quiz.QuizData;

public interface SavedQuizCallback {
    void getSavedQuizData(QuizData value, Question question);
}
