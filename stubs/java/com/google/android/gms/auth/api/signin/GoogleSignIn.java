// Stand-in for Google Sign-In's GoogleSignIn entry point (the sign-in service is not rebuilt).
// The sign-in intent asks for an activity no app handles: the host plays the device's sign-in
// screen and returns the account in the result Intent under the EXTRA_* names below.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    /** Action of the sign-in intent. */
    public static final String ACTION_SIGN_IN = "stub.signin.GOOGLE";
    /** In the sign-in intent: true when the app asked for the email address. */
    public static final String EXTRA_REQUEST_EMAIL = "stub.signin.extra.REQUEST_EMAIL";

    /** In the result Intent: the signed-in account. */
    public static final String EXTRA_ID = "stub.signin.extra.ID";
    public static final String EXTRA_EMAIL = "stub.signin.extra.EMAIL";
    public static final String EXTRA_GIVEN_NAME = "stub.signin.extra.GIVEN_NAME";
    public static final String EXTRA_FAMILY_NAME = "stub.signin.extra.FAMILY_NAME";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /**
     * The account in the sign-in result, or a failed task (status CANCELED) when the result
     * carries no account id.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_ID) == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(
                data.getStringExtra(EXTRA_ID),
                data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_GIVEN_NAME),
                data.getStringExtra(EXTRA_FAMILY_NAME)));
    }
}
