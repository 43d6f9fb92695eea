package com.google.android.gms.ads;

/**
 * STAND-IN for the ads SDK's AdSize (the SDK is not served here): the banner size that fits the
 * screen's width.
 */
public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
