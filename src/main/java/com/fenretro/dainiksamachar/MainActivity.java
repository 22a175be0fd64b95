package com.fenretro.dainiksamachar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The start screen: a ViewPager whose PagerTabStrip shows the tab titles, one page a FagAdapter
 * tab.
 */
public class MainActivity extends AppCompatActivity {
    ViewPager viewPager;
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new FagAdapter(getSupportFragmentManager(), this, fragments));
    }
}
