package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;

/**
 * STAND-IN for the ads SDK's PublisherAdView (the SDK is not served here). It reaches no network:
 * a loaded banner is a plain grey placeholder that reads "Ad", and destroy removes it.
 */
public class PublisherAdView extends TextView {

    /**
     * A TextView here, where the SDK's banner view is a ViewGroup.
     */
    public PublisherAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** The placeholder wraps its text, whatever size is asked for. */
    public void setAdSizes(AdSize... adSizes) {
    }

    public void loadAd(PublisherAdRequest adRequest) {
        setText("Ad");
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
        setPadding(32, 16, 32, 16);
    }

    /** Nothing refreshes here, so pausing and resuming have nothing to stop or start. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        setText("");
        setBackground(null);
    }
}
