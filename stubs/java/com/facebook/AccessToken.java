// Stand-in for the Facebook SDK's AccessToken: the signed-in user, kept with the profile the
// login result carried (the Graph "me" request answers from it).
package com.facebook;

import org.json.JSONObject;

public class AccessToken {

    private static AccessToken currentAccessToken;

    /** The user's fields by their Graph names: id, email, first_name, last_name, name. */
    final JSONObject profile;

    public AccessToken(JSONObject profile) {
        this.profile = profile;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }
}
