// Stand-in for the Facebook SDK's GraphRequest, for the "me" request only: it answers from the
// signed-in profile kept in the AccessToken, with the fields asked for in the "fields" parameter.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Calls back on the main thread with the asked-for fields the profile has (id and name when
     * no fields are asked for).
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = new JSONObject();
            try {
                for (String field : parameters.getString("fields", "id,name").split(",")) {
                    if (accessToken.profile.has(field)) {
                        me.put(field, accessToken.profile.get(field));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callback.onCompleted(me, new GraphResponse());
        });
    }
}
