/*
 * Fragment that renders an HTML string from its "pos" argument in a WebView and sets the action
 * bar title from its "Title" argument. An interstitial ad starts loading when the view is created
 * and is shown when the view is destroyed, but only if it has finished loading by then.
 */
package com.lornero.book.currentaffairs.rssreader;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lornero.book.currentaffairs.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class DescriptionActivity extends Fragment {

    InterstitialAd interstitial;
    String title = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        //Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.descriptionlayout, container, false);

        interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }
        });

        String description = getArguments().getString("pos");
        title = getArguments().getString("Title");
        Log.i("URL", description);

        WebView browser = v.findViewById(R.id.webView);

        // JavaScript stays off, so the HTML is shown as static markup.
        browser.getSettings().setJavaScriptEnabled(false);
        browser.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        browser.getSettings().setBuiltInZoomControls(true);
        // With a null base URL, relative links and images in the description have no origin to
        // resolve against.
        browser.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);

        return v;
    }

    /**
     * Does nothing if loading has not finished, and since it is only called from onDestroyView the
     * ad is not tried again.
     */
    private void displayInterstitial() {

        if (interstitial.isLoaded()) {
            interstitial.show();
        }


    }

    public void onDestroyView() {
        displayInterstitial();
        super.onDestroyView();
    }

    /**
     * Runs after onCreateView, so title already holds the argument read there.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);

    }


}
