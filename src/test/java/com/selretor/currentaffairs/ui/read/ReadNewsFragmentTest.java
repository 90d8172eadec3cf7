/*
 * Drives the main screen's read tab under Robolectric and checks both what a reader sees and what
 * the screen leaves behind. Every test signs in, builds MainActivity and waits until the pager
 * holds the three articles for today. Helper methods reach into the pager's inner RecyclerView for
 * a page or its title, measure the natural height of a text view, and use reflection on private
 * fields to count the global-layout listeners on a view tree and the observers of a LiveData. The
 * tests cover day navigation, refresh, showing and hiding the bars, sharing, read-more sizing,
 * view recycling, a locale with its own digits, and detaching from the repository's network state.
 * Each action is followed by idling the main looper, or by idleUntil, so that posted work has run
 * before its assertion.
 */
package com.selretor.currentaffairs.ui.read;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selretor.currentaffairs.AppTestBase;
import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.networking.ReadNewsRepository;
import com.selretor.currentaffairs.ui.activities.MainActivity;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

public class ReadNewsFragmentTest extends AppTestBase {

    /**
     * ViewPager2's first child is its inner RecyclerView, and the holder is looked up by adapter
     * position, so this works only for a page that is laid out or cached; for any other page the
     * lookup gives null and the call throws a NullPointerException.
     */
    private static View page(ViewPager2 pager, int position) {
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(ViewPager2 pager, int position) {
        return ((TextView) page(pager, position).findViewById(R.id.tvNewsTitle)).getText().toString();
    }

    /** The main screen on the read tab, once today's news is on the pager. */
    private static MainActivity openReadTab() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // Waiting for the count of today's articles, and not just for an adapter, keeps tests from
        // reading a pager that is still empty.
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3);
        return main;
    }

    /** The height the view's text needs at its width, whatever room the card leaves it. */
    private static int needed(View view) {
        // The width is pinned to the laid-out width and the height is left open, so wrapped text
        // reports all the lines it needs; a view not yet laid out has width 0 and measures as if
        // zero wide.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }

    private static int layoutListeners(View view) {
        // mOnGlobalLayoutListeners is a private field of ViewTreeObserver, read by reflection and
        // counted through its own size method.
        return ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(view.getViewTreeObserver(), "mOnGlobalLayoutListeners"), "size");
    }

    private static int observers(LiveData<?> data) {
        // mObservers is LiveData's private map of registered observers, and its size counts active
        // and inactive ones alike.
        return ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(data, "mObservers"), "size");
    }

    private static void singleTap(View view) {
        // The down and up share a point and are 50 ms apart, and the one-second idle afterwards
        // gives any handler that waits to tell a single tap from a double tap time to fire.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void readsNewsDayByDay() throws Exception {
        MainActivity main = openReadTab();
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        TextView date = main.findViewById(R.id.tvDate);
        View gotoTop = main.findViewById(R.id.llToolbarGotoTop);
        View dateCard = main.findViewById(R.id.cardViewDate);
        ExpandableLayout toolbar = main.findViewById(R.id.llExpdToolbar);
        ExpandableLayout bottomBar = main.findViewById(R.id.llExpdBottomBar);
        assertEquals("Monsoon reaches the southern coast a week early", title(pager, 0));

        // go to top from the third article
        pager.setCurrentItem(2, false);
        // The page change must reach the pager's listener before the go-to-top control can show.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, gotoTop.getVisibility());
        gotoTop.performClick();
        // One second of idling lets the scroll back to the first page finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.GONE, gotoTop.getVisibility());

        // a tap collapses the bars, the next tap brings them back, a drag collapses them
        View card = page(pager, 0).findViewById(R.id.llNews);
        singleTap(card);
        assertFalse(toolbar.isExpanded() || bottomBar.isExpanded());
        assertEquals(View.GONE, dateCard.getVisibility());
        singleTap(card);
        assertTrue(toolbar.isExpanded() && bottomBar.isExpanded());
        assertEquals(View.VISIBLE, dateCard.getVisibility());
        // A fake drag begun and ended with no movement still counts as a drag for the bars.
        pager.beginFakeDrag();
        pager.endFakeDrag();
        assertFalse(toolbar.isExpanded() || bottomBar.isExpanded());

        // pull to refresh
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeContainerdNews);
        // The old adapter is kept because refreshing installs a new one; waiting only for the
        // spinner to stop could pass before the new data is bound.
        RecyclerView.Adapter<?> before = pager.getAdapter();
        // The spinner is switched on first so that the wait can see it switch off.
        swipe.setRefreshing(true);
        pullToRefresh(swipe);
        idleUntil(() -> !swipe.isRefreshing() && pager.getAdapter() != before);
        assertEquals(3, pager.getAdapter().getItemCount());

        // previous and next day
        Calendar day = Calendar.getInstance();
        // Yesterday has two articles in the test data, which tells its pager apart from today's
        // three.
        day.add(Calendar.DAY_OF_MONTH, -1);
        main.findViewById(R.id.ivPrevious).performClick();
        idleUntil(() -> pager.getVisibility() == View.VISIBLE && pager.getAdapter().getItemCount() == 2);
        assertEquals(new SimpleDateFormat("dd MMM, yy").format(day.getTime()), date.getText().toString());
        assertEquals("Space agency tests reusable launch vehicle", title(pager, 0));
        main.findViewById(R.id.ivNext).performClick();
        idleUntil(() -> pager.getVisibility() == View.VISIBLE && pager.getAdapter().getItemCount() == 3);
        assertEquals("Monsoon reaches the southern coast a week early", title(pager, 0));

        // a day without news, from the date picker
        date.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        // This moves the date three more days back, four days before today, a day with no
        // articles.
        day.add(Calendar.DAY_OF_MONTH, -3);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> main.findViewById(R.id.llEmptyNews).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, pager.getVisibility());
        assertEquals(new SimpleDateFormat("dd MMM, yy").format(day.getTime()), date.getText().toString());

        // back after a change of day returns to today's news; back again asks to exit
        main.onBackPressed();
        idleUntil(() -> pager.getVisibility() == View.VISIBLE && pager.getAdapter().getItemCount() == 3);
        assertEquals("Monsoon reaches the southern coast a week early", title(pager, 0));
        // The first back press only returns to today, so no exit dialog may be showing yet.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sharesArticleToWhatsAppOnceStorageIsAllowed() throws Exception {
        MainActivity main = openReadTab();
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Sharing first needs storage access, so the tap only asks for permission.
        page(pager, 0).findViewById(R.id.llWhatsApp).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, request.requestedPermissions);
        assertNotEquals(Intent.ACTION_SEND, app.getNextStartedActivity().getAction()); // the permission dialog
        // Nothing else starts until the permission result arrives.
        assertNull(app.getNextStartedActivity());

        app.grantPermissions(request.requestedPermissions);
        // The result is delivered by hand, as a real permission dialog would, which triggers the
        // share.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent share = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("Monsoon reaches the southern coast a week early\nhttps://news.example/monsoon-reaches-southern-coast/",
                share.getStringExtra(Intent.EXTRA_TEXT));
        // Besides the title and link, the share carries an image as a stream Uri.
        assertNotNull(share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** A phone held sideways: the cards are taller than the screen. */
    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
    public void readMoreFitsTheCardAndRecycledCardsStartAfresh() throws Exception {
        MainActivity main = openReadTab();
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder first = pages.findViewHolderForAdapterPosition(0);
        View card = first.itemView;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View image = card.findViewById(R.id.image_container);
        // This is the image height before read-more, and both later checks compare against it.
        int fullImage = image.getHeight();
        // The sum is the card's natural height: the full image, each text at its own needed
        // height, and the action row.
        int content = fullImage + needed(card.findViewById(R.id.tvNewsTitle)) + needed(card.findViewById(R.id.tvNewsDescriptions))
                + needed(card.findViewById(R.id.tvNewsDate)) + card.findViewById(R.id.card_action_container).getHeight();
        int screen = main.getResources().getDisplayMetrics().heightPixels;
        card.requestLayout(); // a layout pass once the texts are measured brings them into the card's total
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, card.findViewById(R.id.llReadMore).getVisibility());
        card.findViewById(R.id.tvReadMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Read-more shrinks only the image, by the overflow content minus screen, so the card fits
        // the screen within 2 pixels; for example, content 1400 on a 1233-pixel screen overflows
        // by 167, so a 600-pixel image becomes 433.
        assertEquals(fullImage - (content - screen), image.getHeight(), 2);

        // with no view cache, as on a longer day, the first card's holder comes back for another
        // article, with its read-more link and its whole image
        pages.setItemViewCacheSize(0);
        // Jumping to the third page and then to the second sends the first page's holder to the
        // pool, where it is reused for position 1.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(first, pages.findViewHolderForAdapterPosition(1));
        assertEquals(View.VISIBLE, card.findViewById(R.id.tvReadMore).getVisibility());
        assertEquals(fullImage, image.getHeight());

        // rebinding adds no layout listeners
        int listeners = layoutListeners(pager);
        // Three round trips rebind the same positions several times, so any listener added per
        // bind would raise the count.
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(0, false);
            shadowOf(Looper.getMainLooper()).idle();
            pager.setCurrentItem(2, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(listeners, layoutListeners(pager));
    }

    @Test
    @Config(qualifiers = "mr")
    public void readsNewsUnderALocaleWithItsOwnDigits() throws Exception {
        // The test needs only that today's news loads and shows its first title under the mr
        // locale, so any number or date text the screen builds must still work with that locale's
        // digits.
        MainActivity main = openReadTab();
        assertEquals("Monsoon reaches the southern coast a week early", title(main.findViewById(R.id.viewPager), 0));
    }

    @Test
    public void leavingTheTabDropsItsWatchers() throws Exception {
        // networkState belongs to the repository singleton and outlives each activity, so
        // observers are counted against a starting number, not against zero.
        LiveData<?> state = ReadNewsRepository.getInstance().networkState;
        int before = observers(state); // left by the screens of earlier tests
        MainActivity main = openReadTab();
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeContainerdNews);
        swipe.setRefreshing(true);
        // Refreshing makes the tab watch the network state again before it is left.
        pullToRefresh(swipe);
        idleUntil(() -> !swipe.isRefreshing());
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.menu_saved);
        idleUntil(() -> main.findViewById(R.id.recyclerViewSavedNewsList) != null);
        // An equal count means every observer the read tab added was removed when it was left.
        assertEquals(before, observers(state));
    }
}
