/*
 * Sends Firebase Analytics events through the analytics instance held by AppController. Login and
 * sign-up events carry a method name chosen from an int option. Select-item and share events carry
 * a news article's or quiz's id and a content type. Each method builds a Bundle, logs the event
 * and catches every exception, printing only its stack trace. A null item or unset analytics
 * instance is therefore swallowed rather than passed to the caller.
 */
package com.selretor.currentaffairs.firebaseevent;

import android.os.Bundle;

import com.selretor.currentaffairs.AppController;
import com.selretor.currentaffairs.model.news.Articles;
import com.selretor.currentaffairs.model.quiz.QuizData;
import com.selretor.currentaffairs.ui.utils.Logs;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseEventTracking {

    /**
     * Created once when the class loads; the private constructor stops any other instance from
     * being made.
     */
    private static final FirebaseEventTracking ourInstance = new FirebaseEventTracking();

    public static FirebaseEventTracking getInstance() {
        return ourInstance;
    }

    private FirebaseEventTracking() {
    }

    public void login(int option) {
        try {
            // Option 1 maps to "facebook" and 2 to "google". Every other value, including 0 and
            // negatives, maps to "email".
            String method;
            if (option == 1)
                method = "facebook";
            else if (option == 2)
                method = "google";
            else
                method = "email";
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.METHOD, method);
            AppController.getInstance().mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same option mapping as login but logs the SIGN_UP event.
     */
    public void sign_up(int option) {
        try {
            String method;
            if (option == 1)
                method = "facebook";
            else if (option == 2)
                method = "google";
            else
                method = "email";
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.METHOD, method);
            AppController.getInstance().mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void news(Articles item) {
        try {
            Bundle bundle = new Bundle();
            // item.getId() throws NullPointerException for a null item, which the catch below
            // absorbs, so no event is sent.
            bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, item.getId());
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "news");
            AppController.getInstance().mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle);
            // Writes the id to the app log after the event has been handed to analytics.
            Logs.brij("NewEventsRaised===ss" + item.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void quiz(QuizData quiz) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, quiz.getId());
            // The "quiz" content type separates quiz selections from news selections, which share
            // the SELECT_ITEM event.
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "quiz");
            AppController.getInstance().mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs SHARE with the same parameters as news().
     */
    public void share(Articles item) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt(FirebaseAnalytics.Param.ITEM_ID, item.getId());
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "news");
            // Logs the SHARE event instead of SELECT_ITEM.
            AppController.getInstance().mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
