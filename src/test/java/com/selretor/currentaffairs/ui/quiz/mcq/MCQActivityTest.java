/*
 * Plays the newest daily quiz through the quiz screen, whose right options are 2, 3, 3 and 2. It
 * opens the quiz from the quiz tab, answers, bookmarks, uses the question-status drawer and reads
 * the result page. It then reopens the quiz in view mode, re-attempts it and pauses it, checking
 * that the list's buttons follow the stored mode. The page helper reads ViewPager2's inner
 * RecyclerView, and option finds answer rows within a page. Both return null for anything not yet
 * laid out, which the idle waits poll on. A second test round-trips a QuizData through a Parcel.
 */
package com.selretor.currentaffairs.ui.quiz.mcq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selretor.currentaffairs.AppTestBase;
import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.model.quiz.QuizData;
import com.selretor.currentaffairs.singletone.QuizSingleton;
import com.selretor.currentaffairs.ui.activities.MainActivity;
import com.selretor.currentaffairs.ui.dailog.PauseQuizDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MCQActivityTest extends AppTestBase {

    /** The stand-in's newest daily quiz has 4 questions; the right options are 2, 3, 3 and 2. */
    @Test
    public void takeQuizThenViewItAndPauseAReattempt() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_quiz).performClick();
        RecyclerView list = idleForList(main);
        String name = ((TextView) list.getChildAt(0).findViewById(R.id.quiz_title)).getText().toString();
        list.getChildAt(0).findViewById(R.id.quiz_attempt_button).performClick();
        MCQActivity mcq = open();
        assertEquals(name, text(mcq, R.id.tvToolbarTitle));
        assertEquals("1/4", text(mcq, R.id.tvToolbarSubTitle));

        // a wrong answer marks it and shows the right one; the question is then locked
        option(mcq, 0, 0).performClick();
        idleUntil(() -> option(mcq, 0, 0).findViewById(R.id.option_your_answer).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, option(mcq, 0, 1).findViewById(R.id.answer_ll).getVisibility());
        assertEquals(View.GONE, option(mcq, 0, 1).findViewById(R.id.option_your_answer).getVisibility());
        assertEquals(View.GONE, option(mcq, 0, 2).findViewById(R.id.answer_ll).getVisibility());
        assertFalse(option(mcq, 0, 3).isEnabled());
        assertEquals(View.VISIBLE, page(mcq, 0).findViewById(R.id.llRelatedNews).getVisibility());

        // The bookmark applies to the question on screen, here question 1, which the stored copy
        // must then show as bookmarked.
        mcq.findViewById(R.id.ivBookmarkQuestion).performClick();
        assertEquals("Question saved", ShadowToast.getTextOfLatestToast());
        QuizSingleton quizzes = QuizSingleton.getInstance();
        assertTrue(quizzes.getQuizById(quizzes.getQuizData()).getQuestions().get(0).isBookMarked());

        ((ViewPager2) mcq.findViewById(R.id.viewPagerMCQ)).setCurrentItem(1);
        idleUntil(() -> "2/4".equals(text(mcq, R.id.tvToolbarSubTitle)) && option(mcq, 1, 2) != null);
        // Index 2 is option 3, the right one for question 2, so the row shows as the answer but
        // not as a wrong pick.
        option(mcq, 1, 2).performClick();
        idleUntil(() -> option(mcq, 1, 2).findViewById(R.id.answer_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, option(mcq, 1, 2).findViewById(R.id.option_your_answer).getVisibility());

        // the question-status drawer jumps to question 4
        mcq.findViewById(R.id.ivMenuQuestion).performClick();
        DrawerLayout drawer = mcq.findViewById(R.id.drawerLayout);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        // back closes only the drawer
        mcq.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerVisible(GravityCompat.END));
        assertFalse(mcq.isFinishing());
        mcq.findViewById(R.id.ivMenuQuestion).performClick();
        settle(drawer);
        RecyclerView status = mcq.findViewById(R.id.recyclerViewQuestions);
        assertEquals(4, status.getAdapter().getItemCount());
        // Row 3 of the drawer list is question 4; tapping it closes the drawer and moves the pager
        // there.
        status.getChildAt(3).findViewById(R.id.tvQuestionNo).performClick();
        settle(drawer);
        idleUntil(() -> !drawer.isDrawerVisible(GravityCompat.END) && "4/4".equals(text(mcq, R.id.tvToolbarSubTitle)));
        // Index 1 is option 2, right for question 4. Question 3 is left unanswered.
        option(mcq, 3, 1).performClick();

        // the result card after the last question
        View result = showResult(mcq);
        // Questions 2 and 4 were right, question 1 wrong and question 3 skipped, so the counts
        // read 2, 1 and 1.
        assertEquals("2", ((TextView) result.findViewById(R.id.correct_count)).getText().toString());
        assertEquals("1", ((TextView) result.findViewById(R.id.incorrect_count)).getText().toString());
        assertEquals("1", ((TextView) result.findViewById(R.id.skipped_count)).getText().toString());
        assertEquals(View.INVISIBLE, mcq.findViewById(R.id.ivBookmarkQuestion).getVisibility());
        // a finished quiz exits without asking
        result.findViewById(R.id.exit_quiz_tv).performClick();
        assertTrue(mcq.isFinishing());

        // the refreshed list offers to view it, and it opens with the answers given
        pullToRefresh(main.findViewById(R.id.swipeContainerDailyQuiz));
        idleUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.quiz_view_button).getVisibility() == View.VISIBLE);
        list.getChildAt(0).findViewById(R.id.quiz_view_button).performClick();
        MCQActivity view = open();
        // In view mode the earlier wrong pick on question 1 is shown and locked.
        assertEquals(View.VISIBLE, option(view, 0, 0).findViewById(R.id.option_your_answer).getVisibility());
        assertFalse(option(view, 0, 0).isEnabled());

        // re-attempt clears the answers; back asks to pause, and yes stores it to resume
        showResult(view).findViewById(R.id.reattempt_quiz_tv).performClick();
        idleUntil(() -> option(view, 0, 0) != null && option(view, 0, 0).isEnabled());
        assertEquals("1/4", text(view, R.id.tvToolbarSubTitle));
        assertEquals(View.GONE, option(view, 0, 0).findViewById(R.id.option_your_answer).getVisibility());
        view.findViewById(R.id.ivBackArrow).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PauseQuizDialog);
        assertFalse(view.isFinishing());
        // Yes in the pause dialog finishes the screen, and after a refresh the list offers resume.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        assertTrue(view.isFinishing());
        pullToRefresh(main.findViewById(R.id.swipeContainerDailyQuiz));
        idleUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.quiz_resume_button).getVisibility() == View.VISIBLE);
    }

    /** A quiz handed to the quiz screen as a Parcelable arrives whole. */
    @Test
    public void quizKeepsItsFieldsThroughAParcel() {
        QuizData quiz = new QuizData();
        quiz.setId(7);
        quiz.setQuestionCount("4");
        quiz.setQuizMode(1);
        Parcel parcel = Parcel.obtain();
        quiz.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before createFromParcel reads
        // the fields back.
        parcel.setDataPosition(0);
        QuizData copy = QuizData.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(7, copy.getId());
        assertEquals("4", copy.getQuestionCount());
        assertEquals(1, copy.getQuizMode());
    }

    /** Runs 30 frames. Robolectric draws nothing, so the drawer's slide is stepped as drawing does. */
    private static void settle(DrawerLayout drawer) {
        // 30 steps of 20 ms give 600 ms of looper time, with computeScroll after each step to move
        // the drawer's scroller on.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    private static RecyclerView idleForList(MainActivity main) {
        idleUntil(() -> main.findViewById(R.id.quiz_list_recycler_view) != null
                && ((RecyclerView) main.findViewById(R.id.quiz_list_recycler_view)).getChildCount() > 0);
        return main.findViewById(R.id.quiz_list_recycler_view);
    }

    private static MCQActivity open() {
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        MCQActivity mcq = followTo(MCQActivity.class);
        idleUntil(() -> option(mcq, 0, 0) != null);
        return mcq;
    }

    private static View showResult(MCQActivity mcq) {
        ((ViewPager2) mcq.findViewById(R.id.viewPagerMCQ)).setCurrentItem(4);
        // The result page sits at position 4, after the four questions. The wait holds until
        // correct_count differs from "0", which happens in these runs because the quiz shown has
        // at least one right answer.
        idleUntil(() -> page(mcq, 4) != null && !"0".equals(((TextView) page(mcq, 4).findViewById(R.id.correct_count)).getText().toString()));
        return page(mcq, 4);
    }

    private static View page(MCQActivity mcq, int position) {
        ViewPager2 pager = mcq.findViewById(R.id.viewPagerMCQ);
        // ViewPager2's first child is its internal RecyclerView, whose layout manager finds a page
        // by adapter position.
        return ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(position);
    }

    /** The tappable row of an answer option. */
    private static View option(MCQActivity mcq, int question, int option) {
        View page = page(mcq, question);
        // Each page holds its options in recyclerViewAnswer, and a row is looked up by option
        // position; a missing page or row gives null.
        View row = page == null ? null : ((RecyclerView) page.findViewById(R.id.recyclerViewAnswer)).getLayoutManager().findViewByPosition(option);
        return row == null ? null : row.findViewById(R.id.option_layout);
    }

    private static String text(MCQActivity mcq, int id) {
        return ((TextView) mcq.findViewById(id)).getText().toString();
    }
}
