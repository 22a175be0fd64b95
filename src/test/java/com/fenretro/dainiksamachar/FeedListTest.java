/*
 * Checks each tab's list against the feeds written by FeedTestSupport. It covers row texts, the
 * publisher label that shows only for articles naming one, and loading dialogs that must close
 * after a good feed, bad JSON, a failed request or a destroyed screen. Feeds are written before
 * start(). waitFor and settle run the main looper so responses are delivered before anything is
 * asserted.
 */
package com.fenretro.dainiksamachar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedListTest extends FeedTestSupport {
    /** Tabs whose adapter shows the publisher label and icon. */
    private static final boolean[] PUBLISHER = {true, false, true, false, true, true, false};

    @Test
    public void eachTabListsItsOwnFeed() throws Exception {
        for (String name : FEEDS) {
            feed(name, twoArticles(name));
        }
        start();
        for (int tab = 0; tab < FEEDS.length; tab++) {
            RecyclerView list = showTab(tab);
            // twoArticles serves exactly two articles, so each list must hold exactly two rows.
            assertEquals(2, list.getAdapter().getItemCount());
            for (int id = 1; id <= 2; id++) {
                // With id == 1 as the flag, id 1 rebuilds the full article and id 2 the one with
                // empty optional keys, matching twoArticles.
                JSONObject article = article(FEEDS[tab], id, id == 1);
                View row = row(list, id - 1);
                assertEquals(article.getString("title"), text(row, R.id.textl));
                assertEquals(article.getString("news"), text(row, R.id.texts));
                assertEquals(article.getString("rating"), text(row, R.id.textd));
                assertEquals(article.getString("shortdesc"), text(row, R.id.textt));
                // The label shows only on tabs marked in PUBLISHER, and only for the full article.
                // For example, tab 0 gives VISIBLE for row 0 and GONE for row 1, while tab 1 gives
                // GONE for both.
                int publisher = PUBLISHER[tab] && id == 1 ? View.VISIBLE : View.GONE;
                assertEquals(publisher, row.findViewById(R.id.textpubl).getVisibility());
                assertEquals(publisher, row.findViewById(R.id.pubimage).getVisibility());
                if (publisher == View.VISIBLE) {
                    assertEquals(article.getString("pbname"), text(row, R.id.textpubl));
                }
            }
        }
        // Once every list has loaded, no loading dialog may still be showing.
        for (Dialog loading : ShadowDialog.getShownDialogs()) {
            assertFalse(loading.isShowing());
        }
    }

    @Test
    public void reusedRowsShowOnlyTheirOwnPublisher() throws Exception {
        // Long enough that rows are reused; the odd articles name a publisher, the even ones don't.
        for (String name : FEEDS) {
            JSONArray articles = new JSONArray();
            for (int id = 1; id <= 30; id++) {
                // id % 2 == 1 makes ids 1, 3, 5 and so on full, and leaves the even ids with empty
                // optional keys.
                articles.put(article(name, id, id % 2 == 1));
            }
            feed(name, articles);
        }
        start();
        for (int tab = 0; tab < FEEDS.length; tab++) {
            // Tabs that never show the label have no stale label to leak into reused rows.
            if (!PUBLISHER[tab]) {
                continue;
            }
            RecyclerView list = showTab(tab);
            for (int position = 0; position < 30; position++) {
                View row = row(list, position);
                // Position p holds id p + 1, so even positions hold odd, full ids. For example,
                // position 4 is id 5 and must read "pbname <feed> 5".
                int publisher = position % 2 == 0 ? View.VISIBLE : View.GONE;
                assertEquals(publisher, row.findViewById(R.id.textpubl).getVisibility());
                assertEquals(publisher, row.findViewById(R.id.pubimage).getVisibility());
                if (publisher == View.VISIBLE) {
                    assertEquals("pbname " + FEEDS[tab] + " " + (position + 1), text(row, R.id.textpubl));
                }
            }
        }
    }

    @Test
    public void badFeedLeavesNoListAndDismissesItsDialog() throws Exception {
        // Not an array on the first tab; an article missing a key on the third.
        feed(FEEDS[0], new JSONObject().put("title", "no array"));
        // Article 2 loses its url key entirely, which differs from an empty value.
        JSONObject noUrl = article(FEEDS[2], 2, false);
        noUrl.remove("url");
        feed(FEEDS[2], new JSONArray().put(article(FEEDS[2], 1, true)).put(noUrl));
        // Tabs 1 and 3 get good feeds; they show that responses have been delivered when tabs 0
        // and 2 are checked.
        for (int tab : new int[]{1, 3}) {
            feed(FEEDS[tab], twoArticles(FEEDS[tab]));
        }
        start();
        // Tab 1 loading proves deliveries are running. settle then gives tab 0's response time to
        // arrive before its list is checked for a missing adapter.
        waitFor(() -> list(main, 1).getAdapter() != null);
        settle();
        assertNull(list(main, 0).getAdapter());
        assertEquals(0, showingDialogs());

        // With ViewPager's default offscreen limit of one, showing tab 2 also creates tab 3, whose
        // good feed is waited for.
        pager().setCurrentItem(2, false);
        waitFor(() -> list(main, 3) != null && list(main, 3).getAdapter() != null);
        settle();
        assertNull(list(main, 2).getAdapter());
        assertEquals(0, showingDialogs());
    }

    @Test
    public void failedFeedsDismissTheirDialogs() throws Exception {
        // No feed is served: every tab's request fails.
        start();
        for (int tab = 0; tab < FEEDS.length; tab++) {
            // The lambda needs an effectively final copy of the loop index.
            int shown = tab;
            pager().setCurrentItem(tab, false);
            // Waiting for the dialog count to reach zero is the real check: if a failed request
            // leaves its dialog up, waitFor times out.
            waitFor(() -> list(main, shown) != null && showingDialogs() == 0);
            assertNull(list(main, tab).getAdapter());
        }
    }

    @Test
    public void leavingBeforeTheFeedsArriveDoesNotCrash() throws Exception {
        // The third tab's feed comes; the fourth tab's request fails.
        feed(FEEDS[2], twoArticles(FEEDS[2]));
        // The controller is kept so the screen can be destroyed before its responses arrive,
        // because nothing idles the looper between setup and destroy.
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        main = left.get();
        // No feed is written for tab 3, so its request fails.
        pager().setCurrentItem(3, false);
        left.destroy();
        // As the system does once a screen is destroyed, the windows of its dialogs are removed.
        for (Dialog loading : ShadowDialog.getShownDialogs()) {
            if (loading.isShowing()) {
                loading.getWindow().getWindowManager().removeViewImmediate(loading.getWindow().getDecorView());
            }
        }
        // A screen started later gets the same feeds after the left one's have come.
        start();
        // The test passes if nothing throws while responses reach the destroyed screen's
        // fragments, and if the new screen still lists tab 2.
        showTab(2);
        settle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Counts the dialogs that are still showing, among all that Robolectric recorded as shown
     * during the test.
     */
    private static int showingDialogs() {
        int showing = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            showing += dialog.isShowing() ? 1 : 0;
        }
        return showing;
    }
}
