/*
 * Shows the preference screen defined in pref_settings, whose changes go straight into the default
 * shared preferences that the other screens read.
 */
package com.dalrodor.org.mCalculatorFree;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The settings screen: theme, key image, font size, click tone and vibration, kept in the default
 * shared preferences that the other screens read.
 */
public class SettingsActivity extends PreferenceActivity {

    /**
     * addPreferencesFromResource is deprecated on PreferenceActivity, hence the suppression.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.pref_settings);
    }
}
