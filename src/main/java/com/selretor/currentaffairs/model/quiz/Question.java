package com.selretor.currentaffairs.model.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One quiz question with its answer options, read from JSON by Gson and passed inside QuizData as
 * a Parcelable. answer holds the prompt of the correct option. bookMarked has no JSON mapping from
 * the server; it is set by the app and kept when the quiz is stored with Gson.
 */
public class Question implements Parcelable {

    @SerializedName("question_id")
    @Expose
    private int questionId;
    @SerializedName("question")
    @Expose
    private String question = "";
    @SerializedName("answer")
    @Expose
    private int answer;
    @SerializedName("answer_option")
    @Expose
    private List<AnswerOption> answerOption = new ArrayList<>();
    @SerializedName("related_news")
    @Expose
    private String reletedNews = "";

    private boolean bookMarked = false;

    public Question() {
    }

    /**
     * Reads in the same order writeToParcel writes: id, question, answer, options, related news,
     * then the bookmark flag as a byte.
     */
    protected Question(Parcel in) {
        questionId = in.readInt();
        question = in.readString();
        answer = in.readInt();
        answerOption = in.createTypedArrayList(AnswerOption.CREATOR);
        reletedNews = in.readString();
        bookMarked = in.readByte() != 0;
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public int getAnswer() {
        return answer;
    }

    public List<AnswerOption> getAnswerOption() {
        return answerOption;
    }

    public String getReletedNews() {
        return reletedNews;
    }

    public boolean isBookMarked() {
        return bookMarked;
    }

    public void setBookMarked(boolean bookMarked) {
        this.bookMarked = bookMarked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(questionId);
        parcel.writeString(question);
        parcel.writeInt(answer);
        parcel.writeTypedList(answerOption);
        parcel.writeString(reletedNews);
        parcel.writeByte((byte) (bookMarked ? 1 : 0));
    }
}
