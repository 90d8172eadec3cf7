/*
 * Holds the LiveData the quiz list fragment observes: a year string copied from MainActivity, plus
 * the quiz response and network state, both taken from the MonthlyQuizRepository singleton. Each
 * getQuiz call replaces the stored response LiveData with whatever the repository returns.
 */
package com.selretor.currentaffairs.ui.quiz.monthly;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selretor.currentaffairs.model.api.CommonApiResponse;
import com.selretor.currentaffairs.model.api.NetworkState;
import com.selretor.currentaffairs.networking.MonthlyQuizRepository;
import com.selretor.currentaffairs.ui.activities.MainActivity;

import okhttp3.RequestBody;

public class MonthlyQuizViewModel extends ViewModel {

    private MutableLiveData<String> selectedYear = new MutableLiveData<>();
    private MutableLiveData<CommonApiResponse> mutableLiveData;
    private MonthlyQuizRepository monthlyQuizRepository = MonthlyQuizRepository.getInstance();
    private MutableLiveData<NetworkState> networkState;

    /**
     * Overwrites the value with MainActivity's year on each call; an activity of any other type
     * throws ClassCastException.
     */
    public MutableLiveData<String> getYear(@NonNull Activity activity) {
        selectedYear.setValue(((MainActivity) activity).selectedYear);
        return selectedYear;

    }

    LiveData<CommonApiResponse> getQuiz(RequestBody requestBody, boolean isCallForRefresh, Activity activity) {
        mutableLiveData = monthlyQuizRepository.getQuiz(requestBody, isCallForRefresh, activity);
        return mutableLiveData;
    }

    public LiveData<NetworkState> getNetworkState() {
        // Reads the repository's public field on each call, so callers get whatever instance the
        // repository holds at that moment.
        networkState = monthlyQuizRepository.networkState;
        return networkState;
    }
}
