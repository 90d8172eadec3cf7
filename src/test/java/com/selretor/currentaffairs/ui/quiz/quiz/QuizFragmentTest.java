/*
 * Checks the quiz tab's daily and monthly lists against the test server. It covers page size, the
 * year picker, the buttons chosen by stored mode, pull to refresh, failures when the API URL
 * points at a closed port or the session has been ended at the server, and recreation while a quiz
 * opens. Expected sizes come straight from the server's User/get_quiz call with the signed-in
 * token: type 1 for daily, type 2 for monthly. Tests that change currentaffairs.api.url restore it
 * in finally.
 */
package com.selretor.currentaffairs.ui.quiz.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;
import com.selretor.currentaffairs.AppTestBase;
import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.model.quiz.QuizData;
import com.selretor.currentaffairs.pref.UserManager;
import com.selretor.currentaffairs.singletone.QuizSingleton;
import com.selretor.currentaffairs.ui.activities.MainActivity;
import com.selretor.currentaffairs.ui.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Calendar;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class QuizFragmentTest extends AppTestBase {

    @Test
    public void dailyAndMonthlyTabsListQuizzesByYearWithButtonsByStoredMode() throws Exception {
        signIn();
        // The year comes from the device calendar, so the titles are checked against the current
        // year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // the newest daily quiz (id 1) was finished, the newest monthly one (id 17) paused
        store(1, 2);
        store(17, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_quiz).performClick();
        idleUntil(() -> rows(main, R.id.quiz_list_recycler_view) > 0);
        RecyclerView daily = main.findViewById(R.id.quiz_list_recycler_view);
        View dailyView = FragmentManager.findFragment(daily).requireView();
        int dailyCount = count(1, year);
        // The first page shows at most 10; for example, 14 quizzes on the server give 10 rows now
        // and 14 after the next page.
        assertEquals(Math.min(10, dailyCount), daily.getAdapter().getItemCount());
        assertEquals("Quiz for " + year, ((TextView) dailyView.findViewById(R.id.tvYearPicker)).getText().toString());
        assertButton(daily.getChildAt(0), R.id.quiz_view_button);
        assertButton(daily.getChildAt(1), R.id.quiz_attempt_button);
        assertTitlesEndWith(daily, "" + year);

        // scrolling to the end asks for the next page
        daily.scrollBy(0, 100_000);
        idleUntil(() -> daily.getAdapter().getItemCount() == Math.min(20, dailyCount));
        // pull to refresh starts again at page 1
        pullToRefresh(main.findViewById(R.id.swipeContainerDailyQuiz));
        idleUntil(() -> daily.getAdapter().getItemCount() == Math.min(10, dailyCount));

        dailyView.findViewById(R.id.relayYearlyQuiz).performClick();
        pickYear(year - 1);
        // Picking the previous year reloads from page 1, so the count is again capped at 10.
        idleUntil(() -> daily.getAdapter().getItemCount() == Math.min(10, count(1, year - 1)) && daily.getChildCount() > 0);
        assertEquals("Quiz for " + (year - 1), ((TextView) dailyView.findViewById(R.id.tvYearPicker)).getText().toString());
        assertTitlesEndWith(daily, "" + (year - 1));

        ((TabLayout) main.findViewById(R.id.quiz_tab)).getTabAt(1).view.performClick();
        idleUntil(() -> rows(main, R.id.quiz_monthly_list_recycler_view) > 0);
        RecyclerView monthly = main.findViewById(R.id.quiz_monthly_list_recycler_view);
        // The monthly list is compared with the server's full count, with no page cap.
        assertEquals(count(2, year), monthly.getAdapter().getItemCount());
        assertButton(monthly.getChildAt(0), R.id.quiz_resume_button);
        assertTitlesEndWith(monthly, "" + year);

        View monthlyView = FragmentManager.findFragment(monthly).requireView();
        monthlyView.findViewById(R.id.relayYearlyQuiz).performClick();
        pickYear(year - 1);
        idleUntil(() -> monthly.getAdapter() != null && monthly.getAdapter().getItemCount() == count(2, year - 1));
        // The chosen year is shared through the main screen as a string.
        assertEquals("" + (year - 1), main.selectedYear);
        assertEquals("Quiz for " + (year - 1), ((TextView) monthlyView.findViewById(R.id.tvYearPicker)).getText().toString());
        assertTitlesEndWith(monthly, "" + (year - 1));

        // the tab shows its lists again when opened again
        main.findViewById(R.id.menu_settings).performClick();
        main.findViewById(R.id.menu_quiz).performClick();
        idleUntil(() -> rows(main, R.id.quiz_list_recycler_view) > 0);
    }

    @Test
    public void dailyListRecoversFromAFailedRefresh() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_quiz).performClick();
        idleUntil(() -> rows(main, R.id.quiz_list_recycler_view) > 0);
        RecyclerView daily = main.findViewById(R.id.quiz_list_recycler_view);
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeContainerDailyQuiz);
        // The first load's count; each recovery below must come back to it.
        int count = daily.getAdapter().getItemCount();

        // scrolling right after a pull to refresh, before its answer
        pullToRefresh(swipe);
        // Scrolling while the refresh is still pending; the list must settle at the first load's
        // count.
        daily.scrollBy(0, 300);
        idleUntil(() -> daily.getAdapter().getItemCount() == count && daily.getChildCount() > 0);

        // the server cannot be reached: the loader goes, the spinner stops and the user is told
        String api = System.getProperty("currentaffairs.api.url");
        try {
            // No listener is bound at deadUrl, so the request fails to connect.
            System.setProperty("currentaffairs.api.url", deadUrl());
            // The spinner is set on first, so the test can see the failure turn it off.
            swipe.setRefreshing(true);
            pullToRefresh(swipe);
            idleUntil(() -> Utils.SOMETHING_WENT_WRONG.equals(ShadowToast.getTextOfLatestToast()));
            // The loader dialog must be gone after the failure.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(swipe.isRefreshing());
        } finally {
            System.setProperty("currentaffairs.api.url", api);
        }

        // a refused refresh shows the empty view, and the next answer the list again
        endSession();
        pullToRefresh(swipe);
        idleUntil(() -> daily.getVisibility() == View.GONE);
        signIn();
        pullToRefresh(swipe);
        idleUntil(() -> daily.getVisibility() == View.VISIBLE && daily.getAdapter().getItemCount() == count);
    }

    @Test
    public void quizThatCannotBeFetchedKeepsTheListAndTellsTheUser() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_quiz).performClick();
        idleUntil(() -> rows(main, R.id.quiz_list_recycler_view) > 0);
        RecyclerView monthly = main.findViewById(R.id.quiz_monthly_list_recycler_view);
        idleUntil(() -> monthly.getAdapter() != null);
        RecyclerView daily = main.findViewById(R.id.quiz_list_recycler_view);

        String api = System.getProperty("currentaffairs.api.url");
        try {
            System.setProperty("currentaffairs.api.url", deadUrl());
            // Opening a quiz fetches it, and each failure below adds one toast, taking the count
            // to 1, 2 and then 3.
            open(daily.getChildAt(0));
            idleUntil(() -> ShadowToast.shownToastCount() == 1);
            assertEquals(Utils.SOMETHING_WENT_WRONG, ShadowToast.getTextOfLatestToast());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            System.setProperty("currentaffairs.api.url", api);
        }

        // refused by the server (the session ended there)
        endSession();
        open(daily.getChildAt(0));
        idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(Utils.SOMETHING_WENT_WRONG, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, daily.getVisibility());

        ((TabLayout) main.findViewById(R.id.quiz_tab)).getTabAt(1).view.performClick();
        idleUntil(() -> rows(main, R.id.quiz_monthly_list_recycler_view) > 0);
        open(monthly.getChildAt(0));
        idleUntil(() -> ShadowToast.shownToastCount() == 3);
        assertEquals(Utils.SOMETHING_WENT_WRONG, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, monthly.getVisibility());
    }

    @Test
    public void turningThePhoneWhileAQuizOpensDoesNotCrash() throws Exception {
        signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.menu_quiz).performClick();
        idleUntil(() -> rows(controller.get(), R.id.quiz_list_recycler_view) > 0);
        open(((RecyclerView) controller.get().findViewById(R.id.quiz_list_recycler_view)).getChildAt(0));
        // The screen is recreated while the quiz request is still pending.
        controller.recreate();
        // the new screen's list is asked for after the quiz, so its rows come after the quiz's answer
        idleUntil(() -> rows(controller.get(), R.id.quiz_list_recycler_view) > 0);

        ((TabLayout) controller.get().findViewById(R.id.quiz_tab)).getTabAt(1).view.performClick();
        idleUntil(() -> rows(controller.get(), R.id.quiz_monthly_list_recycler_view) > 0);
        open(((RecyclerView) controller.get().findViewById(R.id.quiz_monthly_list_recycler_view)).getChildAt(0));
        controller.recreate();
        idleUntil(() -> rows(controller.get(), R.id.quiz_list_recycler_view) > 0);
    }

    /** Taps the row's one shown button of attempt, resume and view. */
    private static void open(View row) {
        // Taps every button of the three that is visible.
        for (int id : new int[]{R.id.quiz_attempt_button, R.id.quiz_resume_button, R.id.quiz_view_button}) {
            if (row.findViewById(id).getVisibility() == View.VISIBLE) {
                row.findViewById(id).performClick();
            }
        }
    }

    /** Ends the session at the server, as logging out on another device does. */
    private static void endSession() throws Exception {
        // The form part marks the logout as coming from another device; the header carries the
        // current token.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("device", "other").build();
        Request request = new Request.Builder().url(server.baseUrl() + "User/logout")
                .header("Authorization", UserManager.getInstance().getUserData().getAccessToken()).post(body).build();
        // Runs synchronously, and close releases the response.
        new OkHttpClient().newCall(request).execute().close();
    }

    /** The URL of a local port nothing listens on. */
    private static String deadUrl() throws Exception {
        // Port 0 binds a free loopback port. The try block closes the socket before the URL is
        // used, so nothing listens there.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://" + socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort() + "/";
        }
    }

    /** Stores the quiz with the mode as taking it does. */
    private static void store(int id, int mode) {
        // Only the id is set, which is enough for the mode to be stored against it.
        QuizData quiz = new QuizData();
        quiz.setId(id);
        QuizSingleton.getInstance().addQuizIntoSavedList(quiz, saved -> { });
        QuizSingleton.getInstance().updateQuizModeType(quiz, mode);
    }

    private static int rows(MainActivity main, int recyclerId) {
        RecyclerView list = main.findViewById(recyclerId);
        // Returns 0 until the list and its adapter exist, so idleUntil can poll before the tab is
        // built.
        return list == null || list.getAdapter() == null ? 0 : list.getChildCount();
    }

    /** Exactly the given one of the attempt, resume and view buttons shows. */
    private static void assertButton(View row, int shown) {
        for (int id : new int[]{R.id.quiz_attempt_button, R.id.quiz_resume_button, R.id.quiz_view_button}) {
            assertEquals(id == shown, row.findViewById(id).getVisibility() == View.VISIBLE);
        }
    }

    private static void assertTitlesEndWith(RecyclerView list, String year) {
        for (int i = 0; i < list.getChildCount(); i++) {
            String title = ((TextView) list.getChildAt(i).findViewById(R.id.quiz_title)).getText().toString();
            assertTrue(title, title.endsWith(year));
        }
    }

    private static void pickYear(int year) {
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The year is set straight on the picker before confirming with the positive button.
        numberPicker(picker.getWindow().getDecorView()).setValue(year);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Depth-first search of the view tree for the first NumberPicker, or null if there is none.
     */
    private static NumberPicker numberPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = numberPicker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** How many quizzes of the type the backend holds for the year. */
    private static int count(int type, int year) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", "" + type).addFormDataPart("year", "" + year).build();
        Request request = new Request.Builder().url(server.baseUrl() + "User/get_quiz")
                .header("Authorization", UserManager.getInstance().getUserData().getAccessToken()).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The size of the "result" array is the expected row count; any failure is rethrown as
            // an AssertionError so the test fails.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("result").size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
