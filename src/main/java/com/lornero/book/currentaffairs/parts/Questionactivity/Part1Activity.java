package com.lornero.book.currentaffairs.parts.Questionactivity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.lornero.book.currentaffairs.R;
import com.lornero.book.currentaffairs.parts.parts.Part1;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONObject;

/**
 * Shows one entry of Part1's list at a time, starting at the index passed in the "file" extra,
 * with prev/next paging and text size controls.
 */
public class Part1Activity extends AppCompatActivity {

    private static final String TAG = null;
    static boolean CurrentlyRunning = false;
    TextView titleview = null;
    float textsize = 20F;
    TextView question;
    Button plus;
    Button minus = null;
    Button next;
    int quesIndex = 0;
    Button prev;
    boolean review = false;
    CharSequence title;
    InterstitialAd interstitial;
    private Toolbar toolbar;
    private View.OnClickListener plusListener = new View.OnClickListener() {
        public void onClick(View v) {
            // Size moves in steps of 1 from 20, so the exact comparisons stop it at 30 and at 15.
            if (textsize == 30) {
                Toast.makeText(getApplicationContext(), "Maximum Size", Toast.LENGTH_SHORT)
                        .show();
            } else {
                textsize = textsize + 1;
                question.setTextSize(textsize);
            }
        }
    };
    /**
     * minusListener is used to decrease the Text size
     */
    private View.OnClickListener minusListener = new View.OnClickListener() {
        public void onClick(View v) {
            if (textsize == 15) {
                Toast.makeText(getApplicationContext(), "Minimum Size", Toast.LENGTH_SHORT)
                        .show();
            } else {
                textsize = textsize - 1;
                question.setTextSize(textsize);
            }
        }
    };

    private View.OnClickListener nextListener = new View.OnClickListener() {
        public void onClick(View v) {

            quesIndex = quesIndex + 1;

            // Clamps to the last entry: with 10 entries, pressing next on index 9 gives 10, which
            // is reset to 9 and shows a toast.
            if (quesIndex >= Part1.getQuesList().length()) {

                Toast.makeText(getApplicationContext(), "End of topics",
                        Toast.LENGTH_SHORT).show();
                quesIndex = Part1.getQuesList().length() - 1;
            }


            // The question is scrolled back to the top so a new entry does not open at the
            // previous scroll offset.
            question.setMovementMethod(new ScrollingMovementMethod());
            question.scrollTo(0, 0);
            showQuestion(quesIndex, review);
        }
    };

    /**
     * prevListener is used to set onClickListener to the prev button
     * This performs the required actions on click of prev button
     */

    private View.OnClickListener prevListener = new View.OnClickListener() {
        public void onClick(View v) {

            quesIndex = quesIndex - 1;


            // Pressing prev at the first entry stays at index 0 and shows no message.
            if (quesIndex < 0) {

                quesIndex = 0;

            }

            question.setMovementMethod(new ScrollingMovementMethod());
            question.scrollTo(0, 0);
            showQuestion(quesIndex, review);
        }
    };

    /**
     * Called when the activity is first created.
     */

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The entries live in Part1's static list, which is null when the process was restarted
        // on this screen or nothing loaded; there is nothing to show then.
        if (Part1.getQuesList() == null) {
            finish();
            return;
        }

        setContentView(R.layout.tutorial);
        Intent intent = getIntent();
        // Throws if the activity is started without extras; "file" defaults to 0 when it is
        // missing.
        int PassedPoint = intent.getExtras().getInt("file");
        Log.i("main list", String.valueOf(PassedPoint));
        //The Passed Point is the index of the topic to show first
        Log.i("Inside Tutorial", String.valueOf(PassedPoint));
        // The paging index starts at the same entry that is shown first, so next and prev move
        // relative to it.
        quesIndex = PassedPoint;

        toolbar = (Toolbar) findViewById(R.id.toolbar1);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }
        interstitial = new InterstitialAd(Part1Activity.this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Look up the AdView as a resource and load the request.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

        // Prepare the Interstitial Ad

        interstitial.loadAd(adRequest);
        // Prepare an Interstitial Ad Listener

        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }
        });

        // Any failure during view setup or font loading is only logged, so the screen can stay
        // partly set up.
        try {

            question = (TextView) findViewById(R.id.tformula);


            plus = (Button) findViewById(R.id.tplus);

            plus.setOnClickListener(plusListener);

            minus = (Button) findViewById(R.id.tminus);
            minus.setOnClickListener(minusListener);

            prev = (Button) findViewById(R.id.tprev);

            prev.setOnClickListener(prevListener);

            next = (Button) findViewById(R.id.tnext);

            next.setOnClickListener(nextListener);

            // Setting the font
            Typeface type = Typeface.createFromAsset(getAssets(), "TenaliRamakrishna-Regular.ttf");
            question.setTypeface(type);
            Log.i("in", "---came here---");
            showQuestion(PassedPoint, review);

        } catch (Exception e) {

            // getMessage can be null, and then this logging line throws from inside the catch.
            Log.e("", e.getMessage().toString(), e.getCause()); //print exception details in the LogCat

        }
    }

    /**
     * showQuestion displays the topic at the given index
     */
    private void showQuestion(int qIndex, boolean review) {

        try {
            Log.i("in", "---came here---");
            JSONObject aQues = Part1.getQuesList().getJSONObject(qIndex);

            Log.i("in", "---came here---");
            title = aQues.getString("Title");
            toolbar.setTitle(title);
            Log.i(title.toString(), "---came here---");
            String quesValue = aQues.getString("Formula");

            question.setMovementMethod(new ScrollingMovementMethod());
            // While the question text is being touched, the parent is asked not to intercept the
            // gesture, so the long text scrolls itself rather than the surrounding layout.
            question.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });

            // An index out of range, such as the empty row after the last month, or a missing
            // "Title" or "Formula" is told by the toast below, and the previous text stays.
            question.setText(quesValue.toCharArray(), 0, quesValue.length());

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Unable to show this topic",
                    Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * onStart marks the activity as running
     */

    public void onStart() {

        super.onStart();
        CurrentlyRunning = true;
    }

    /**
     * onStop is called when the Activity is no longer visible
     */

    public void onStop() {

        super.onStop();
        CurrentlyRunning = false;
    }

    /**
     * displayInterstitial is used to display the ads in this application
     */

    private void displayInterstitial() {
        // Show the ad when it's done loading.
        if (interstitial.isLoaded()) {

            interstitial.show();
        } else {

            // This path is taken when no ad has loaded yet; it only clears the review flag, and no
            // ad is shown.
            review = false;
        }
    }


    public void onBackPressed() {
        Log.d(TAG, "onBackPressed Called");
        displayInterstitial();
        // finish runs right after the ad request whether or not an ad was shown.
        finish();

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            displayInterstitial();
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
