/*
 * Connects the sign-in screens to the LoginRepository singleton taken in the constructor. Each
 * request method forwards its form body to the repository and returns the LiveData it gets back.
 * It also stores that LiveData in mutableLiveData, which therefore holds only the latest request's
 * result.
 */
package com.selretor.currentaffairs.ui.sign_in;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selretor.currentaffairs.model.api.CommonApiResponse;
import com.selretor.currentaffairs.model.api.NetworkState;
import com.selretor.currentaffairs.networking.LoginRepository;

import okhttp3.RequestBody;

public class LoginViewModel extends ViewModel {
    private LoginRepository loginRepository;
    private MutableLiveData<CommonApiResponse> mutableLiveData;
    private MutableLiveData<NetworkState> networkState;


    public LoginViewModel() {
        loginRepository = LoginRepository.getInstance();
    }


    LiveData<CommonApiResponse> getLoginRepository(RequestBody body) {
        mutableLiveData = loginRepository.loginUser(body);
        return mutableLiveData;
    }

    LiveData<CommonApiResponse> getSocialMediaLoginRepository(RequestBody body) {
        mutableLiveData = loginRepository.socialLogin(body);
        return mutableLiveData;
    }

    /**
     * Returns the repository's own networkState field, not a value tied to the request just made.
     */
    public LiveData<NetworkState> getNetworkState() {
        networkState = loginRepository.networkState;
        return networkState;
    }

    LiveData<CommonApiResponse> forgotPassword(RequestBody requestBody) {
        mutableLiveData = loginRepository.forgotPassword(requestBody);
        return mutableLiveData;
    }


    public LiveData<CommonApiResponse> logout() {
        mutableLiveData=loginRepository.logoutUser();
        return mutableLiveData;
    }

    public LiveData<CommonApiResponse> feedback(RequestBody requestBody) {
        mutableLiveData=loginRepository.feedback(requestBody);
        return mutableLiveData;
    }

    LiveData<CommonApiResponse> getRegisterUserRepository(RequestBody body) {
        mutableLiveData = loginRepository.registerUser(body);
        return mutableLiveData;
    }
}
