// Stand-in for the ad SDK (play-services-ads is not served here): reaches no ad server.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

/** An interstitial whose every load gives a blank ad, which show() does not display. */
public class PublisherInterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public PublisherInterstitialAd(Context context) {
    }

    /** No ad server is asked, so the unit id goes nowhere. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Reports the load on the main thread, to the listener set by then. */
    public void loadAd(PublisherAdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * This shows nothing and never calls onAdClosed, unlike the SDK's full-screen ad.
     */
    public void show() {
    }
}
