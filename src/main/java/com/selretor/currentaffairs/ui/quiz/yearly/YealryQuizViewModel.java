/*
 * A ViewModel that forwards to the YearlyQuizRepository singleton. getQuiz returns whatever
 * LiveData the repository creates for the given form body, and getNetworkState exposes the
 * repository's shared networkState field.
 */
package com.selretor.currentaffairs.ui.quiz.yearly;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selretor.currentaffairs.model.api.CommonApiResponse;
import com.selretor.currentaffairs.model.api.NetworkState;
import com.selretor.currentaffairs.networking.YearlyQuizRepository;

import okhttp3.RequestBody;

public class YealryQuizViewModel extends ViewModel{
     private YearlyQuizRepository yearlyQuizRepository;
     private MutableLiveData<CommonApiResponse> mutableLiveData;
    private MutableLiveData<NetworkState> networkState;

    public YealryQuizViewModel(){
        yearlyQuizRepository = YearlyQuizRepository.getInstance();
    }

    /**
     * Each call overwrites mutableLiveData, so callers must observe the object returned here and
     * not an earlier one.
     */
    LiveData<CommonApiResponse> getQuiz(RequestBody requestBody){
        mutableLiveData = yearlyQuizRepository.getQuiz(requestBody);
        return mutableLiveData;
    }

    public LiveData<NetworkState> getNetworkState() {
        networkState = yearlyQuizRepository.networkState;
        return networkState;
    }
}
