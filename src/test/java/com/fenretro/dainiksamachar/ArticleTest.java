/*
 * Tests the path from a tapped row to the screen it opens. Each test writes two-article feeds,
 * starts MainActivity, taps a row, then checks either the started Intent or the activity that
 * FeedTestSupport.open builds from it. Tabs 0 to 5 lead to NewsView, and the last tab leads to
 * FagDetyel. Links are checked by tapping a view and reading the ACTION_VIEW intent that the
 * screen starts.
 */
package com.fenretro.dainiksamachar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest extends FeedTestSupport {
    /**
     * This is the index of the last tab, "hindidesh", in FEEDS. Every tab before it opens
     * NewsView, which is why the first test loops while tab < DESH.
     */
    private static final int DESH = 6;

    @Test
    public void rowOnEachNewsTabOpensNewsViewWithItsArticle() throws Exception {
        writeFeeds();
        start();
        for (int tab = 0; tab < DESH; tab++) {
            // Row 0 holds article id 1, the full one. tap only records the intent the click
            // started; it does not run it.
            Intent opened = tap(tab, 0);
            assertEquals(NewsView.class.getName(), opened.getComponent().getClassName());
            // article rebuilds the same JSON that was served, so the expected values come from it
            // instead of literals.
            JSONObject article = article(FEEDS[tab], 1, true);
            // NewsView reads the image address under "title" and the title under "image".
            assertEquals(article.getString("image"), opened.getStringExtra("title"));
            assertEquals(article.getString("title"), opened.getStringExtra("image"));
            // The other keys travel under their own names. The key is passed as the assertion
            // message, so a failure names the extra that differs.
            for (String key : new String[]{"news", "shortdesc", "url", "imaget", "pbname", "igsource", "newstw", "plink", "plinktw"}) {
                assertEquals(key, article.getString(key), opened.getStringExtra(key));
            }
        }
    }

    @Test
    public void newsViewShowsTheFilledPartsAndHidesTheEmptyOnes() throws Exception {
        writeFeeds();
        start();
        showTab(0);
        // Resetting the log first means only lines written while NewsView starts count for the ad
        // check below.
        ShadowLog.reset();
        Activity full = open(tap(0, 0));
        assertFalse("NewsView loads its ad", ShadowLog.getLogsForTag("FBAudienceNetwork").isEmpty());
        JSONObject article = article(FEEDS[0], 1, true);
        assertEquals(article.getString("title"), text(full, R.id.nEws_text));
        assertEquals(article.getString("shortdesc"), text(full, R.id.pbDate));
        assertEquals(article.getString("news"), text(full, R.id.nEws_detil));
        assertEquals(article.getString("newstw"), text(full, R.id.nEws_detiltw));
        assertEquals(article.getString("pbname"), text(full, R.id.pbName));
        assertEquals(article.getString("plink"), text(full, R.id.enlink));
        assertEquals(article.getString("plinktw"), text(full, R.id.enlinktw));
        assertEquals(article.getString("igsource"), text(full, R.id.igLink));
        // With every optional key filled, each optional view is VISIBLE.
        for (int id : new int[]{R.id.nEws_image, R.id.nEws_imagetw, R.id.nEws_detiltw, R.id.impb, R.id.pbName,
                R.id.enlink, R.id.enlinktw, R.id.igSorce, R.id.igLink, R.id.nurl}) {
            assertEquals(View.VISIBLE, full.findViewById(id).getVisibility());
        }

        // Row 1 is article id 2, whose optional keys are all empty. Its main image still shows,
        // some views become GONE and give up their space, and the others become INVISIBLE but keep
        // it.
        Activity empty = open(tap(0, 1));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.nEws_image).getVisibility());
        for (int id : new int[]{R.id.nEws_imagetw, R.id.nEws_detiltw, R.id.impb, R.id.enlink, R.id.enlinktw}) {
            assertEquals(View.GONE, empty.findViewById(id).getVisibility());
        }
        for (int id : new int[]{R.id.pbName, R.id.igSorce, R.id.igLink, R.id.nurl}) {
            assertEquals(View.INVISIBLE, empty.findViewById(id).getVisibility());
        }
    }

    @Test
    public void newsViewLinksOpenTheirOwnAddresses() throws Exception {
        writeFeeds();
        start();
        showTab(0);
        Activity news = open(tap(0, 0));
        JSONObject article = article(FEEDS[0], 1, true);
        // The single url value drives three views: the url text, the publisher icon and the
        // publisher name.
        assertViews(news, R.id.nurl, article.getString("url"));
        assertViews(news, R.id.impb, article.getString("url"));
        assertViews(news, R.id.pbName, article.getString("url"));
        assertViews(news, R.id.enlink, article.getString("plink"));
        assertViews(news, R.id.enlinktw, article.getString("plinktw"));
    }

    @Test
    public void deshRowOpensFagDetyelWithItsArticle() throws Exception {
        writeFeeds();
        start();
        // Showing the tab first makes its fragment and list exist before row 0 is tapped.
        showTab(DESH);
        Intent opened = tap(DESH, 0);
        assertEquals(FagDetyel.class.getName(), opened.getComponent().getClassName());
        Activity detail = open(opened);
        JSONObject article = article(FEEDS[DESH], 1, true);
        assertEquals(article.getString("title"), text(detail, R.id.title));
        assertEquals(article.getString("news"), text(detail, R.id.tnews));
        // As with NewsView, the image address arrives in the "title" extra.
        assertEquals(article.getString("image"), opened.getStringExtra("title"));
        assertViews(detail, R.id.link, article.getString("url"));

        // Article 2 has an empty url, so the link stays hidden even though the extra is present.
        assertEquals(View.INVISIBLE, open(tap(DESH, 1)).findViewById(R.id.link).getVisibility());
        // The url extra is optional: without it, the screen opens with the link hidden.
        Intent noUrl = tap(DESH, 1);
        noUrl.removeExtra("url");
        assertEquals(View.INVISIBLE, open(noUrl).findViewById(R.id.link).getVisibility());
    }

    private static void writeFeeds() throws Exception {
        for (String name : FEEDS) {
            feed(name, twoArticles(name));
        }
    }

    /** Taps the row of the tab and returns the intent that it starts. */
    private Intent tap(int tab, int position) {
        // showTab moves the pager to the tab and waits for its adapter, so a tab that was never
        // shown still yields its row.
        row(showTab(tab), position).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue. Read each tap's intent
        // once, because a second call returns the next intent, or null if there is none.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Tapping the view sends ACTION_VIEW with the address. */
    private static void assertViews(Activity screen, int id, String address) {
        screen.findViewById(id).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The intent's data must equal the address exactly; for example, "url hindione 1" for row
        // 0 of tab 0.
        assertEquals(address, view.getDataString());
    }
}
