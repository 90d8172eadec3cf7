/*
 * Holds one answer choice of a quiz question: a text and an int prompt filled from JSON by Gson,
 * plus three flags for how the choice is shown. The Parcel constructor and writeToParcel must move
 * the same five values in the same order, so that a choice can pass between Android components
 * with its display state intact.
 */
package com.selretor.currentaffairs.model.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnswerOption implements Parcelable {

    @SerializedName("option")
    @Expose
    private String  option = "";
    /**
     * Display state with no JSON mapping; a freshly parsed choice starts clickable, unselected and
     * without the correct-answer mark, because Gson keeps these initializers when it builds
     * through the no-arg constructor.
     */
    private boolean isClickable = true;
    private boolean isYourSelectedAnswer = false;
    private boolean isShowCorrectAnswer = false;
    @SerializedName("prompt")
    @Expose
    private int prompt;

    public AnswerOption() {
    }

    public boolean isClickable() {
        return isClickable;
    }

    /**
     * Each boolean comes back from a byte where any non-zero value means true, matching the 1 or 0
     * that writeToParcel writes.
     */
    protected AnswerOption(Parcel in) {
        prompt = in.readInt();
        option = in.readString();
        isClickable = in.readByte() != 0;
        isYourSelectedAnswer = in.readByte() != 0;
        isShowCorrectAnswer = in.readByte() != 0;
    }

    public static final Creator<AnswerOption> CREATOR = new Creator<AnswerOption>() {
        @Override
        public AnswerOption createFromParcel(Parcel in) {
            return new AnswerOption(in);
        }

        @Override
        public AnswerOption[] newArray(int size) {
            return new AnswerOption[size];
        }
    };

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    public int getPrompt() {
        return prompt;
    }

    public boolean isYourSelectedAnswer() {
        return isYourSelectedAnswer;
    }

    public void setYourSelectedAnswer(boolean yourSelectedAnswer) {
        isYourSelectedAnswer = yourSelectedAnswer;
    }

    public void setPrompt(int prompt) {
        this.prompt = prompt;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public boolean isShowCorrectAnswer() {
        return isShowCorrectAnswer;
    }

    public void setShowCorrectAnswer(boolean showCorrectAnswer) {
        isShowCorrectAnswer = showCorrectAnswer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(prompt);
        parcel.writeString(option);
        parcel.writeByte((byte) (isClickable ? 1 : 0));
        parcel.writeByte((byte) (isYourSelectedAnswer ? 1 : 0));
        parcel.writeByte((byte) (isShowCorrectAnswer ? 1 : 0));
    }
}
