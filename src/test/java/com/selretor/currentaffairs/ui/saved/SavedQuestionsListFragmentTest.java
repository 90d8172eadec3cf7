/*
 * Tests the bookmark tab of the saved screen in MainActivity against the test server. Each quiz is
 * first fetched from the server, then saved, bookmarked and given a mode through QuizSingleton by
 * take(), which returns a newly fetched copy for the assertions. The test then opens the saved
 * screen, selects its second tab and checks the rows with assertQuiz: one row per quiz with
 * bookmarks, each holding its own nested list of questions. fetch() sends the signed-in user's
 * access token, so signIn() must run before any take().
 */
package com.selretor.currentaffairs.ui.saved;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.selretor.currentaffairs.AppTestBase;
import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.model.quiz.QuizData;
import com.selretor.currentaffairs.pref.UserManager;
import com.selretor.currentaffairs.singletone.QuizSingleton;
import com.selretor.currentaffairs.ui.activities.MainActivity;
import com.selretor.currentaffairs.ui.api.model.QuizDetails;
import com.selretor.currentaffairs.ui.quiz.mcq.MCQActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SavedQuestionsListFragmentTest extends AppTestBase {

    @Test
    public void bookmarkedQuestionsShowGroupedByQuizAndOpenTheirQuiz() throws Exception {
        // fetch() reads the access token from UserManager, so the user must be signed in before
        // any quiz is taken.
        signIn();
        // Quiz 1 bookmarks positions 0 and 2, quiz 2 bookmarks position 1, and quiz 3 bookmarks
        // none; the count of two rows asserted below means a quiz without bookmarks gets no row.
        QuizData first = take(1, 0, 2);
        QuizData second = take(2, 1);
        take(3);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the menu is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_saved).performClick();
        // The saved screen's views exist only once its fragment is attached, so the test waits for
        // the tabs before clicking one.
        idleUntil(() -> main.findViewById(R.id.tabs_saved_bookmark) != null);
        ((TabLayout) main.findViewById(R.id.tabs_saved_bookmark)).getTabAt(1).view.performClick();
        // It also waits for children, because assertQuiz reads rows with getChildAt, which needs
        // them laid out and not just counted by the adapter.
        idleUntil(() -> main.findViewById(R.id.recyclerViewSavedQuestionsList) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerViewSavedQuestionsList)).getChildCount() > 0);
        RecyclerView quizzes = main.findViewById(R.id.recyclerViewSavedQuestionsList);
        assertEquals(View.GONE, main.findViewById(R.id.llEmptySavedQuestion).getVisibility());
        assertEquals(2, quizzes.getAdapter().getItemCount());
        // Rows follow the order the quizzes were taken, so quiz 1 is row 0 with positions 0 and 2,
        // and quiz 2 is row 1 with position 1.
        assertQuiz(quizzes.getChildAt(0), first, 0, 2);
        assertQuiz(quizzes.getChildAt(1), second, 1);

        // The first child of row 1's inner list is the bookmarked question at position 1 of quiz
        // 2.
        RecyclerView questions = quizzes.getChildAt(1).findViewById(R.id.recyclerViewSavedQuestions);
        questions.getChildAt(0).performClick();
        // The click must open MCQActivity; followTo returns it so the next line can check which
        // quiz it shows.
        MCQActivity mcq = followTo(MCQActivity.class);
        // A matching toolbar title shows that the click opened the question's own quiz and not the
        // first one.
        assertEquals(second.getName(), ((TextView) mcq.findViewById(R.id.tvToolbarTitle)).getText().toString());
    }

    /** Bookmarks are kept on the device, so they show offline too. */
    @Test
    public void bookmarkedQuestionsShowOffline() throws Exception {
        signIn();
        QuizData quiz = take(1, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The network is removed after setup but before the saved screen is opened, so the
        // bookmarks must load without a connection.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.findViewById(R.id.menu_saved).performClick();
        idleUntil(() -> main.findViewById(R.id.tabs_saved_bookmark) != null);
        ((TabLayout) main.findViewById(R.id.tabs_saved_bookmark)).getTabAt(1).view.performClick();
        idleUntil(() -> main.findViewById(R.id.recyclerViewSavedQuestionsList) != null);
        RecyclerView quizzes = main.findViewById(R.id.recyclerViewSavedQuestionsList);
        assertEquals(1, quizzes.getAdapter().getItemCount());
        assertQuiz(quizzes.getChildAt(0), quiz, 1);
    }

    /** The quiz's row names it and lists the bookmarked questions in order. */
    private static void assertQuiz(View row, QuizData quiz, int... bookmarked) {
        assertEquals(quiz.getName(), ((TextView) row.findViewById(R.id.tvQuizName)).getText().toString());
        RecyclerView questions = row.findViewById(R.id.recyclerViewSavedQuestions);
        // The inner list holds exactly as many items as bookmarked positions.
        assertEquals(bookmarked.length, questions.getAdapter().getItemCount());
        for (int i = 0; i < bookmarked.length; i++) {
            View question = questions.getChildAt(i);
            // Labels count by list index, not by question position; bookmarks {0, 2} show
            // "Question 1" with the text of question 0 and "Question 2" with the text of question
            // 2.
            assertEquals("Question " + (i + 1), ((TextView) question.findViewById(R.id.question_no_tv)).getText().toString());
            assertEquals(quiz.getQuestions().get(bookmarked[i]).getQuestion(), ((TextView) question.findViewById(R.id.question_tv)).getText().toString());
        }
    }

    /** Opens the quiz, bookmarks the questions at the positions and pauses it, as taking it does. */
    private static QuizData take(int id, int... bookmarked) throws Exception {
        QuizData quiz = fetch(id);
        // The callback runs after saving and makes this quiz the singleton's current quiz data
        // before its questions are bookmarked.
        QuizSingleton.getInstance().addQuizIntoSavedList(quiz, saved -> QuizSingleton.getInstance().setQuizData(quiz));
        for (int position : bookmarked) {
            // Each bookmark passes the question object at that position; the callback's result is
            // ignored.
            QuizSingleton.getInstance().addQuizQuestionMakeBookmarked(quiz, quiz.getQuestions().get(position), added -> { });
        }
        QuizSingleton.getInstance().updateQuizModeType(quiz, 1);
        // A fresh fetch is returned, so assertions compare the screen with the server's data
        // rather than with the object handed to the singleton.
        return fetch(id);
    }

    private static QuizData fetch(int id) throws Exception {
        // The quiz id goes as a multipart form field; "" + id turns the int into its decimal text.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("quiz_id", "" + id).build();
        Request request = new Request.Builder().url(server.baseUrl() + "User/question_data")
                .header("Authorization", UserManager.getInstance().getUserData().getAccessToken()).post(body).build();
        // The call blocks the test thread; try-with-resources closes the response after its body
        // is read and parsed by Gson into QuizDetails.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), QuizDetails.class).getQuizData();
        }
    }
}
