package com.selretor.currentaffairs.ui.callback;

import com.selretor.currentaffairs.model.quiz.QuizData;

public interface QuizCallback {
    /**
     * Receives the chosen quiz together with its list position.
     */
    void clickOnQuiz(QuizData quizData, int position);
}
