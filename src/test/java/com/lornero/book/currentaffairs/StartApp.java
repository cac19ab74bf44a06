package com.lornero.book.currentaffairs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as the launcher intent does and prints what its first screen
 * shows. The README's start command runs it; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Taken from the manifest, so this starts whichever activity is marked as the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast assumes an AppCompatActivity, which getSupportActionBar needs.
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        // Assumes the launcher's layout has yearView; otherwise rows is null.
        ListView rows = (ListView) activity.findViewById(R.id.yearView);
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println("Row " + i + ": " + rows.getItemAtPosition(i));
        }
    }
}
