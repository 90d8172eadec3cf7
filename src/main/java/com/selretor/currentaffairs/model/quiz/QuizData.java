/*
 * Carries one quiz as the server returns it: its id, several text fields kept as strings
 * (including the question count and the active and deleted markers) and its list of Question
 * objects, all mapped from JSON by Gson. quizMode has no JSON mapping and is set by callers after
 * parsing. Parcelling writes and reads the fields in one fixed order, so a quiz with its questions
 * and mode can be handed between Android components.
 */
package com.selretor.currentaffairs.model.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuizData implements Parcelable
{

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name = "";
    @SerializedName("quiz_date")
    @Expose
    private String quizDate = "";
    @SerializedName("type")
    @Expose
    private String type = "";
    @SerializedName("related_news")
    @Expose
    private String relatedNews = "";
    @SerializedName("create_date")
    @Expose
    private String createDate = "";
    @SerializedName("is_active")
    @Expose
    private String isActive = "";
    @SerializedName("is_del")
    @Expose
    private String isDel = "";
    @SerializedName("upd_date")
    @Expose
    private String updDate = "";
    /**
     * Unlike the other strings this has no empty-string default, so it stays null when the JSON
     * lacks the key, and getQuestionCount can then return null.
     */
    @SerializedName("question_count")
    @Expose
    private String questionCount;
    /**
     * Starts as an empty list, so a quiz built without a questions key can be iterated at once;
     * getQuestions hands out this same list, so changes made through it alter the quiz.
     */
    @SerializedName("questions")
    @Expose
    private List<Question> questions = new ArrayList<>();

    /**
     * Not annotated for JSON, so it is only set through setQuizMode or carried across a Parcel; 0
     * is the default.
     */
    private int quizMode = 0;

    public QuizData() {
    }

    /**
     * Reads in the same order writeToParcel writes: id, nine strings, the question list, then
     * quizMode. Reordering either side shifts every later field.
     */
    protected QuizData(Parcel in) {
        id = in.readInt();
        name = in.readString();
        quizDate = in.readString();
        type = in.readString();
        relatedNews = in.readString();
        createDate = in.readString();
        isActive = in.readString();
        isDel = in.readString();
        updDate = in.readString();
        questionCount = in.readString();
        // Rebuilds each question through Question.CREATOR, so Question must stay Parcelable; a
        // null list written by writeTypedList comes back as null rather than empty.
        questions = in.createTypedArrayList(Question.CREATOR);
        quizMode = in.readInt();
    }

    public static final Creator<QuizData> CREATOR = new Creator<QuizData>() {
        @Override
        public QuizData createFromParcel(Parcel in) {
            return new QuizData(in);
        }

        @Override
        public QuizData[] newArray(int size) {
            return new QuizData[size];
        }
    };

    public int getQuizMode() {
        return quizMode;
    }

    public void setQuizMode(int quizMode) {
        this.quizMode = quizMode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuizDate() {
        return quizDate;
    }

    public void setQuizDate(String quizDate) {
        this.quizDate = quizDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRelatedNews() {
        return relatedNews;
    }

    public void setRelatedNews(String relatedNews) {
        this.relatedNews = relatedNews;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public String getUpdDate() {
        return updDate;
    }

    public void setUpdDate(String updDate) {
        this.updDate = updDate;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(quizDate);
        parcel.writeString(type);
        parcel.writeString(relatedNews);
        parcel.writeString(createDate);
        parcel.writeString(isActive);
        parcel.writeString(isDel);
        parcel.writeString(updDate);
        parcel.writeString(questionCount);
        // Each question writes itself into the parcel here, which is why the reading side needs
        // Question.CREATOR to decode the same layout.
        parcel.writeTypedList(questions);
        // quizMode goes last, after the list, so the reader must finish reading the questions
        // before it reads this int.
        parcel.writeInt(quizMode);
    }
}
