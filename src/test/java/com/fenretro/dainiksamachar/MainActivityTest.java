/*
 * Checks that MainActivity's pager offers one tab per expected title, in order. For each tab it
 * selects the tab, idles the main looper, and compares the tab strip's centre text with the title.
 */
package com.fenretro.dainiksamachar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String[] TITLES = {"मुख्य समाचार", "समाचार", "विदेश", "खेल", "मनोरंजन", "तकनीक", "देश"};

    @Test
    public void pagerShowsEveryTabTitle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
        // Child 0 of the pager is taken to be its PagerTabStrip; the cast fails if the layout puts
        // another view first.
        PagerTabStrip strip = (PagerTabStrip) pager.getChildAt(0);
        assertEquals(TITLES.length, pager.getAdapter().getCount());
        for (int tab = 0; tab < TITLES.length; tab++) {
            pager.setCurrentItem(tab, false);
            // Idling lets the strip update its texts after the page change, before they are read.
            shadowOf(Looper.getMainLooper()).idle();
            // The strip's middle text is the shown tab's title.
            assertEquals(TITLES[tab], ((TextView) strip.getChildAt(1)).getText().toString());
        }
    }
}
