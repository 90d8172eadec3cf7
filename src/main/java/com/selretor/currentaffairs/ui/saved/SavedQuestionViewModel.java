/*
 * Holds the quiz singleton's quiz list as LiveData, set once when the instance initializer runs at
 * construction; SavedQuestionsListFragment filters that list down to bookmarked questions when it
 * observes it.
 */
package com.selretor.currentaffairs.ui.saved;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selretor.currentaffairs.model.quiz.QuizData;
import com.selretor.currentaffairs.singletone.QuizSingleton;

import java.util.List;

class SavedQuestionViewModel extends ViewModel {
    private MutableLiveData<List<QuizData>> listMutableLiveData;
    {
        listMutableLiveData=new MutableLiveData<>();
        listMutableLiveData.setValue(QuizSingleton.getInstance().getQuizList());
    }
    LiveData<List<QuizData>> getSavedQuizQuestions() {
        return listMutableLiveData;
    }
}
