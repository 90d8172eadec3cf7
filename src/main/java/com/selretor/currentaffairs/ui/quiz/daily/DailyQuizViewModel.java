/*
 * Passes quiz requests to the QuizRepository instance and returns the LiveData it hands back, one
 * for the response and one for network state, which callers observe.
 */
package com.selretor.currentaffairs.ui.quiz.daily;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selretor.currentaffairs.model.api.CommonApiResponse;
import com.selretor.currentaffairs.model.api.NetworkState;
import com.selretor.currentaffairs.networking.QuizRepository;

import okhttp3.RequestBody;

public class DailyQuizViewModel extends ViewModel {
    private QuizRepository quizRepository;
    private MutableLiveData<NetworkState> networkState;
    private MutableLiveData<CommonApiResponse> mutableLiveData;


    public DailyQuizViewModel() {
        quizRepository = QuizRepository.getInstance();
    }

    public LiveData<CommonApiResponse> getQuiz(RequestBody requestBody) {
        // Each call overwrites the held field with whatever the repository returns for this
        // request body, so only the latest request's LiveData is kept.
        mutableLiveData = quizRepository.getQuiz(requestBody);
        return mutableLiveData;
    }

    public LiveData<NetworkState> getNetworkState() {
        networkState = quizRepository.networkState;
        return networkState;
    }
}
