// Stand-in for the ad SDK (play-services-ads is not served here): reaches no ad server.
package com.google.android.gms.ads.doubleclick;

/** An interstitial ad request; it carries nothing, since no ad server is asked. */
public class PublisherAdRequest {
    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
