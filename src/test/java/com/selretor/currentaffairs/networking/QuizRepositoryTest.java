package com.selretor.currentaffairs.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.selretor.currentaffairs.AppTestBase;
import com.selretor.currentaffairs.model.quiz.QuizData;
import com.selretor.currentaffairs.pref.UserManager;
import com.selretor.currentaffairs.singletone.QuizSingleton;
import com.selretor.currentaffairs.ui.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class QuizRepositoryTest extends AppTestBase {

    /** A 401 (the session ended at the server) clears the local data and restarts at the splash. */
    @Test
    public void unauthorizedQuizRequestEndsTheSession() {
        // A plain activity, needed only as the last argument of MonthlyQuizRepository.getQuiz.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Pass 0 uses QuizRepository, 1 MonthlyQuizRepository and 2 YearlyQuizRepository. User and
        // quiz are stored again in every pass because the previous pass's ending cleared them.
        for (int repository = 0; repository < 3; repository++) {
            JsonObject user = new JsonObject();
            user.addProperty("user_name", "Demo User");
            user.addProperty("access_token", "ended");
            UserManager.getInstance().saveUserDataManager(user);
            // The saved quiz makes the size-0 check below show that the ending cleared the list,
            // not that it was already empty.
            QuizSingleton.getInstance().addQuizIntoSavedList(new QuizData(), saved -> { });
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", "2").build();
            if (repository == 0) {
                QuizRepository.getInstance().getQuiz(body);
            } else if (repository == 1) {
                MonthlyQuizRepository.getInstance().getQuiz(body, false, activity);
            } else {
                YearlyQuizRepository.getInstance().getQuiz(body);
            }
            // Peeking waits without taking the start. getNextStartedActivity then removes it, so
            // the next pass waits for its own start and cannot pass on this one.
            idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
            assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            assertFalse(UserManager.getInstance().isLogin());
            assertEquals(0, QuizSingleton.getInstance().getQuizList().size());
        }
    }
}
