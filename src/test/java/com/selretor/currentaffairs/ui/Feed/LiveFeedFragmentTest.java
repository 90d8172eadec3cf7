/*
 * Drives the live-feed tab of the main screen, whose posts come from the URL in the
 * currentaffairs.posts.url property. That property normally points at the shared test server and
 * is swapped for a local HttpServer in the empty-feed test. The fragment's private
 * liveFeedViewModel is reached by reflection, both to watch its network state and to call
 * resetApi. The tests cover paging through all posts, opening one in the detail screen, the empty
 * view on no posts or a failed load, and a reset that reloads from page 1.
 */
package com.selretor.currentaffairs.ui.Feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selretor.currentaffairs.AppTestBase;
import com.selretor.currentaffairs.R;
import com.selretor.currentaffairs.model.api.ApiDataState;
import com.selretor.currentaffairs.model.livefeed.LiveFeed;
import com.selretor.currentaffairs.ui.activities.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

public class LiveFeedFragmentTest extends AppTestBase {

    /**
     * Signs in, builds the main screen and selects the live-feed item. It then waits for the list
     * view to exist, because the fragment is inflated only after navigation runs.
     */
    private static MainActivity openLiveFeedTab() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navView)).setSelectedItemId(R.id.menu_live_feed);
        idleUntil(() -> main.findViewById(R.id.recyclerViewLiveFeed) != null);
        return main;
    }

    @Test
    public void pagesPostsToTheEndAndOpensOne() throws Exception {
        MainActivity main = openLiveFeedTab();
        RecyclerView list = main.findViewById(R.id.recyclerViewLiveFeed);
        // every load state with the number of posts listed when it came
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The view model field is private, so it is opened for reading with setAccessible.
        Field model = LiveFeedFragment.class.getDeclaredField("liveFeedViewModel");
        model.setAccessible(true);
        List<String> states = new ArrayList<>();
        ((LiveFeedViewModel) model.get(fragment)).getNetworkState().observeForever(
                state -> states.add(list.getAdapter().getItemCount() + (state == ApiDataState.LOADING ? " loading" : " done")));
        idleUntil(() -> list.getAdapter().getItemCount() >= 10);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Live update 1: Parliament passes the data protection bill",
                ((TextView) first.findViewById(R.id.card_title)).getText().toString());

        // 25 posts: pages of 10, 10 and 5, then the API refuses page 4 and the list stays
        idleUntil(() -> {
            // Scrolling to the last row asks for the next page. The loop ends only when a "25
            // loading" is later followed by "25 done", meaning the request made with all 25 listed
            // has finished without adding rows.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            int asked = states.lastIndexOf("25 loading");
            return asked >= 0 && states.subList(asked, states.size()).contains("25 done");
        });
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.llEmptyLiveFeed).getVisibility());

        list.scrollToPosition(0);
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.live_feed_container).performClick();
        FeedDetailActivity detail = followTo(FeedDetailActivity.class);
        assertEquals("Live update 1: Parliament passes the data protection bill",
                ((TextView) detail.findViewById(R.id.tvBlogsTitle)).getText().toString());
        WebView web = detail.findViewById(R.id.webViewContent);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>Both houses cleared the data protection bill"));
    }

    @Test
    public void emptyOrFailedFeedShowsTheEmptyView() throws Exception {
        // a posts API with no posts, then none at all
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 lets the system choose a free port, which is read back for the URL below.
        HttpServer empty = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        empty.createContext("/", exchange -> {
            // The length of 2 matches the two bytes of the empty JSON array.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("[]".getBytes());
            exchange.close();
        });
        empty.start();
        // Set before the screen is built, so the feed's requests go to this server.
        System.setProperty("currentaffairs.posts.url", "http://" + loopback.getHostAddress() + ":" + empty.getAddress().getPort() + "/");
        try {
            MainActivity main = openLiveFeedTab();
            idleUntil(() -> main.findViewById(R.id.llEmptyLiveFeed).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());

            // With the server stopped, the second screen's request fails. The empty view must show
            // for a failure just as for an empty answer, with the list hidden.
            empty.stop(0);
            MainActivity again = openLiveFeedTab();
            idleUntil(() -> again.findViewById(R.id.llEmptyLiveFeed).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, again.findViewById(R.id.progress).getVisibility());
            assertEquals(View.GONE, again.findViewById(R.id.recyclerViewLiveFeed).getVisibility());
        } finally {
            // Stopping again in finally covers an assertion failing before the first stop.
            // Restoring the property sends later tests back to the shared server.
            empty.stop(0);
            System.setProperty("currentaffairs.posts.url", server.baseUrl());
        }
    }

    @Test
    public void resetReloadsTheFeedFromItsFirstPage() throws Exception {
        MainActivity main = openLiveFeedTab();
        RecyclerView list = main.findViewById(R.id.recyclerViewLiveFeed);
        idleUntil(() -> list.getAdapter().getItemCount() >= 10);
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        Field field = LiveFeedFragment.class.getDeclaredField("liveFeedViewModel");
        field.setAccessible(true);
        LiveFeedViewModel model = (LiveFeedViewModel) field.get(fragment);
        // Kept to compare by identity, so the wait below can tell when a new list object replaces
        // it.
        PagedList<LiveFeed> before = model.getLiveFeedList().getValue();

        model.resetApi();
        // Waits both for a new PagedList and for the adapter to hold that very list. The first row
        // then shows post 1 again, showing that the reload began at page 1.
        idleUntil(() -> model.getLiveFeedList().getValue() != before
                && ((LiveFeedRecyclerAdapter) list.getAdapter()).getCurrentList() == model.getLiveFeedList().getValue());
        assertEquals("Live update 1: Parliament passes the data protection bill",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_title)).getText().toString());
    }
}
