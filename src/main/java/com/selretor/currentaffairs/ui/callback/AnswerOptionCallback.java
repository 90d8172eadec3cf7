/*
 * Reports a tapped answer option with its question and that question's position in the outer list.
 */
package com.selretor.currentaffairs.ui.callback;

import com.selretor.currentaffairs.model.quiz.AnswerOption;
import com.selretor.currentaffairs.model.quiz.Question;

public interface AnswerOptionCallback {
    void clickOnAnswer(Question question,AnswerOption answerOption, int outSideQuestionPosition);
}
