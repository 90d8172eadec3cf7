// Stand-in for the Facebook SDK's LoginButton: a Button that, when clicked, logs in through
// LoginManager with the read permissions set on it. Shows "Facebook" when no text is set.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.login.LoginManager;

import java.util.ArrayList;
import java.util.List;

public class LoginButton extends Button {

    private List<String> permissions = new ArrayList<>();

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText("Facebook");
        }
        setOnClickListener(view -> LoginManager.getInstance().logInWithReadPermissions(getActivity(), permissions));
    }

    public void setReadPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

    private Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
