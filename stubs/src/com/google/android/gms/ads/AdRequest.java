package com.google.android.gms.ads;

/**
 * STAND-IN for the ads SDK's AdRequest (the SDK is not served here): a request that asks no
 * network, so the request agent has nowhere to go.
 */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /**
         * The agent is ignored here; the SDK records it.
         */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
