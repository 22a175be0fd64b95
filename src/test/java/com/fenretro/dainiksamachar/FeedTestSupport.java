package com.fenretro.dainiksamachar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import feedserver.FeedServer;

/**
 * Serves the feeds that a test writes from the feed server stand-in, and reaches MainActivity's
 * tabs and rows as the app joins them.
 */
public abstract class FeedTestSupport {
    /** The feed of each tab, in FagAdapter's order. */
    static final String[] FEEDS = {"hindione", "hindikhobor", "hindibidesh", "hindikhal", "hindibinodon", "hinditech", "hindidesh"};
    /** The keys that an article may leave empty. */
    static final String[] OPTIONAL = {"imaget", "pbname", "igsource", "newstw", "plink", "plinktw", "url"};

    private static Path feeds;
    private static FeedServer server;
    MainActivity main;

    @BeforeClass
    public static void startFeedServer() throws Exception {
        feeds = Files.createTempDirectory("feeds");
        server = new FeedServer(feeds);
    }

    @AfterClass
    public static void stopFeedServer() {
        server.stop();
    }

    @Before
    public void clearFeeds() {
        for (File feed : feeds.toFile().listFiles()) {
            feed.delete();
        }
    }

    static void feed(String name, Object body) throws Exception {
        Files.write(feeds.resolve(name + ".json"), body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Article id of feed name, every value telling both apart; the optional keys are filled when
     * full, else empty.
     */
    static JSONObject article(String name, int id, boolean full) throws Exception {
        JSONObject article = new JSONObject().put("id", id);
        for (String key : new String[]{"title", "shortdesc", "rating", "image", "news"}) {
            article.put(key, key + " " + name + " " + id);
        }
        for (String key : OPTIONAL) {
            article.put(key, full ? key + " " + name + " " + id : "");
        }
        return article;
    }

    /** A feed of two articles, the first full, the second with its optional keys empty. */
    static JSONArray twoArticles(String name) throws Exception {
        return new JSONArray().put(article(name, 1, true)).put(article(name, 2, false));
    }

    MainActivity start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main;
    }

    ViewPager pager() {
        return main.viewPager;
    }

    /** Shows the tab and waits until its list is set. */
    RecyclerView showTab(int tab) {
        pager().setCurrentItem(tab, false);
        waitFor(() -> list(main, tab) != null && list(main, tab).getAdapter() != null);
        return list(main, tab);
    }

    /** The list of the tab's fragment, while its view stands. */
    static RecyclerView list(MainActivity main, int tab) {
        View page = main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab).getView();
        return page == null ? null : (RecyclerView) page.findViewById(R.id.recycler_view);
    }

    /** Starts the screen that the intent names, as the app's startActivity would. */
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper, where Volley delivers, until the condition holds: 20 s at most. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for half a second, so that what has come is delivered. */
    static void settle() {
        for (int i = 0; i < 17; i++) {
            idle();
        }
    }
}
