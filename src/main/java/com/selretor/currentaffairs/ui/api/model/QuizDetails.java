package com.selretor.currentaffairs.ui.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selretor.currentaffairs.model.quiz.QuizData;

/**
 * Answer of User/question_data: the quiz with its questions, under the envelope's "result" key.
 */
public class QuizDetails {

    @SerializedName("result")
    @Expose
    private QuizData quizData;

    public QuizData getQuizData() {
        return quizData;
    }
}
