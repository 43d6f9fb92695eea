package com.google.android.gms.ads;

/**
 * STAND-IN for the ads SDK's AdListener (the SDK is not served here): told when an ad closes.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
