/*
 * Reports the question clicked in a status list, with its position.
 */
package com.selretor.currentaffairs.ui.callback;

import com.selretor.currentaffairs.model.quiz.Question;

public interface QuestionStatusCallback {

    void onClickedQuestion(Question question, int position);
}
