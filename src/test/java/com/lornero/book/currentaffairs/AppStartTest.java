/*
 * Starts MainActivity under Robolectric and checks the first screen: the action bar title and a
 * year list of two rows with the newer year first. It then opens the 2016 row and checks for a
 * pager of nine topic tabs whose first page starts with January.
 */
package com.lornero.book.currentaffairs;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsOnTheYearListAndThe2016RowOpensNineTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        ListView years = (ListView) activity.findViewById(R.id.yearView);
        assertEquals(2, years.getCount());
        assertEquals("కరెంటు అఫైర్స్ 2017", years.getItemAtPosition(0));
        assertEquals("కరెంటు అఫైర్స్ 2016", years.getItemAtPosition(1));

        // Row 1 is 2016; Screens.openYear taps it and runs the main looper so the fragment
        // transaction completes before the tabs are looked up.
        Screens.openYear(activity, 1);

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        assertEquals(9, tabs.getTabCount());
        assertEquals("అంతర్జాతీయం", tabs.getTabAt(0).getText());
        assertEquals(" అవార్డ్స్", tabs.getTabAt(8).getText());
        assertEquals("జనవరి 2016 అంతర్జాతీయం", Screens.page(activity, 0).getItemAtPosition(0));
    }
}
