/*
 * Checks the 2017 feed tabs against feeds read over the network: each tab lists its own feed's
 * item titles in order with no toast. When no XML parser can be made, the list stays empty and the
 * error toast shows.
 */
package com.lornero.book.currentaffairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Xml;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;

/**
 * Reads the stand-in feed server of stubs/feeds, which the README's test command starts.
 */
@RunWith(RobolectricTestRunner.class)
public class OpeningsFeedActivityTest {

    @Test
    public void eachTabListsTheItemTitlesOfItsOwnFeedInOrder() throws Exception {
        ListView international = Screens.feed(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
        assertEquals(2, international.getCount());
        assertEquals("International 2017, part 1", international.getItemAtPosition(0));
        assertEquals("International 2017, part 2", international.getItemAtPosition(1));

        ListView science = Screens.feed(Robolectric.buildActivity(MainActivity.class).setup().get(), 5);
        assertEquals("Science & Technology 2017, part 1", science.getItemAtPosition(0));
        // Screens.feed also stops waiting on a toast, so this confirms that both reads succeeded
        // rather than failed.
        assertNull(ShadowToast.getLatestToast());
    }

    /** A parser that fails on whatever the server sends, as on a feed that can't be parsed. */
    @Implements(Xml.class)
    public static class UnparsableFeed {
        @Implementation
        protected static XmlPullParser newPullParser() {
            // readFeed asks for the parser after opening the stream, so this throw lands in the
            // worker's catch, and the finally block still closes the stream.
            throw new IllegalStateException("not a feed");
        }
    }

    @Test
    @Config(shadows = UnparsableFeed.class)
    public void aFeedThatCannotBeReadLeavesTheListEmptyAndSaysSo() throws Exception {
        ListView items = Screens.feed(Robolectric.buildActivity(MainActivity.class).setup().get(), 0);
        // With no adapter set, the ListView's count is 0.
        assertEquals(0, items.getCount());
        assertEquals("Unable to read the feed", ShadowToast.getTextOfLatestToast());
    }
}
