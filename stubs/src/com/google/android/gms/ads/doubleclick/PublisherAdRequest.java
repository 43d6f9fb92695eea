package com.google.android.gms.ads.doubleclick;

/**
 * STAND-IN for the ads SDK's PublisherAdRequest (the SDK is not served here): a banner request
 * that asks no network.
 */
public class PublisherAdRequest {
    private PublisherAdRequest() {
    }

    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
