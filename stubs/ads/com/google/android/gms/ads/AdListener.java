// Stand-in for Google Mobile Ads' AdListener (the ads SDK is served by no registry here):
// only the member that the app calls. The stand-in never loads an ad, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
