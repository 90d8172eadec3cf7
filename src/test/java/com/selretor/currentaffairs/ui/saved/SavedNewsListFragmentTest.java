/*
 * Exercises bookmarking from the read tab through to the saved tab: saving with a card's button or
 * with a double tap, listing saved articles in order, opening one in SavedNewsDetailActivity,
 * following its source link, and removing bookmarks until the empty view shows. The other tests
 * list saved news with no network and fit a saved article to a sideways screen with read-more.
 * Saved articles carry from the read pager to the saved list within a test, so each test first
 * bookmarks through the read tab. The helpers look up a laid-out pager page, read a text view by
 * id, and open the saved tab, then wait for its list.
 */
package com.selretor.currentaffairs.ui.saved;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selretor.currentaffairs.AppTestBase;
import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class SavedNewsListFragmentTest extends AppTestBase {

    private static View page(ViewPager2 pager, int position) {
        // The pager's first child is its inner RecyclerView, and only a page that is bound can be
        // found; any other throws a NullPointerException.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        // The id must name a TextView or the cast fails.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void bookmarkedNewsIsListedOpenedAndRemoved() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3);

        // tap the bookmark of the first article, double tap the second card
        View first = page(pager, 0);
        first.findViewById(R.id.llNewsBookmark).performClick();
        assertEquals("News saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Saved", text(first, R.id.tvSaveBookmark));
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        View second = page(pager, 1);
        // Two taps at the same point, 150 ms apart and each 50 ms long, make a double tap on the
        // second card.
        long t = SystemClock.uptimeMillis();
        View card = second.findViewById(R.id.llNews);
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 150, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t + 150, t + 200, MotionEvent.ACTION_UP, 10, 10, 0));
        // The one-second idle lets the gesture handling finish before the bookmark label is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Saved", text(second, R.id.tvSaveBookmark));
        // Two toasts, one for each article, show that the double tap saved the second article
        // once.
        assertEquals(2, ShadowToast.shownToastCount());

        // the Saved tab lists both
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.menu_saved);
        idleUntil(() -> main.findViewById(R.id.recyclerViewSavedNewsList) != null);
        RecyclerView list = main.findViewById(R.id.recyclerViewSavedNewsList);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // This extra idle binds the rows so their holders can be looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Monsoon reaches the southern coast a week early", text(row, R.id.card_title));
        assertEquals("Central bank keeps its key rate unchanged",
                text(list.findViewHolderForAdapterPosition(1).itemView, R.id.card_title));

        // detail: the article, its source link, and un-bookmarking
        row.performClick();
        SavedNewsDetailActivity detail = followTo(SavedNewsDetailActivity.class);
        assertEquals("Monsoon reaches the southern coast a week early", text(detail.getWindow().getDecorView(), R.id.tvNewsTitle));
        assertEquals("Saved", text(detail.getWindow().getDecorView(), R.id.tvSaveBookmark));
        // Tapping the date line opens the article's source link in a viewing intent.
        detail.findViewById(R.id.tvNewsDate).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://news.example/monsoon-reaches-southern-coast/"), open.getData());
        detail.findViewById(R.id.llNewsBookmark).performClick();
        assertEquals("News removed", ShadowToast.getTextOfLatestToast());
        assertEquals("Save", text(detail.getWindow().getDecorView(), R.id.tvSaveBookmark));

        // un-bookmarking the other from the list leaves nothing saved
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_bookmark).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("News removed", ShadowToast.getTextOfLatestToast());
        // Once the last bookmark is gone, the list hides and the empty view takes its place.
        assertEquals(View.VISIBLE, main.findViewById(R.id.llEmptySavedNews).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    /** The main screen once the first article of the day is bookmarked. */
    private static MainActivity mainWithFirstArticleSaved() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3);
        // The click is not followed by an idle; callers idle when they open the saved tab.
        page(pager, 0).findViewById(R.id.llNewsBookmark).performClick();
        return main;
    }

    private static void openSavedTab(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.menu_saved);
        idleUntil(() -> main.findViewById(R.id.recyclerViewSavedNewsList) != null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedNewsIsListedOffline() throws Exception {
        MainActivity main = mainWithFirstArticleSaved();
        // Clearing the active network info makes the device appear offline before the saved tab
        // loads.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        openSavedTab(main);
        RecyclerView list = main.findViewById(R.id.recyclerViewSavedNewsList);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // The one bookmarked article is still listed without a network.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Monsoon reaches the southern coast a week early",
                text(list.findViewHolderForAdapterPosition(0).itemView, R.id.card_title));
    }

    /** A phone held sideways: the article is taller than the screen. */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
    public void readMoreFitsTheSavedArticleToTheScreen() throws Exception {
        MainActivity main = mainWithFirstArticleSaved();
        openSavedTab(main);
        ((RecyclerView) main.findViewById(R.id.recyclerViewSavedNewsList)).findViewHolderForAdapterPosition(0).itemView.performClick();
        SavedNewsDetailActivity detail = followTo(SavedNewsDetailActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.getWindow().getDecorView().requestLayout(); // a layout pass once the texts are measured brings them into the total
        shadowOf(Looper.getMainLooper()).idle();
        // These parts stack to make the article's height, and they are summed after read-more.
        int[] parts = {R.id.imageContainer, R.id.tvNewsTitle, R.id.tvNewsDescriptions, R.id.tvNewsDate, R.id.cardActionContainer};
        int screen = detail.getResources().getDisplayMetrics().heightPixels;
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llReadMore).getVisibility());
        detail.findViewById(R.id.tvReadMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int content = 0;
        for (int part : parts) {
            content += detail.findViewById(part).getHeight();
        }
        // After read-more, the article fills the screen height within 2 pixels.
        assertEquals(screen, content, 2);
    }
}
