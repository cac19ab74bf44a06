package com.lornero.book.currentaffairs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.lornero.book.currentaffairs.parts.Questionactivity.Part1Activity;
import com.lornero.book.currentaffairs.parts.parts.Part1;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Test helper: walks the app's screens as a user does.
 */
class Screens {

    /** Taps a row of the year list: 0 for 2017, 1 for 2016. */
    static void openYear(MainActivity activity, int row) {
        ListView years = (ListView) activity.findViewById(R.id.yearView);
        // The row number is passed as both position and id.
        years.performItemClick(null, row, row);
        // Runs the fragment transaction that the tap committed.
        idle();
    }

    /** Selects a tab of the open year and answers the list on its page. */
    static ListView page(MainActivity activity, int tab) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab);
        idle();
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The tag FragmentPagerAdapter gives the page at this position; another adapter type would
        // yield no fragment here.
        Fragment page = tabs.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + tab);
        return (ListView) page.getView().findViewById(R.id.listView1);
    }

    /** Taps a 2016 month row and answers the loading screen that it starts, not yet created. */
    static ActivityController<Part1> tapMonth(int tab, int row) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        openYear(activity, 1);
        page(activity, tab).performItemClick(null, row, row);
        // Not yet created, so the caller can change the device first, such as taking the network
        // away.
        return Robolectric.buildActivity(Part1.class, shadowOf(activity).getNextStartedActivity());
    }

    /** Taps a 2016 month row, with the connected network that Robolectric's device starts with, and
     * answers the reading screen it ends on. */
    static Part1Activity openReader(int tab, int row) throws Exception {
        // Part1 finishes once it has started the reader; its intent then builds Part1Activity.
        final Part1 loading = tapMonth(tab, row).setup().get();
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return loading.isFinishing();
            }
        });
        return Robolectric.buildActivity(Part1Activity.class, shadowOf(loading).getNextStartedActivity()).setup().get();
    }

    /** Opens a 2017 tab and answers its list once the feed has been read. */
    static ListView feed(MainActivity activity, int tab) throws Exception {
        openYear(activity, 0);
        final ListView items = page(activity, tab);
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Done on success (an adapter set) or failure (a toast shown), so a failed read
                // ends the wait too.
                return items.getAdapter() != null || ShadowToast.getLatestToast() != null;
            }
        });
        return items;
    }

    static void idle() {
        // Runs what the worker threads posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the worker threads of the screen have made done true. */
    static void idleUntil(Callable<Boolean> done) throws Exception {
        // 200 tries of 50 ms cap the wait at about 10 seconds.
        for (int i = 0; i < 200 && !done.call(); i++) {
            Thread.sleep(50);
            // Idle after each sleep so posted results reach the screen before done is checked
            // again.
            idle();
        }
        // Fails the test if the time ran out first.
        assertTrue(done.call());
    }
}
