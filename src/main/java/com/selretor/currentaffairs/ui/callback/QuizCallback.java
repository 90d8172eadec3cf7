package com.selretor.currentaffairs.ui.callback;

import com.selretor.currentaffairs.model.quiz.QuizData;

public interface QuizCallback {
    /**
     * Receives the chosen quiz together with the mode its button stands for.
     */
    void clickOnQuiz(QuizData quizData, int quizMode);
}
