// Stand-in for the Facebook SDK's LoginManager (the login service is not rebuilt). Logging in
// starts, for result, an activity no app handles: the host plays the device's login screen and
// returns the user in the result Intent under the EXTRA_* names below.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    /** Action of the login intent. */
    public static final String ACTION_LOGIN = "stub.signin.FACEBOOK";
    /** In the login intent: the permissions asked for (String ArrayList). */
    public static final String EXTRA_PERMISSIONS = "stub.signin.extra.PERMISSIONS";
    /** Request code the login intent is started with. */
    public static final int REQUEST_CODE = 200;

    /** In the result Intent: the user. */
    public static final String EXTRA_ID = "stub.signin.extra.ID";
    public static final String EXTRA_EMAIL = "stub.signin.extra.EMAIL";
    public static final String EXTRA_FIRST_NAME = "stub.signin.extra.FIRST_NAME";
    public static final String EXTRA_LAST_NAME = "stub.signin.extra.LAST_NAME";
    public static final String EXTRA_NAME = "stub.signin.extra.NAME";

    private static final LoginManager instance = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN)
                .putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * A result with a user id signs the user in (current access token) and reaches
     * {@code callback.onSuccess}; any other result reaches {@code callback.onCancel}.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra(EXTRA_ID) == null) {
                callback.onCancel();
                return;
            }
            JSONObject profile = new JSONObject();
            try {
                profile.put("id", data.getStringExtra(EXTRA_ID));
                profile.put("email", data.getStringExtra(EXTRA_EMAIL));
                profile.put("first_name", data.getStringExtra(EXTRA_FIRST_NAME));
                profile.put("last_name", data.getStringExtra(EXTRA_LAST_NAME));
                profile.put("name", data.getStringExtra(EXTRA_NAME));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AccessToken accessToken = new AccessToken(profile);
            AccessToken.setCurrentAccessToken(accessToken);
            callback.onSuccess(new LoginResult(accessToken));
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
