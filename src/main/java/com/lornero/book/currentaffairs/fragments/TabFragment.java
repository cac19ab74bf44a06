/*
 * Builds a nine-page tabbed pager whose page type depends on the "feedpos" argument. onCreateView
 * inflates the layout, reads that argument into feedPosition, attaches MyAdapter through the child
 * fragment manager, and links the tab strip to the pager afterwards. MyAdapter creates each page
 * on demand and passes the page position as "tabpos". A feed position of 0 gives
 * OpeningsFeedActivity pages, and any other value gives ArticleFragment pages. Tab titles come
 * from a fixed switch over the same nine positions.
 */
package com.lornero.book.currentaffairs.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lornero.book.currentaffairs.R;
import com.lornero.book.currentaffairs.rssreader.OpeningsFeedActivity;

public class TabFragment extends Fragment {

    public ViewPager viewPager;
    /**
     * This is static, so it sets the page count for every instance, and getPageTitle has titles
     * only for positions 0 to 8.
     */
    public static int int_items = 9;
    private TabLayout tabLayout;
    int feedPosition;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View x = inflater.inflate(R.layout.tab_layout, null);
        tabLayout = x.findViewById(R.id.tabs);
        viewPager = x.findViewById(R.id.viewpager);

        // The arguments must be set before the view is created, or getArguments() returns null. A
        // bundle without "feedpos" yields 0, which selects the feed pages.
        feedPosition = getArguments().getInt("feedpos");

        //Adding adapter to pager
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));

        // The post puts the tab linking on the UI thread's queue, so it runs after this method has
        // returned the view and the adapter is already in place.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });

        return x;

    }

    /**
     * As an inner class, it reads the enclosing fragment's feedPosition. FragmentPagerAdapter
     * calls getItem only when no fragment for that position is already held.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Return fragment with respect to Position
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // For example, tapping the second row of YearFragment gives feedPosition 1, so tab 3
            // becomes an ArticleFragment with "tabpos" 3.
            if (feedPosition == 0) {
                fragment = new OpeningsFeedActivity();
                Bundle bundle = new Bundle();
                bundle.putInt("tabpos", position);
                fragment.setArguments(bundle);
            } else {
                fragment = new ArticleFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("tabpos", position);
                fragment.setArguments(bundle);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return int_items;

        }

        /**
         * This method returns the title of the tab according to the position.
         */

        @Override
        public CharSequence getPageTitle(int position) {

            // Any position outside 0 to 8 falls through the switch and returns null.
            String title = null;
            switch (position) {
                case 0:
                    title = "అంతర్జాతీయం";
                    break;
                case 1:
                    title = "జాతీయం";
                    break;
                case 2:
                    title = "ఎకానమీ";
                    break;
                case 3:
                    title = "ద్వైపాక్షిక సంబంధాలు";
                    break;
                case 4:
                    title = "రాష్ట్రీయం";
                    break;
                case 5:
                    title = "సైన్స్ & టెక్నాలజీ";
                    break;
                case 6:
                    title = "స్పోర్ట్స్";
                    break;
                case 7:
                    title = "వ్యక్తులు";
                    break;
                case 8:
                    title = " అవార్డ్స్";
                    break;
            }
            return title;
        }
    }
}
