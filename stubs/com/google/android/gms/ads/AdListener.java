// Stand-in for the ad SDK (play-services-ads is not served here): reaches no ad server.
package com.google.android.gms.ads;

/** Receives the ad events of an AdView or an interstitial; each does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
