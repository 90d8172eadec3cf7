package com.selretor.currentaffairs.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Signed-in user, read by Gson from the login result that UserManager stores. accessToken is sent
 * as the Authorization header; socialLoginType is 1 for Facebook, 2 for Google, 0 otherwise.
 */
public class UserData {

    @SerializedName("access_token")
    @Expose
    private String accessToken = "";
    @SerializedName("user_name")
    @Expose
    private String userName = "";
    @SerializedName("email")
    @Expose
    private String email = "";
    @SerializedName("phone")
    @Expose
    private String phone = "";
    @SerializedName("social_login_type")
    @Expose
    private int socialLoginType;

    public UserData() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public int getSocialLoginType() {
        return socialLoginType;
    }
}
