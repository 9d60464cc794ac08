// Stand-in for the ad SDK (play-services-ads is not served here): reaches no ad server.
package com.google.android.gms.ads;

/** A banner ad request; it carries nothing, since no ad server is asked. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
