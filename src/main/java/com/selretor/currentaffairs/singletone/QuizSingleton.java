/*
 * Keeps one active quiz and its answer state in memory, and stores a list of saved quizzes as one
 * JSON array in a private SharedPreferences file. init must run first: it opens the preferences
 * and loads the saved list, and every storage method goes through the static pref and editor it
 * sets. setQuizData picks the active quiz; the answer, bookmark and scoring methods then work on
 * its question list, and the bookmark and mode updates write that list back into the stored entry
 * with the same id. Each read from storage replaces the shared quizDataArrayList field, so a later
 * saveQuizArray writes whatever list was loaded last.
 */
package com.selretor.currentaffairs.singletone;

import android.content.Context;
import android.content.SharedPreferences;

import com.selretor.currentaffairs.model.quiz.Question;
import com.selretor.currentaffairs.model.quiz.QuizData;
import com.selretor.currentaffairs.ui.callback.IsRemovedInterface;
import com.selretor.currentaffairs.ui.callback.SaveQuizArrayCallback;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class QuizSingleton {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking and every caller
     * shares this one object.
     */
    private static final QuizSingleton ourInstance = new QuizSingleton();
    /**
     * The active quiz; starts as an empty QuizData and is replaced by setQuizData. The bookmark
     * methods act only when the passed quiz has this quiz's id.
     */
    private QuizData quizData = new QuizData();
    // Count value
    private int incorrectCount = 0;
    private int correctCount = 0;
    private int skippedCount = 0;
    private boolean isQuizAnalysisCard = false;

    private QuizSingleton() {
    }

    public static QuizSingleton getInstance() {
        return ourInstance;
    }

    // Sharedpreference Instant
    private static Context _context;
    /**
     * Static and null until init runs; every method that reads or writes storage depends on it.
     */
    private static SharedPreferences pref;
    /**
     * One editor is kept and reused for every write, and each write ends with a synchronous
     * commit.
     */
    private static SharedPreferences.Editor editor;
    private static final String PREF_NAME = "QuizManager";
    /**
     * Key under which the whole saved list lives as a single JSON array string.
     */
    private static final String KEY_QUIZ_ARRAY = "quiz_array";
    // List type
    private List<QuizData> quizDataArrayList = new ArrayList<QuizData>();
    /**
     * Questions of the active quiz, taken from setQuizData. The answer-state and scoring methods
     * read and change these Question objects in place, and updateQuizModeType copies this list
     * into storage.
     */
    private List<Question> questionArrayList = new ArrayList<Question>();

    //==============================================================================================
    //=======================================Quiz Helper============================================
    //==============================================================================================
    public void init(Context context) {
        // The context is held in a static field; pref and editor are built from it and must exist
        // before any storage method runs.
        _context = context;
        pref = _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
        // Loads the saved list into quizDataArrayList right away; the returned list is not used
        // here.
        getQuizList();
    }
    public void clearData(){
        // Removes every key in the QuizManager file, including the saved quiz array; the in-memory
        // quiz and lists stay as they are.
        editor.clear();
        editor.commit();
    }
    //============================Set and get Quiz Data=============================================
    public QuizData getQuizData() {
        return quizData;
    }
    public void setQuizData(QuizData quizData) {
        //clear previous data
        this.quizData = new QuizData();
        // The counters are reset so scores from the previous quiz do not carry over.
        incorrectCount = 0;
        correctCount = 0;
        skippedCount = 0;
        this.quizData = quizData;
        this.questionArrayList = new ArrayList<>();
        // From here on the question list is whatever the new quiz returns from getQuestions, so
        // answer and bookmark changes act on those Question objects.
        this.questionArrayList = this.quizData.getQuestions();

    }
    //===============================================================================================
    public ArrayList<QuizData> getQuizList() {
        // The field is reset first, so when nothing is stored the method returns, and leaves in
        // the field, a new empty list.
        quizDataArrayList = new ArrayList<>();
        Gson gson = new Gson();
        String json = pref.getString(KEY_QUIZ_ARRAY, null);
        if (json != null) {
            // Gson builds an ArrayList because of the TypeToken, which is why the cast to
            // ArrayList on the return holds.
            quizDataArrayList = gson.fromJson(json, new TypeToken<ArrayList<QuizData>>() {
            }.getType());
            return (ArrayList<QuizData>) quizDataArrayList;
        }else{
            return (ArrayList<QuizData>) quizDataArrayList;
        }
    }

    public void addQuizIntoSavedList(QuizData quizData , SaveQuizArrayCallback saveQuizArrayCallback) {
        // getQuizList runs here and again below; each call re-reads storage and replaces the
        // field, so the id check runs against the stored list.
        if(getQuizList().size() > 0){
            quizDataArrayList = new ArrayList<>();
            quizDataArrayList = getQuizList();
            boolean isExits = false;
            // Entries are matched by int id only; when one with the same id already exists it is
            // kept as is and the new quiz is dropped, so this method never updates a stored copy.
            for (int i = 0; i < quizDataArrayList.size(); i++) {
                if (quizData.getId() == quizDataArrayList.get(i).getId()) {
                    isExits = true;
                    break;
                }
            }
            if (isExits) {
                Logs.brij("addQuizIntoSavedList=== ===Id==Is==AlreadyInList" + quizData.getId());
            }else{
                quizDataArrayList.add(quizData);
            }
        }else{
            // When the stored list is empty, the getQuizList call above has already set the field
            // to that list, so the quiz is appended to it.
            quizDataArrayList.add(quizData);
        }

        // saveQuizArray always reports true, so the caller's callback receives true here.
        saveQuizArray(quizDataArrayList, new SaveQuizArrayCallback() {
            @Override
            public void savedQuizArray(boolean isSaved) {
                if (isSaved){
                    saveQuizArrayCallback.savedQuizArray(true);
                }else{
                    saveQuizArrayCallback.savedQuizArray(false);
                }
            }
        });
    }
    /**
     * Writes the full list, not a change: the stored array is replaced by the JSON of data. The
     * result of commit is not checked, so the callback receives true every time.
     */
    private void saveQuizArray(List<QuizData> data , SaveQuizArrayCallback saveQuizArrayCallback) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        editor.putString(KEY_QUIZ_ARRAY, json);
        editor.commit();
        Logs.brij("saveQuizArray===");
        saveQuizArrayCallback.savedQuizArray(true);
    }

    //===============================================================================================
    //=============================== get quiz data by id ===========================================
    //===============================================================================================
    public QuizData getQuizById(QuizData quizData) {
        // Looks up the stored entry with the argument's id and returns it; when nothing is stored,
        // no id matches, or the lookup throws, the argument itself comes back.
        Gson gson = new Gson();
        String json = pref.getString(KEY_QUIZ_ARRAY, null);
        if (json != null) {
            quizDataArrayList = gson.fromJson(json, new TypeToken<ArrayList<QuizData>>() {
            }.getType());
            try {
                if (quizDataArrayList.size() > 0) {
                    for (int i = 0; i < quizDataArrayList.size(); i++) {
                        if(quizDataArrayList.get(i).getId() == quizData.getId()){
                            Logs.brij("getQuizModeType======FOUND");
                            return quizDataArrayList.get(i);
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return quizData;
    }

    //===============================================================================================
    //=============================== Get Quiz type so update it ===========================
    //===============================================================================================
    public QuizData getQuizModeType(QuizData quizData) {
        // The default result is a new empty QuizData, so, unlike getQuizById, a quiz that is not
        // stored yields an empty object; only an exception returns the argument.
        QuizData quizData1 = new QuizData();
        Gson gson = new Gson();
        String json = pref.getString(KEY_QUIZ_ARRAY, null);
        if (json != null) {
            quizDataArrayList = gson.fromJson(json, new TypeToken<ArrayList<QuizData>>() {
            }.getType());
            try {
                if (quizDataArrayList.size() > 0) {
                    for (int i = 0; i < quizDataArrayList.size(); i++) {
                        if(quizDataArrayList.get(i).getId() == quizData.getId()){
                            Logs.brij("getQuizModeType======FOUND");
                            quizData1 = quizDataArrayList.get(i);
                            break;
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                return quizData;
            }
        }
        return quizData1;
    }

    //===============================================================================================
    //=============================== update quiz mode type ===========================
    //===============================================================================================
    public void updateQuizModeType(QuizData quizData , int quizMode) {
        // Does nothing when nothing is stored. Otherwise it sets the mode on the stored entry with
        // this id, replaces that entry's questions with the active quiz's question list whichever
        // quiz was passed, then rewrites the whole array.
        int quizId = quizData.getId();
        Gson gson = new Gson();
        String json = pref.getString(KEY_QUIZ_ARRAY, null);
        if (json != null) {
            quizDataArrayList = gson.fromJson(json, new TypeToken<ArrayList<QuizData>>() {
            }.getType());
            try {
                for (int i = 0; i < quizDataArrayList.size(); i++) {
                    if(quizId == quizDataArrayList.get(i).getId()){
                        quizDataArrayList.get(i).setQuizMode(quizMode);
                        quizDataArrayList.get(i).setQuestions(questionArrayList);
                        Logs.brij("UpdateQuizMode===" +quizDataArrayList.get(i).getQuizMode());
                        break;
                    }
                }
                saveQuizArray(quizDataArrayList, new SaveQuizArrayCallback() {
                    @Override
                    public void savedQuizArray(boolean isSaved) {
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
                // On an exception the list as loaded, with any change already made, is still
                // written back.
                saveQuizArray(quizDataArrayList, new SaveQuizArrayCallback() {
                    @Override
                    public void savedQuizArray(boolean isSaved) {

                    }
                });
            }
        }
    }

    //===============================================================================================
    //=============================== get quiz mode ===========================
    //===============================================================================================
    public int getQuizMode(QuizData quizData) {
        // Returns the stored mode for this quiz id, or 0 when nothing is stored, no entry matches
        // or reading throws.
        int quizId = quizData.getId();
        Gson gson = new Gson();
        String json = pref.getString(KEY_QUIZ_ARRAY, null);
        if (json != null) {
            quizDataArrayList = gson.fromJson(json, new TypeToken<ArrayList<QuizData>>() {
            }.getType());
            try {
                if (quizDataArrayList.size() > 0) {
                    for (int i = 0; i < quizDataArrayList.size(); i++) {
                        if(quizId == quizDataArrayList.get(i).getId()){
                            return quizDataArrayList.get(i).getQuizMode();
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                Logs.brij("isQuizInWishList===Exception = " + e.getMessage());
            }
        }
        return 0;
    }

    //===============================================================================================
    //======================================make question bookmarked===============================
    //===============================================================================================
    public void addQuizQuestionMakeBookmarked(QuizData quizData , Question question , IsRemovedInterface removedInterface){
        // Acts only when the passed quiz is the active one, finding the question by id in the
        // active list. The callback gets true when the flag is newly set and false when it was
        // already set; if no question id matches it is not called.
        if(this.quizData != null){
            int quizId =quizData.getId();
            if(this.quizData.getId() == quizId){
                for (int i = 0; i < questionArrayList.size(); i++) {
                    if (questionArrayList.get(i).getQuestionId() == question.getQuestionId()) {
                        if (questionArrayList.get(i).isBookMarked()) {
                            removedInterface.isRemoved(false);
                        } else {
                            questionArrayList.get(i).setBookMarked(true);
                            removedInterface.isRemoved(true);
                        }
                        break;
                    }
                }
                // The stored entry of this quiz takes the active questions, so the flag change
                // reaches storage.
                for (QuizData saved : getQuizList()) {
                    if (saved.getId() == quizId) {
                        saved.setQuestions(questionArrayList);
                    }
                }
            }
        }
        // The save runs even when the quiz ids differ, writing quizDataArrayList as the last
        // storage read left it; when they match, getQuizList above refilled that field, so the
        // updated entry is what gets written.
        saveQuizArray(quizDataArrayList, new SaveQuizArrayCallback() {
            @Override
            public void savedQuizArray(boolean isSaved) {

            }
        });
    }

    public void isQuestionBookmarked(QuizData quizData, Question question, IsRemovedInterface removedInterface) {
        // Read-only check against the active quiz: the callback gets true when the matching
        // question is bookmarked and false when it is not, and is not called when the quiz is not
        // active or no question id matches.
        if (this.quizData != null) {
            int quizID = quizData.getId();
            if (this.quizData.getId() == quizID) {
                for (int i = 0; i < questionArrayList.size(); i++) {
                    if (questionArrayList.get(i).getQuestionId() == question.getQuestionId()) {
                        if (questionArrayList.get(i).isBookMarked()) {
                            removedInterface.isRemoved(true);
                        } else {
                            removedInterface.isRemoved(false);
                        }
                        break;
                    }
                }
            }
        }
    }
    /**
     * Clears a bookmark. The callback gets true only if one was set. It is stored as in
     * addQuizQuestionMakeBookmarked.
     */
    public void isIdRemoved(QuizData quizData, Question question ,IsRemovedInterface removedInterface) {
        if (this.quizData != null) {
            int quizID = quizData.getId();
            if (this.quizData.getId() == quizID) {
                for (int i = 0; i < questionArrayList.size(); i++) {
                    if (questionArrayList.get(i).getQuestionId() == question.getQuestionId()) {
                        if (questionArrayList.get(i).isBookMarked()) {
                            questionArrayList.get(i).setBookMarked(false);
                            removedInterface.isRemoved(true);
                        } else {
                            removedInterface.isRemoved(false);
                        }
                        break;
                    }
                }
                // getQuizList refreshes quizDataArrayList from storage and the entries changed
                // here belong to that list, so the save below writes them.
                for (QuizData saved : getQuizList()) {
                    if (saved.getId() == quizID) {
                        saved.setQuestions(questionArrayList);
                    }
                }
            }
        }
        saveQuizArray(quizDataArrayList, new SaveQuizArrayCallback() {
            @Override
            public void savedQuizArray(boolean isSaved) {

            }
        });
    }

    public void resetQuizQuestions(){
        // Sets the counters to zero and returns every option of every active question to
        // clickable, unrevealed and unselected, so the quiz can be played again; bookmark flags
        // are left alone.
        incorrectCount = 0;

        correctCount = 0;

        skippedCount = 0;
        if(questionArrayList.size() > 0){
            for (int i = 0; i < questionArrayList.size(); i++) {
                if(questionArrayList.get(i).getAnswerOption().size() > 0){
                    for (int k = 0; k < questionArrayList.get(i).getAnswerOption().size(); k++) {
                        questionArrayList.get(i).getAnswerOption().get(k).setClickable(true);
                        questionArrayList.get(i).getAnswerOption().get(k).setShowCorrectAnswer(false);
                        questionArrayList.get(i).getAnswerOption().get(k).setYourSelectedAnswer(false);
                    }
                }
            }
        }
    }
    //===============================================================================================
    //=============================== quiz questions arraylist ===========================
    //===============================================================================================
    public List<Question> quizQuestionsArrayList(){
        // Returns the field itself, not a copy, so changes made by the caller act on the active
        // quiz's state.
        return questionArrayList;
    }
    //===============================================================================================
    //=============================== quiz questions counter ===========================
    //===============================================================================================
    public boolean getShowCorrectAnswer(Question question ,int pos){
        // Finds the question by id and reads the flag of option pos. When no id matches, index
        // stays 0 and the first question's option is read; an empty list or a pos outside the
        // options makes get throw.
        int index =0;
        if(questionArrayList.size()>0){
            for (int i = 0; i < questionArrayList.size(); i++) {
                if(questionArrayList.get(i).getQuestionId() == question.getQuestionId()){
                    index =i;
                    break;
                }
            }
        }
        return questionArrayList.get(index).getAnswerOption().get(pos).isShowCorrectAnswer();
    }

    public boolean checkYourSelectedAnswerIsCorrect(Question question , int pos){
        // Same lookup as getShowCorrectAnswer, falling back to the first question; returns whether
        // option pos is marked as selected.
        int index =0;
        if(questionArrayList.size()>0){
            for (int i = 0; i < questionArrayList.size(); i++) {
                if(questionArrayList.get(i).getQuestionId() == question.getQuestionId()){
                    index =i;
                    break;
                }
            }
        }
        return questionArrayList.get(index).getAnswerOption().get(pos).isYourSelectedAnswer();
    }

    public boolean isClickableView(Question question , int pos){
        // Same lookup again; returns whether option pos can still be tapped, which is false for
        // all options once UpdateSelectedYourAnswerItemPos has recorded an answer.
        int index =0;
        if(questionArrayList.size()>0){
            for (int i = 0; i < questionArrayList.size(); i++) {
                if(questionArrayList.get(i).getQuestionId() == question.getQuestionId()){
                    index =i;
                    break;
                }
            }
        }
        return questionArrayList.get(index).getAnswerOption().get(pos).isClickable();
    }

    /**
     * Records the user's pick: every option is locked, the option whose prompt equals the answer
     * is marked shown-correct and selected, the others are cleared, and then option pos is marked
     * selected. For options A to D with answer B and a tap on D, B ends shown and selected, D
     * selected, A and C cleared; a tap on B leaves only B set.
     */
    public void UpdateSelectedYourAnswerItemPos(Question question ,int pos){

        if (questionArrayList.size() > 0) {
            for (int i = 0; i < questionArrayList.size(); i++) {
                Question question1 = questionArrayList.get(i);
                if (question1.getQuestionId() == question.getQuestionId()) {
                    if (question1.getAnswerOption().size() > 0) {
                        for (int k = 0; k < question1.getAnswerOption().size(); k++) {
                            question1.getAnswerOption().get(k).setClickable(false);
                            if(question1.getAnswer() == question1.getAnswerOption().get(k).getPrompt()){
                                question1.getAnswerOption().get(k).setShowCorrectAnswer(true);
                                question1.getAnswerOption().get(k).setYourSelectedAnswer(true);
                            }else {
                                question1.getAnswerOption().get(k).setShowCorrectAnswer(false);
                                question1.getAnswerOption().get(k).setYourSelectedAnswer(false);
                            }
                        }
                    }
                    // Runs after the loop so the user's own pick stays selected even when it is a
                    // wrong option the loop just cleared.
                    question1.getAnswerOption().get(pos).setYourSelectedAnswer(true);
                }
            }
        }
    }

    /**
     * Kept only in memory; nothing else in this class sets or reads it.
     */
    public boolean isQuizAnalysisCard() {
        return isQuizAnalysisCard;
    }

    public void setQuizAnalysisCard(boolean quizAnalysisCard) {
        isQuizAnalysisCard = quizAnalysisCard;
    }

    //===============================================================================================
    public int yourCorrectAnswer(){
        // Counts, over all options of all active questions, selected ones whose prompt equals the
        // answer as correct and other selected ones as incorrect, then returns the difference;
        // both branches count the same way. After UpdateSelectedYourAnswerItemPos a right pick
        // gives 1 - 0 = 1 and a wrong pick gives 1 - 1 = 0, because the revealed correct option is
        // also selected.
        int correctCount=0;
        int inCorrectCount=0;
        if (questionArrayList.size() > 0) {
            for (int i = 0; i < questionArrayList.size(); i++) {
                Question question = questionArrayList.get(i);
                if (question.getAnswerOption().size() > 0) {
                    for (int k = 0; k < question.getAnswerOption().size(); k++) {
                        if (question.getAnswerOption().get(k).isShowCorrectAnswer()) {
                            if (question.getAnswerOption().get(k).isYourSelectedAnswer()) {
                                if(question.getAnswer()== question.getAnswerOption().get(k).getPrompt()){
                                    correctCount +=1;
                                }else {
                                    inCorrectCount +=1;
                                }
                            }
                        }else {
                            if (question.getAnswerOption().get(k).isYourSelectedAnswer()) {
                                if(question.getAnswer()== question.getAnswerOption().get(k).getPrompt()){
                                    correctCount +=1;
                                }else {
                                    inCorrectCount +=1;
                                }
                            }
                        }
                    }
                }
            }
        }
        return correctCount - inCorrectCount;

    }
    public int yourInCorrectAnswer(){
        // Counts selected options that are not shown as correct and whose prompt differs from the
        // answer, which after UpdateSelectedYourAnswerItemPos is the user's wrong pick; a right
        // pick and the revealed correct option add nothing.
        int correctCount=0;
        if (questionArrayList.size() > 0) {
            for (int i = 0; i < questionArrayList.size(); i++) {
                Question question = questionArrayList.get(i);
                if (question.getAnswerOption().size() > 0) {
                    for (int k = 0; k < question.getAnswerOption().size(); k++) {
                        if (question.getAnswerOption().get(k).isShowCorrectAnswer()) {

                        }else {
                            if (question.getAnswerOption().get(k).isYourSelectedAnswer()) {
                                if(question.getAnswer()== question.getAnswerOption().get(k).getPrompt()){

                                }else {
                                    correctCount+=1;
                                }
                            }
                        }
                    }
                }
            }
        }
        return correctCount;

    }
    public int getSkippedQuestion() {
        // Every question not counted right or wrong is taken as skipped: with 10 questions, 3
        // right and 2 wrong, this gives 10 - (3 + 2) = 5.
        int skipped = yourCorrectAnswer() + yourInCorrectAnswer();
        skipped = questionArrayList.size() - skipped;
        return skipped;
    }

}
