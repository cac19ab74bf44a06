/*
 * Tests Part1, the loading screen that a 2016 month row starts. With a network, it loads the list
 * for the tab and hands over to Part1Activity at the tapped row. Without one, it shows an exit
 * dialog, finishes and starts nothing.
 */
package com.lornero.book.currentaffairs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.support.v7.widget.Toolbar;

import com.lornero.book.currentaffairs.parts.parts.Part1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class Part1Test {

    @Test
    public void withANetworkItOpensTheReaderAtTheRowOfTheTabsFile() throws Exception {
        Toolbar toolbar = (Toolbar) Screens.openReader(0, 8).findViewById(R.id.toolbar1);
        assertEquals("సెప్టెంబర్ 2016 అంతర్జాతీయం", toolbar.getTitle());
        // Twelve entries for tab 0, and ten for tab 3 below, one for each month row of that tab.
        assertEquals(12, Part1.getQuesList().length());

        toolbar = (Toolbar) Screens.openReader(3, 6).findViewById(R.id.toolbar1);
        assertEquals("సెప్టెంబర్ 2016 ద్వైపాక్షిక సంబంధాలు", toolbar.getTitle());
        assertEquals(10, Part1.getQuesList().length());
        // Holds the topic of the last loaded tab, the same suffix the bilateral month titles
        // carry.
        assertEquals("ద్వైపాక్షిక సంబంధాలు", Part1.getmainTitle());
    }

    @Test
    public void withoutANetworkItShowsTheExitDialogAndFinishes() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the device reports that it has no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // tapMonth only builds the controller; setup here starts Part1 with the network already
        // gone.
        final Part1 loading = Screens.tapMonth(0, 8).setup().get();
        // Polls until Part1 is finishing, running the main looper between polls so its posted
        // steps can run.
        Screens.idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return loading.isFinishing();
            }
        });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unable to reach server, \nPlease check your internet connection.",
                shadowOf(dialog).getMessage().toString());
        assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // No reading screen may be started when the load fails.
        assertEquals(null, shadowOf(loading).getNextStartedActivity());
    }
}
