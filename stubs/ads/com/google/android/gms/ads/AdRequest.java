// Stand-in for Google Mobile Ads' AdRequest and its Builder: only the members that the app calls.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
