/*
 * Stores bookmarked quiz questions grouped by quiz: a Gson-encoded JSON array of QuizData, each
 * holding only its bookmarked Question entries, under one key of a private SharedPreferences file.
 * init must run first, since it sets the static preferences and editor. Adding finds the quiz by
 * id and appends the question, or stores the quiz with a one-question list; removing drops the
 * question and then the quiz once its list is empty. Every operation reparses the whole array,
 * every change rewrites it with a synchronous commit, and checks report through
 * IsRemovedInterface.
 */
package com.selretor.currentaffairs.singletone;

import android.content.Context;
import android.content.SharedPreferences;

import com.selretor.currentaffairs.model.quiz.Question;
import com.selretor.currentaffairs.model.quiz.QuizData;
import com.selretor.currentaffairs.ui.callback.IsRemovedInterface;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class BookmarkQuestionSingleton {

    private static final String PREF_NAME = "BookmarkQuestion";

    private static final String KEY_BOOKMARK_QUESTIONS_ARRAY = "bookmark_array";

    // Shared Preferences
    private static SharedPreferences pref;

    private static final BookmarkQuestionSingleton ourInstance = new BookmarkQuestionSingleton();
    private static Context _context;

    /**
     * Working copy of the grouped list, replaced whenever the stored JSON is reparsed into it.
     */
    private ArrayList<QuizData> ids = new ArrayList<QuizData>();

    // Editor for Shared preferences
    private static SharedPreferences.Editor editor;

    private BookmarkQuestionSingleton() {
    }

    public static BookmarkQuestionSingleton getInstance() {
        return ourInstance;
    }

    public void init(Context context){
        _context = context;
        // Shared pref mode
        int PRIVATE_MODE = 0;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
        getBookmarkQuestionList();
    }

    /**
     * clear entire  shared pref array data
     * */
    public void clearData() {

        editor.clear();
        editor.commit();

    }


    /**
     * Returns the stored quizzes, or a new empty list when nothing has been saved; ids is replaced
     * on each call.
     */
    public ArrayList<QuizData> getBookmarkQuestionList() {


        ids = new ArrayList<>();
        Gson gson = new Gson();
        String json = pref.getString(KEY_BOOKMARK_QUESTIONS_ARRAY, null); // getting String


        if (json != null) {
            ids = gson.fromJson(json, new TypeToken<ArrayList<QuizData>>() {}.getType()); // bind the data in arraylist + string
        }else {
            return new ArrayList<QuizData>();
        }

        return ids;
    }

    private void saveWishListArray(ArrayList<QuizData> quizList) {
        Gson gson = new Gson();
        // The whole nested list, quizzes with their question lists, is written as one JSON string.
        String json = gson.toJson(quizList);
        editor.putString(KEY_BOOKMARK_QUESTIONS_ARRAY, json);
        editor.commit();
    }

    //Add id in shared pref
    public void addIdIntoBookmarkList(QuizData quizData, Question question) {

        // Non-empty case: look for the quiz first, then for the question inside that quiz.
        if (getBookmarkQuestionList().size()>0){

            ids = new ArrayList<>();
            boolean isQuizIdFound = false;
            boolean isQuestionFoundInQuiz = false;
            int quiz_position = 0;
            ids = getBookmarkQuestionList();
            for (int i = 0; i < ids.size(); i++) {
                // Quizzes match by getId and questions by getQuestionId; the outer loop stops at
                // the first matching quiz, so only its questions are searched.
                if (ids.get(i).getId() == quizData.getId()) {
                    isQuizIdFound = true;
                    quiz_position = i;
                    for (int j = 0; j < ids.get(i).getQuestions().size(); j++) {
                        if (ids.get(i).getQuestions().get(j).getQuestionId() == question.getQuestionId()) {
                            isQuestionFoundInQuiz = true;
                            break;
                        }
                    }

                    break;
                }
            }

            // When both are found nothing is added, though the unchanged list is still saved
            // below.
            if (isQuizIdFound && isQuestionFoundInQuiz) {
                Logs.brij("addIdInFavoriteList=== Both_ARE_FOUND");
            } else if (isQuizIdFound) {
                Logs.brij("addIdInFavoriteList=== isQuizIdFound_ARE_FOUND");
                // quiz_position holds the index of the found quiz, so the question is appended to
                // the stored copy rather than to the passed quizData.
                ids.get(quiz_position).getQuestions().add(question);
            } else {
                ArrayList<Question> questions = new ArrayList<>();
                questions.add(question);
                // The caller's quizData has its question list replaced, so it is stored holding
                // just this question; bookmarking question 5 of a new quiz 2 stores quiz 2 with
                // questions [5].
                quizData.setQuestions(questions);
                ids.add(quizData);
            }

        }else {
            // With nothing stored, ids was just reset to an empty list by getBookmarkQuestionList,
            // so the saved list holds only this quiz.
            ArrayList<Question> questions = new ArrayList<>();
            questions.add(question);
            quizData.setQuestions(questions);
            ids.add(quizData);
        }

        saveWishListArray(ids);

        Logs.brij("addIdInFavoriteList===="+question.getQuestionId()+" Title ==== "+question.getQuestion());


    }


    //Check whether id is already available in shared pref or not
    public void isQuestionBookmarked(QuizData quizData, Question question, IsRemovedInterface isRemoved) {
        // Reports through isRemoved whether the quiz exists and holds this question; nothing is
        // changed or saved.
        Gson gson = new Gson();
        String json = pref.getString(KEY_BOOKMARK_QUESTIONS_ARRAY, null); // getting String

        if (json != null) {

            // The TypeToken keeps the QuizData element type through Gson's generic parsing.
            ArrayList<QuizData> ids_new = gson.fromJson(json, new TypeToken<ArrayList<QuizData>>() {}.getType()); // bind the data in arraylist + string

            try {
                if (ids_new.size() > 0) {
                    boolean isQuizIdFound = false;
                    boolean isQuestionFoundInQuiz = false;
                    for (int i = 0; i < ids_new.size(); i++) {
                        if (ids_new.get(i).getId() == quizData.getId()) {
                            isQuizIdFound = true;
                            for (int j = 0; j < ids_new.get(i).getQuestions().size(); j++) {
                                if (ids_new.get(i).getQuestions().get(j).getQuestionId() == question.getQuestionId()) {
                                    isQuestionFoundInQuiz = true;
                                    break;
                                }
                            }
                            break;
                        }
                    }

                    // A missing quiz and a quiz without this question both report false; only the
                    // log lines tell them apart.
                    if (isQuizIdFound) {
                        if (isQuestionFoundInQuiz) {
                            Logs.brij("BOOKMARK=====QUESTION_FOUND_IN_QUIZ");
                            isRemoved.isRemoved(true);
                        } else {
                            Logs.brij("BOOKMARK=====QUESTION_NOT_FOUND_IN_QUIZ");
                            isRemoved.isRemoved(false);
                        }
                    } else {
                        Logs.brij("BOOKMARK=====QUIZ_NOT_FOUND");
                        isRemoved.isRemoved(false);
                    }
                } else {
                    Logs.brij("BOOKMARK=====QUIZ_NOT_FOUND");
                    isRemoved.isRemoved(false);
                }

            } catch (Exception e) {
                // Parse or scan failures, such as a null list or a quiz whose questions are null,
                // report false.
                e.printStackTrace();
                Logs.brij("isArticleInWishList===Exception = " + e.getMessage());
                isRemoved.isRemoved(false);
            }

        } else {
            isRemoved.isRemoved(false);
        }
    }




    /**
     * Drops the first matching question from the matching quiz and saves the result. The callback
     * fires once: true when the quiz was found.
     */
    public void isIdRemoved(QuizData quizData, Question question, IsRemovedInterface isRemoved) {

        Gson gson = new Gson();
        String json = pref.getString(KEY_BOOKMARK_QUESTIONS_ARRAY, null); // getting String

        if (json != null) {

            // Parsed into ids, so the instance field holds the edited list that gets saved.
            ids = gson.fromJson(json, new TypeToken<ArrayList<QuizData>>() {}.getType()); // bind the data in arraylist + string

            try {
                if (ids.size()>0){
                    for (int i = 0; i < ids.size(); i++) {

                        if (ids.get(i).getId()==quizData.getId()){

                            if (ids.get(i).getQuestions().size()>0){
                                for (int j = 0; j < ids.get(i).getQuestions().size(); j++){
                                    if (ids.get(i).getQuestions().get(j).getQuestionId()==question.getQuestionId()){
                                        // Only the first question with that id is removed, and the
                                        // break keeps the loop from reading shifted indices.
                                        ids.get(i).getQuestions().remove(j);
                                        Logs.brij("BOOKMARK=====QUESTION_REMOVED_FROM_QUIZ");
                                        break;
                                    }
                                }
                            }

                            // A quiz left with no questions is dropped so no empty group stays
                            // stored; quiz 2 holding only question 5 disappears when 5 is removed.
                            if (ids.get(i).getQuestions().size()==0){
                                ids.remove(i);
                            }

                            // Saved even when no question matched, which rewrites the same data.
                            saveWishListArray(ids);

                            Logs.brij("BOOKMARK=====UPDATE_QUESTION_REMOVED_FROM_QUIZ");


                            isRemoved.isRemoved(true);
                            // Returning here stops the outer loop before the index i can shift
                            // after the quiz removal.
                            return;
                        }



                    }
                    // Reached only when no stored quiz id matched.
                    isRemoved.isRemoved(false);

                }else {
                    isRemoved.isRemoved(false);
                }

            }catch (Exception e){
                e.printStackTrace();
                isRemoved.isRemoved(false);
            }

        }else {
            isRemoved.isRemoved(false);
        }

    }
}
