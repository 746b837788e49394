// Stand-in for the ad service's listener, not the real SDK: the stand-in InterstitialAd never
// calls it, as it never has an ad to close.
package com.google.android.gms.ads;

/**
 * Declares only onAdClosed, while the real AdListener has other callbacks too, such as onAdLoaded.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
