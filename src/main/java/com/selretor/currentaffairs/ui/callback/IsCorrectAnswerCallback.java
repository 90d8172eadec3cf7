/*
 * Two answer steps: verifyYourAnswer gets selection, option and index; showCorrectAnswer gets a
 * verification flag.
 */
package com.selretor.currentaffairs.ui.callback;

import com.selretor.currentaffairs.model.quiz.AnswerOption;

public interface IsCorrectAnswerCallback {
    void verifyYourAnswer(boolean selectedAnswer, AnswerOption answerOption, int i);

    void showCorrectAnswer(boolean isVerified);
}
