/*
 * Keeps the launch counters and the rating and purchase flags in one private preferences file,
 * reached only through a single instance that holds the application context. Each counter is read,
 * raised and written back through increment. The rating flag moves the ads onto the after-rate
 * counter, and the purchase flag moves them onto the after-premium counter, which can be reset. A
 * key that was never written reads as 0, true or false.
 */
package com.dalrodor.org.mCalculatorFree;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Launch counters, the rating and the premium purchase. They live in a preferences file of their
 * own, so that counting a launch does not wake MainActivity's settings listener.
 */
public class AppPreferences {

    private static final String FILE = "app_preferences";
    private static final String LAUNCH_COUNT = "launch_count";
    private static final String APP_RATE = "app_rate";
    private static final String AFTER_RATE_LAUNCH_COUNT = "after_rate_launch_count";
    private static final String APP_PURCHASE = "app_purchase";
    private static final String AFTER_PREMIUM_LAUNCH_COUNT = "after_premium_launch_count";

    private static AppPreferences instance;
    private final Context context;
    private final SharedPreferences preferences;

    private AppPreferences(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * The one instance of the application.
     */
    public static synchronized AppPreferences getInstance(Context context) {
        // Always the application context, so the instance never holds on to an activity.
        Context application = context.getApplicationContext();
        // A different application context, such as a new application object, replaces the instance
        // so that it reads through the current one.
        if (instance == null || instance.context != application) {
            instance = new AppPreferences(application);
        }
        return instance;
    }

    private void increment(String key) {
        // Reads the old value (0 if absent) and stores one more. apply writes to disk later but
        // updates the in-memory values at once, so the next get already sees the new count. For
        // example, three calls from nothing give 3.
        preferences.edit().putInt(key, preferences.getInt(key, 0) + 1).apply();
    }

    public void incrementLaunchCount() {
        increment(LAUNCH_COUNT);
    }

    public int getLaunchCount() {
        return preferences.getInt(LAUNCH_COUNT, 0);
    }

    /**
     * True until the user has rated the app.
     */
    public boolean getAppRate() {
        return preferences.getBoolean(APP_RATE, true);
    }

    /**
     * The parameter is inverted: true means not rated yet, and the rating row of the exit dialog
     * passes false.
     */
    public void setAppRate(boolean notRatedYet) {
        preferences.edit().putBoolean(APP_RATE, notRatedYet).apply();
    }

    public void incrementAfterRateAppLaunchCount() {
        increment(AFTER_RATE_LAUNCH_COUNT);
    }

    public int getLaunchCountAfterRate() {
        return preferences.getInt(AFTER_RATE_LAUNCH_COUNT, 0);
    }

    /**
     * False until a premium purchase has been paid.
     */
    public boolean getAppPurchase() {
        return preferences.getBoolean(APP_PURCHASE, false);
    }

    public void setAppPurchase(boolean paid) {
        preferences.edit().putBoolean(APP_PURCHASE, paid).apply();
    }

    public void incrementAfterPremiumLaunchCount() {
        increment(AFTER_PREMIUM_LAUNCH_COUNT);
    }

    public void resetAfterPremiumLaunchCount() {
        // Sets the counter back to 0 instead of removing the key; either way it reads as 0.
        preferences.edit().putInt(AFTER_PREMIUM_LAUNCH_COUNT, 0).apply();
    }

    public int getLaunchCountAfterPremium() {
        return preferences.getInt(AFTER_PREMIUM_LAUNCH_COUNT, 0);
    }
}
