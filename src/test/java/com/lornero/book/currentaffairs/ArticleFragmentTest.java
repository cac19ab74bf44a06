/*
 * Opens the 2016 year and walks all nine tab pages, checking each page's month rows, topic suffix
 * and row icon. It then taps a row of the bilateral tab and checks the intent sent to Part1.
 */
package com.lornero.book.currentaffairs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.lornero.book.currentaffairs.parts.parts.Part1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleFragmentTest {

    @Test
    public void eachTabListsItsMonthsWithItsIconAndARowOpensPart1() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.openYear(activity, 1);
        String[] topics = {"అంతర్జాతీయం", "జాతీయం", "ఎకానమీ", "ద్వైపాక్షిక సంబంధాలు", "రాష్ట్రీయం",
                "సైన్స్ & టెక్నాలజీ", "స్పోర్ట్స్", "వ్యక్తులు", " అవార్డ్స్"};
        int[] icons = {R.drawable.earth, R.drawable.indiarepublic, R.drawable.indianrupee,
                R.drawable.holdinghands, R.drawable.ic_account_balance_24dp, R.drawable.robot,
                R.drawable.soccerballvariant, R.drawable.ic_person_24dp, R.drawable.trophyupsilhouette};

        // Tabs 0 to 8 match topics and icons by index.
        for (int tab = 0; tab < 9; tab++) {
            ListView months = Screens.page(activity, tab);
            // Twelve months and the trailing empty row; the bilateral tab has no July or August.
            assertEquals(tab == 3 ? 11 : 13, months.getCount());
            assertEquals("జనవరి 2016 " + topics[tab], months.getItemAtPosition(0));
            // getCount() - 2 is the last month, one before the trailing empty row: position 11 of
            // 13 rows, or position 9 of the bilateral tab's 11.
            assertEquals("డిసెంబర్ 2016 " + topics[tab], months.getItemAtPosition(months.getCount() - 2));
            // getView with a null convertView builds a fresh row, so the icon checked is the one
            // the adapter sets, compared by the resource id the drawable was created from.
            ImageView icon = (ImageView) months.getAdapter().getView(0, null, months).findViewById(R.id.rowIcon);
            assertEquals(icons[tab], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        ListView bilateral = Screens.page(activity, 3);
        bilateral.performItemClick(null, 6, 6);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Part1.class.getName(), started.getComponent().getClassName());
        // The started intent must carry the tab index as "id" and the tapped row as "position".
        assertEquals(3, started.getIntExtra("id", -1));
        assertEquals(6, started.getIntExtra("position", -1));
    }
}
