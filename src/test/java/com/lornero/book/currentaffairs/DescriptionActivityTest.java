package com.lornero.book.currentaffairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Reads the stand-in feed server of stubs/feeds, which the README's test command starts.
 */
@RunWith(RobolectricTestRunner.class)
public class DescriptionActivityTest {

    @Test
    public void aFeedItemShowsItsDescriptionAndBackEndsOnTheYearList() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView items = Screens.feed(activity, 6);
        items.performItemClick(null, 1, 1);
        Screens.idle();

        WebView web = (WebView) activity.findViewById(R.id.webView);
        assertEquals("<h3>Sports 2017, part 2</h3><p>Stand-in feed item 2.</p>",
                shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals("Sports 2017, part 2", activity.getSupportActionBar().getTitle());

        // With no interstitial loaded, leaving the description presses Back once more.
        activity.onBackPressed();
        Screens.idle();
        assertNull(activity.findViewById(R.id.webView));
        assertNull(activity.findViewById(R.id.viewpager));
        assertNotNull(activity.findViewById(R.id.yearView));
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
    }
}
