/*
 * Backs a ViewPager of seven news sections, building each section's fragment by position and
 * naming its tab with a fixed Hindi title.
 */
package com.fenretro.dainiksamachar;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Provides seven fixed tabs, so getItem, getPageTitle and getCount must stay in step. The fragments
 * list passed in is stored, but pages are built in getItem.
 */
public class FagAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> fragmentTitle = new ArrayList<>();
    Context context;

    public FagAdapter(FragmentManager supportFragmentManager, Context context, ArrayList<Fragment> fragments) {
        super(supportFragmentManager);
        this.context = context;
        this.fragments = fragments;
    }

    /**
     * FragmentPagerAdapter calls getItem only when it holds no fragment for that position yet, so
     * each section is built once and then reused from the FragmentManager.
     */
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new FagOne();
        }
        if (position == 1) {
            return new FagTwo();
        }
        // Positions do not follow the class numbers: position 2 builds FagFour and position 6
        // builds FagThree, matching the titles at the same positions in getPageTitle.
        if (position == 2) {
            return new FagFour();
        }
        if (position == 3) {
            return new FagFive();
        }
        if (position == 4) {
            return new FagSix();
        }
        if (position == 5) {
            return new FagSeven();
        }
        if (position == 6) {
            return new FagThree();
        }
        // Negative positions also fall through to null.
        return null;
    }

    /**
     * Any position at or above 7 yields null from both getItem and getPageTitle.
     */
    @Override
    public int getCount() {
        return 7;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "मुख्य समाचार";
        }
        if (position == 1) {
            return "समाचार";
        }
        if (position == 2) {
            return "विदेश";
        }
        if (position == 3) {
            return "खेल";
        }
        if (position == 4) {
            return "मनोरंजन";
        }
        if (position == 5) {
            return "तकनीक";
        }
        if (position == 6) {
            return "देश";
        }
        return null;
    }
}
