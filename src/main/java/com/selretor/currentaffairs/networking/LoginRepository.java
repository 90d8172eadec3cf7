/*
 * Sends the account calls to the server: login, social login, registration, password reset, logout
 * and feedback. Each method enqueues one Retrofit call and returns a new LiveData that later
 * receives the response body, but only for a status of 200 with a body. A 401 clears the stored
 * user through UserManager, and a transport failure is posted as a generic error on the shared
 * networkState field. Logout and feedback send the stored access token, so a user must be saved
 * before they are called.
 */
package com.selretor.currentaffairs.networking;

import androidx.lifecycle.MutableLiveData;

import com.selretor.currentaffairs.model.api.CommonApiResponse;
import com.selretor.currentaffairs.model.api.NetworkState;
import com.selretor.currentaffairs.networking.retrofit.RestApi;
import com.selretor.currentaffairs.networking.retrofit.RetrofitService;
import com.selretor.currentaffairs.pref.UserManager;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.selretor.currentaffairs.ui.utils.Utils;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRepository {
    private static LoginRepository loginRepository;
    /**
     * One object for all calls and callers. forgotPassword, logoutUser and feedback swap in a new
     * one before enqueueing. A failure callback reads this field when it fires, so it posts to
     * whichever object is current then, not the one present when the call began.
     */
    public MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
    private RestApi restApi;

    /**
     * Lazily created on first use; later calls get the same repository and therefore the same
     * RestApi.
     */
    public static LoginRepository getInstance() {
        if (loginRepository == null) {
            loginRepository = new LoginRepository();
        }
        return loginRepository;
    }

    private LoginRepository() {
        networkState = new MutableLiveData<>();
        this.restApi = RetrofitService.createService(RestApi.class);
    }

    /**
     * Returns at once, before the request finishes; observers see the body once it arrives, and
     * see nothing at all for a 401 or for statuses such as 404 or 500.
     */
    public MutableLiveData<CommonApiResponse> loginUser(RequestBody requestBody) {
        MutableLiveData<CommonApiResponse> mutableLiveData = new MutableLiveData<>();
        restApi.login(requestBody).enqueue(new Callback<CommonApiResponse>() {
            @Override
            public void onResponse(Call<CommonApiResponse> call, Response<CommonApiResponse> response) {
                // setValue must run on the main thread, which holds here as long as Retrofit
                // delivers callbacks there, as it does by default on Android.
                if (response.code() == 200 && response.body() != null) {
                    if (response.isSuccessful()) {
                        mutableLiveData.setValue(response.body());
                    }
                } else if (response.code() == 401) {
                    UserManager.getInstance().clearData();
                }
            }

            @Override
            public void onFailure(Call<CommonApiResponse> call, Throwable t) {
                Logs.brij("Throwable== " + t.getMessage());
                // Failures such as a lost connection or a body that cannot be parsed land here;
                // the per-call LiveData gets no value, so screens must watch networkState to learn
                // of them.
                networkState.setValue(new NetworkState(Utils.SOMETHING_WENT_WRONG, false));
            }
        });
        return mutableLiveData;
    }

    /**
     * Same flow as loginUser, against the social login endpoint.
     */
    public MutableLiveData<CommonApiResponse> socialLogin(RequestBody requestBody) {
        MutableLiveData<CommonApiResponse> mutableLiveData = new MutableLiveData<>();
        restApi.socialLogin(requestBody).enqueue(new Callback<CommonApiResponse>() {
            @Override
            public void onResponse(Call<CommonApiResponse> call, Response<CommonApiResponse> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.isSuccessful()) {
                        mutableLiveData.setValue(response.body());
                    }
                } else if (response.code() == 401) {
                    UserManager.getInstance().clearData();
                }
            }

            @Override
            public void onFailure(Call<CommonApiResponse> call, Throwable t) {
                Logs.brij("Throwable== " + t.getMessage());
                networkState.setValue(new NetworkState(Utils.SOMETHING_WENT_WRONG, false));
            }
        });
        return mutableLiveData;
    }


    /**
     * Same flow as loginUser, against the register endpoint.
     */
    public MutableLiveData<CommonApiResponse> registerUser(RequestBody requestBody) {
        MutableLiveData<CommonApiResponse> mutableLiveData = new MutableLiveData<>();
        restApi.register(requestBody).enqueue(new Callback<CommonApiResponse>() {
            @Override
            public void onResponse(Call<CommonApiResponse> call, Response<CommonApiResponse> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.isSuccessful()) {
                        mutableLiveData.setValue(response.body());
                    }
                } else if (response.code() == 401) {
                    UserManager.getInstance().clearData();
                }
            }

            @Override
            public void onFailure(Call<CommonApiResponse> call, Throwable t) {
                Logs.brij("Throwable== " + t.getMessage());
                networkState.setValue(new NetworkState(Utils.SOMETHING_WENT_WRONG, false));
            }
        });
        return mutableLiveData;
    }

    public MutableLiveData<CommonApiResponse> forgotPassword(RequestBody requestBody) {
        MutableLiveData<CommonApiResponse> mutableLiveData = new MutableLiveData<>();
        // Replacing networkState here means an observer attached to the earlier object hears of no
        // failures from this point on; callers must read the field again after this call.
        networkState = new MutableLiveData<>();
        restApi.forgotPassword(requestBody).enqueue(new Callback<CommonApiResponse>() {
            @Override
            public void onResponse(Call<CommonApiResponse> call, Response<CommonApiResponse> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.isSuccessful()) {
                        mutableLiveData.setValue(response.body());
                    }
                } else if (response.code() == 401) {
                    UserManager.getInstance().clearData();
                }
            }

            @Override
            public void onFailure(Call<CommonApiResponse> call, Throwable t) {
                Logs.brij("Throwable== " + t.getMessage());
                networkState.setValue(new NetworkState(Utils.SOMETHING_WENT_WRONG, false));
            }
        });
        return mutableLiveData;

    }

    public MutableLiveData<CommonApiResponse> logoutUser() {
        MutableLiveData<CommonApiResponse> mutableLiveData = new MutableLiveData<>();
        networkState = new MutableLiveData<>();
        // getUserData must not return null here, since the token is read before the request is
        // built; the token is then passed as it is to logoutUser.
        String authToken = UserManager.getInstance().getUserData().getAccessToken();
        restApi.logoutUser(authToken).enqueue(new Callback<CommonApiResponse>() {
            @Override
            public void onResponse(Call<CommonApiResponse> call, Response<CommonApiResponse> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.isSuccessful()) {
                        mutableLiveData.setValue(response.body());
                    }
                } else if (response.code() == 401) {
                    UserManager.getInstance().clearData();
                }
            }

            @Override
            public void onFailure(Call<CommonApiResponse> call, Throwable t) {
                Logs.brij("Throwable== " + t.getMessage());
                networkState.setValue(new NetworkState(Utils.SOMETHING_WENT_WRONG, false));
            }
        });
        return mutableLiveData;

    }

    public MutableLiveData<CommonApiResponse> feedback(RequestBody requestBody) {
        MutableLiveData<CommonApiResponse> mutableLiveData = new MutableLiveData<>();
        networkState = new MutableLiveData<>();
        // Same token rule as logoutUser; the token and the request body travel together to the
        // feedback endpoint.
        String authToken = UserManager.getInstance().getUserData().getAccessToken();
        restApi.feedback(authToken,requestBody).enqueue(new Callback<CommonApiResponse>() {
            @Override
            public void onResponse(Call<CommonApiResponse> call, Response<CommonApiResponse> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.isSuccessful()) {
                        mutableLiveData.setValue(response.body());
                    }
                } else if (response.code() == 401) {
                    UserManager.getInstance().clearData();
                }
            }

            @Override
            public void onFailure(Call<CommonApiResponse> call, Throwable t) {
                Logs.brij("Throwable== " + t.getMessage());
                networkState.setValue(new NetworkState(Utils.SOMETHING_WENT_WRONG, false));
            }
        });
        return mutableLiveData;

    }
}
