package com.selretor.currentaffairs.ui.callback;

import com.selretor.currentaffairs.model.quiz.Question;

/**
 * Quiz actions: re-attempt, exit, open the question at a position, and finish.
 */
public interface QuestionCallback {
    void clickOnReAttemptQuiz();

    void clickOnExitQuiz();

    void clickOnQuestion(Question question, int position);

    void quizFinished();
}
