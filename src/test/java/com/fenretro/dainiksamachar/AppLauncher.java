package com.fenretro.dainiksamachar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

import feedserver.FeedServer;

/**
 * The host's part of the start command (README): serves the sample feeds, starts MainActivity on
 * tab -Dtab (0 by default), prints the tab titles and the texts of each row of that tab, and with
 * -Drow taps that row and prints the texts of the screen that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        FeedServer server = new FeedServer(Paths.get("stubs/feed-server/feeds"));
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            PagerAdapter tabs = main.viewPager.getAdapter();
            int tab = Integer.getInteger("tab", 0);
            for (int i = 0; i < tabs.getCount(); i++) {
                System.out.println((i == tab ? "* " : "  ") + i + " " + tabs.getPageTitle(i));
            }
            main.viewPager.setCurrentItem(tab, false);
            FeedTestSupport.waitFor(() -> FeedTestSupport.list(main, tab) != null
                    && FeedTestSupport.list(main, tab).getAdapter() != null);
            RecyclerView list = FeedTestSupport.list(main, tab);
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                System.out.println("row " + i + ": " + texts(FeedTestSupport.row(list, i)));
            }
            String row = System.getProperty("row", "");
            if (!row.isEmpty()) {
                FeedTestSupport.row(list, Integer.parseInt(row)).performClick();
                Activity article = FeedTestSupport.open(shadowOf(main).getNextStartedActivity());
                System.out.println(article.getClass().getSimpleName() + ": "
                        + texts(article.findViewById(android.R.id.content)));
            }
        } finally {
            server.stop();
        }
    }

    /** The texts of the shown TextViews under view, one a line. */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return "\n    " + ((TextView) view).getText();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
