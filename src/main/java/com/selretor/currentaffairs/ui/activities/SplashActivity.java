/*
 * Shows the splash layout for a fixed delay, then opens the main screen or the login screen
 * depending on UserManager's login state. Either route starts the next activity with clear-top and
 * new-task flags and then finishes the splash, so back does not return to it.
 */
package com.selretor.currentaffairs.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.databinding.ActivitySplashBinding;
import com.selretor.currentaffairs.pref.UserManager;
import com.selretor.currentaffairs.ui.base.BaseActivity;
import com.selretor.currentaffairs.ui.sign_in.LoginActivity;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    /**
     * Three seconds, in the milliseconds that postDelayed expects.
     */
    static final long SPLASH_HOLD_TIME = 3 * 1000;
    private Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument Handler binds to the current thread's looper, here the main thread. So
        // initSetup runs on the UI thread. Leaving the splash first cancels it in onDestroy.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initSetup();
            }
        }, SPLASH_HOLD_TIME);
    }
    /**
     * Login state is read when the delay fires, not when the splash is created.
     */
    private void initSetup() {
        if (UserManager.getInstance().isLogin()) {
            gotoDashboard();
        } else {
            gotoLoginScreen();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, not just one
        // runnable.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The application context has no task of its own, so starting an activity from it requires
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public void gotoDashboard() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    public void gotoLoginScreen() {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
