/*
 * Keeps the signed-in user's state in a private SharedPreferences file behind one eagerly created
 * instance. init must run with a Context before any other method, since pref, editor and context
 * are set only there. A login saves the user JSON and sets the login flag. getUserData parses that
 * JSON back with Gson, or returns an empty UserData when nothing is stored. clearData logs the
 * user out: it wipes every stored key, clears three in-memory singletons and restarts at
 * SplashActivity.
 */
package com.selretor.currentaffairs.pref;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.selretor.currentaffairs.model.user.UserData;
import com.selretor.currentaffairs.singletone.BookmarkNewsSingleton;
import com.selretor.currentaffairs.singletone.BookmarkQuestionSingleton;
import com.selretor.currentaffairs.singletone.QuizSingleton;
import com.selretor.currentaffairs.ui.activities.SplashActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class UserManager {

    private static final String PREF_NAME = "UserManager";

    private SharedPreferences pref;
    /**
     * One editor is reused for every write; each setter calls commit, which writes to disk
     * synchronously.
     */
    private SharedPreferences.Editor editor;

    private Context context;

    private static final String KEY_USER_IS_ACTIVATED = "is_user_activated";
    private static final String KEY_USER_IS_LOGIN = "is_login";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_SAVE_USER_DATA = "user_data";
    private static final String KEY_USER_IMAGE = "user_image";

    /**
     * Created when the class loads, so getInstance never returns null, but the instance has no
     * preferences until init runs.
     */
    private static final UserManager ourInstance = new UserManager();

    public static UserManager getInstance() {
        return ourInstance;
    }

    private UserManager() {
    }

    public void init(Context context) {
        // Kept for clearData, which starts an activity from it.
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    public void setUserIsActivated() {
        editor.putBoolean(KEY_USER_IS_ACTIVATED, true);
        editor.commit();
    }

    public boolean isUserActivated() {
        return pref.getBoolean(KEY_USER_IS_ACTIVATED, false);
    }

    public boolean isLogin() {
        return pref.getBoolean(KEY_USER_IS_LOGIN, false);
    }

    public void saveUserDataManager(JsonObject result) {
        // Gson turns the JsonObject back into JSON text, which getUserData later decodes into
        // UserData.
        String userData = new Gson().toJson(result);
        editor.putBoolean(KEY_USER_IS_LOGIN, true);
        editor.putString(KEY_SAVE_USER_DATA, userData);
        editor.commit();
    }
    /**
     * This overload stores only the image and leaves the login flag and user data as they are.
     */
    public void saveUserDataManager(String userImage) {
        editor.putString(KEY_USER_IMAGE,userImage);
        editor.commit();
    }

    public String getUserImage(){
        // Returns an empty string when no image has been saved.
        return pref.getString(KEY_USER_IMAGE,"");
    }
    public UserData getUserData() {
        Gson gson = new Gson();
        String data = pref.getString(KEY_SAVE_USER_DATA, null);
        if (data == null || data.isEmpty()) {
            // An empty object instead of null lets callers such as YearlyQuizRepository call
            // getAccessToken directly.
            return new UserData();
        }
        return gson.fromJson(data, UserData.class);
    }

    public void clearData() {
        // Removes every key in the file, including the activation flag and the image, not just the
        // login data.
        editor.clear();
        editor.commit();
        BookmarkNewsSingleton.getInstance().clearData();
        BookmarkQuestionSingleton.getInstance().clearData();
        QuizSingleton.getInstance().clearData();
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK is required because the stored context may not be an Activity; CLEAR_TOP drops
        // any activities above an existing SplashActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
