/*
 * Exercises Part1Activity, the reading screen reached from a 2016 month row. It checks the toolbar
 * title and entry text for row 8 of the bilateral tab, next and previous paging with their limits,
 * text size steps with their limits and toasts, and leaving by Back or the Up button. A second
 * test clears Part1's static list to check that the reader finishes when it has nothing to show.
 */
package com.lornero.book.currentaffairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.lornero.book.currentaffairs.parts.Questionactivity.Part1Activity;
import com.lornero.book.currentaffairs.parts.parts.Part1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class Part1ActivityTest {

    @Test
    public void showsTheRowsEntryAndPagesResizesAndLeaves() throws Exception {
        // The bilateral tab has ten entries, 0 to 9, so row 8 is one before the last.
        Part1Activity reader = Screens.openReader(3, 8);
        Toolbar toolbar = (Toolbar) reader.findViewById(R.id.toolbar1);
        TextView text = (TextView) reader.findViewById(R.id.tformula);
        assertEquals("నవంబర్ 2016 ద్వైపాక్షిక సంబంధాలు", toolbar.getTitle());
        assertEquals("Bilateral relations, November 2016.", text.getText().toString());
        assertNotEquals(Typeface.DEFAULT, text.getTypeface());
        assertTrue(reader.findViewById(R.id.adView) instanceof AdView);

        // Next stops at the last entry.
        reader.findViewById(R.id.tnext).performClick();
        // The first tap moved from entry 8 to 9, the last; this second tap must stay there and
        // show the end toast.
        reader.findViewById(R.id.tnext).performClick();
        assertEquals("డిసెంబర్ 2016 ద్వైపాక్షిక సంబంధాలు", toolbar.getTitle());
        assertEquals("End of topics", ShadowToast.getTextOfLatestToast());

        // Prev stops at the first.
        for (int i = 0; i < 11; i++) {
            // Nine taps go from entry 9 to entry 0; the two extra taps must leave it on the first.
            reader.findViewById(R.id.tprev).performClick();
        }
        assertEquals("జనవరి 2016 ద్వైపాక్షిక సంబంధాలు", toolbar.getTitle());

        // The text size moves by 1 between 15 and 30.
        for (int i = 0; i < 11; i++) {
            reader.findViewById(R.id.tplus).performClick();
        }
        // Compared with a zero delta, so the size must land exactly on the cap.
        assertEquals(30f, text.getTextSize(), 0f);
        assertEquals("Maximum Size", ShadowToast.getTextOfLatestToast());
        // Going from 30 down to 15 takes fifteen steps, so the sixteenth tap hits the limit and
        // must raise the Minimum Size toast.
        for (int i = 0; i < 16; i++) {
            reader.findViewById(R.id.tminus).performClick();
        }
        assertEquals(15f, text.getTextSize(), 0f);
        assertEquals("Minimum Size", ShadowToast.getTextOfLatestToast());

        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        // Back already finished the first reader, so a new one is built from the same intent to
        // test the Up button.
        Part1Activity up = Robolectric.buildActivity(Part1Activity.class, reader.getIntent()).setup().get();
        // android.R.id.home is the id the action bar's Up button reports.
        up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(up.isFinishing());
    }

    @Test
    public void withNoListLoadedTheReaderCloses() throws Exception {
        // As after the process was restarted on this screen: Part1's static list is gone.
        Field list = Part1.class.getDeclaredField("quesList");
        list.setAccessible(true);
        list.set(null, null);
        // Only a "file" extra is given; with the list null, the reader must finish during setup.
        Part1Activity reader = Robolectric.buildActivity(Part1Activity.class, new Intent().putExtra("file", 0)).setup().get();
        assertTrue(reader.isFinishing());
    }
}
