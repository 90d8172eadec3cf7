package com.selretor.currentaffairs.ui.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of User/get_quiz as read by the daily quiz list. result is left untyped; the caller turns
 * it back into a Gson tree and reads it as an array of QuizData.
 */
public class Quizodel {

    @SerializedName("result")
    @Expose
    private Object result;

    public Object getResult() {
        return result;
    }
}
