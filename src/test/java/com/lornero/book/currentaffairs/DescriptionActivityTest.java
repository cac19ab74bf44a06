/*
 * Drives a 2017 feed tab to a description screen and checks the HTML loaded into its WebView and
 * the action bar title. It then checks that the description survives recreation and that Back
 * returns to the tab pager.
 */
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
import org.robolectric.android.controller.ActivityController;

/**
 * Reads the stand-in feed server of stubs/feeds, which the README's test command starts.
 */
@RunWith(RobolectricTestRunner.class)
public class DescriptionActivityTest {

    @Test
    public void aFeedItemShowsItsDescriptionAndBackReturnsToTheFeed() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Tab 6 of 2017; Screens.feed waits until the worker thread has set the adapter or a toast
        // has appeared.
        ListView items = Screens.feed(activity, 6);
        items.performItemClick(null, 1, 1);
        // Runs the posted fragment transaction that replaces the feed with the description.
        Screens.idle();

        WebView web = (WebView) activity.findViewById(R.id.webView);
        // Expects the item's title as an h3 heading ahead of its description markup.
        assertEquals("<h3>Sports 2017, part 2</h3><p>Stand-in feed item 2.</p>",
                shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals("Sports 2017, part 2", activity.getSupportActionBar().getTitle());

        // Rotating keeps the description, and Back leaves it for the feed, with no ad loaded.
        activity = controller.recreate().get();
        Screens.idle();
        assertNotNull(activity.findViewById(R.id.webView));
        activity.onBackPressed();
        Screens.idle();
        // The WebView is gone and the pager is back after Back, because the feed click added its
        // transaction to the back stack.
        assertNull(activity.findViewById(R.id.webView));
        assertNotNull(activity.findViewById(R.id.viewpager));
    }
}
