/*
 * Builds the launcher screen: onCreate inflates activity_main and gives its pager a
 * FragmentPagerAdapter that creates one NewsSectionFragment per position and labels each tab from
 * a string resource. The page count and the tab titles both come from TITLES, so a section is
 * added or reordered there.
 */
package com.jalvetia.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * The launcher: a ViewPager whose five pages are NewsSectionFragment sections 0 to 4.
 */
public class MainActivity extends FragmentActivity {
    /**
     * The array order sets each page's position, because getCount and getPageTitle both index this
     * array.
     */
    private static final int[] TITLES = {
            R.string.title_english,
            R.string.title_hindi,
            R.string.title_jobs,
            R.string.title_magazines,
            R.string.title_others,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // FragmentPagerAdapter keeps the fragments it creates in this support FragmentManager and
        // reuses them, so getItem runs only when no fragment exists yet for a position.
        pager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
    }

    private class SectionsPagerAdapter extends FragmentPagerAdapter {
        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The position, 0 to 4, is passed to the fragment unchanged.
            return new NewsSectionFragment(position);
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(TITLES[position]);
        }
    }
}
