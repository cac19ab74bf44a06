/*
 * Sets up the launcher screen from R.layout.activity_main and puts a YearFragment into
 * R.id.content_frame, the container that later screens replace.
 */
package com.lornero.book.currentaffairs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lornero.book.currentaffairs.fragments.YearFragment;

/**
 * Launcher activity: holds R.id.content_frame and starts on the year list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on a fresh start: after recreation the fragment manager restores what the frame
        // held, and replacing it again would throw away a restored screen such as an open
        // description.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new YearFragment())
                    .commit();
        }
    }
}
