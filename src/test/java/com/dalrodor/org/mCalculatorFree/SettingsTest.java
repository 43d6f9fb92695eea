/*
 * Checks that the default shared preferences drive MainActivity and the about and help screens:
 * theme colours, key images, key font size, click tone and vibration. Most tests write a setting,
 * create a fresh screen and compare what it shows with a colour or image looked up by resource
 * name. A new theme or image therefore needs resources with the matching names.
 */
package com.dalrodor.org.mCalculatorFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Vibrator;
import android.preference.ListPreference;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class SettingsTest extends AppTest {

    private static int color(Activity activity, String name) {
        // Looks the colour up by name, so "colorPrimary" plus a theme name such as "Pink" finds
        // colorPrimaryPink.
        return activity.getColor(activity.getResources().getIdentifier(name, "color", activity.getPackageName()));
    }

    private static int keyColor(Activity activity, int key) {
        // getCurrent gives the drawable for the key's present state, which the cast expects to be
        // a plain colour.
        return ((ColorDrawable) activity.findViewById(key).getBackground().getCurrent()).getColor();
    }

    private static int primaryOfTheme(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        // resolveAttribute with true follows references, so data holds the theme's colour value
        // itself.
        return value.data;
    }

    private static int titleColor(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getCurrentTextColor();
    }

    @Test
    public void aChangeOnTheSettingsScreenRebuildsMainActivityWhenItComesBack() {
        ActivityController<MainActivity> main = start(MainActivity.class);
        // A pause and resume with no setting changed leaves MainActivity running.
        main.pause().resume();
        assertFalse(main.get().isFinishing());

        main.pause();
        SettingsActivity settings = start(SettingsActivity.class).get();
        for (String key : new String[]{"pref_theme", "auto_random_theme", "pref_image", "auto_random_image",
                "font_size", "pref_font", "new_click_tone", "key_click_tone", "key_vibrate"}) {
            assertNotNull(key, settings.findPreference(key));
        }
        ((ListPreference) settings.findPreference("pref_theme")).setValue("Green");
        idle();
        main.resume();
        assertTrue(main.get().isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        // main() here is a new activity created after the change.
        assertEquals(color(main.get(), "colorPrimaryGreen"), keyColor(main(), R.id.setting1));
    }

    @Test
    public void theChosenThemeReachesTheMainAboutAndHelpScreens() {
        settings().edit().putString("pref_theme", "Pink").commit();
        MainActivity main = main();
        assertEquals(color(main, "colorPrimaryPink"), keyColor(main, R.id.setting1));
        // The theme's primary colour goes on the menu key and its accent colour on the ÷ key.
        assertEquals(color(main, "colorAccentPink"), keyColor(main, R.id.div));
        Activity about = start(ScrollingActivityAbout.class).get();
        assertEquals(color(about, "colorPrimaryPink"), titleColor(about));
        assertEquals(color(about, "colorPrimaryDarkPink"), ((TextView) about.findViewById(R.id.heading2)).getCurrentTextColor());
        assertEquals(color(about, "colorPrimaryPink"), primaryOfTheme(start(ScrollingActivityHelp.class).get()));

        settings().edit().putString("pref_theme", "Teal").commit();
        // An unknown theme name makes MainActivity fall back to Blue and the about screen to the
        // plain colorPrimary.
        assertEquals(color(main, "colorPrimaryBlue"), keyColor(main(), R.id.setting1));
        assertEquals(color(about, "colorPrimary"), titleColor(start(ScrollingActivityAbout.class).get()));
    }

    @Test
    public void theRandomThemeIsOnePickSharedByEveryScreen() {
        settings().edit().putString("pref_theme", "Pink").putBoolean("auto_random_theme", true).commit();
        // A pick other than the stored theme, kept by the next creation of MainActivity.
        do {
            MethodPoolOne.rendomGenrator();
        } while (MethodPoolOne.rendomThemeSelector().equals("Pink"));
        // Stops MainActivity from drawing again when it is created, so every screen sees this same
        // pick.
        MainActivity.randomizeOnCreate = false;
        String pick = MethodPoolOne.rendomThemeSelector();
        MainActivity main = main();
        assertEquals(color(main, "colorPrimary" + pick), keyColor(main, R.id.setting1));
        Activity about = start(ScrollingActivityAbout.class).get();
        assertEquals(color(about, "colorPrimary" + pick), titleColor(about));
        assertEquals(color(about, "colorPrimary" + pick), primaryOfTheme(start(ScrollingActivityHelp.class).get()));
    }

    private static Drawable keyImage(Activity activity, int key) {
        return ((Button) activity.findViewById(key)).getCompoundDrawables()[2];
    }

    private static int imageOf(Activity activity, int key) {
        return shadowOf(keyImage(activity, key)).getCreatedFromResId();
    }

    @Test
    public void theChosenImagePairGoesOnTheKeys() {
        settings().edit().putString("pref_image", "1").commit();
        MainActivity main = main();
        assertEquals(R.mipmap.panda1, imageOf(main, R.id.digit7));
        assertEquals(R.mipmap.panda2, imageOf(main, R.id.plus));
        // The key image is a square whose side is one sixteenth of the display height, so a height
        // of 800 px gives 50 px.
        int side = main.getWindowManager().getDefaultDisplay().getHeight() / 16;
        assertEquals(side, keyImage(main, R.id.digit7).getBounds().width());

        settings().edit().putString("pref_image", "6").commit();
        // Image setting 6 puts no image on the keys.
        assertNull(keyImage(main(), R.id.digit7));

        settings().edit().putBoolean("auto_random_image", true).commit();
        int[] firstImages = {R.mipmap.floral1, R.mipmap.panda1, R.mipmap.flower1, R.mipmap.butterfly1};
        main = main();
        // The random image number indexes this array of first images, so digit7 shows the first
        // image of the drawn pair.
        assertEquals(firstImages[MethodPoolOne.rendomImageGenrator()], imageOf(main, R.id.digit7));
    }

    private static float keyTextSize(String size) {
        settings().edit().putBoolean("font_size", true).putString("pref_font", size).commit();
        MainActivity main = main();
        // Dividing the pixel size by scaledDensity gives the size back in sp.
        return ((TextView) main.findViewById(R.id.digit7)).getTextSize() / main.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void fontSizesFollowTheScreenHeightThatSplashMeasured() {
        // Splash must run first, because it measures the screen height that the font sizes are
        // based on.
        start(Splash.class);
        int height = Splash.getSereenHeight();
        assertTrue(height > 0);
        // In portrait, Small is height/58, Large is height/28 and any other value is height/38; in
        // landscape, Large is height/56. A height of 1160 gives Small 20 and Large about 41.4.
        assertEquals(height / 58, keyTextSize("Small"), 0.01);
        assertEquals(height / 28, keyTextSize("Large"), 0.01);
        assertEquals(height / 38, keyTextSize("Something"), 0.01);
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals(height / 56, keyTextSize("Large"), 0.01);
    }

    @Test
    public void keysPlayTheChosenToneAndVibrate() {
        Context context = RuntimeEnvironment.getApplication();
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        // Registering the tone's URI with ShadowMediaPlayer, with a length of 1000 ms, lets
        // MediaPlayer prepare the tone.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, tone), new ShadowMediaPlayer.MediaInfo(1000, 0));
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The ring stream is set to a nonzero volume before the screen is created.
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        settings().edit().putBoolean("new_click_tone", true).putString("key_click_tone", tone.toString()).commit();
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        MainActivity main = main();
        press(main, "5");
        assertTrue(main.rTone.isPlaying());
        assertTrue(shadowOf(vibrator).isVibrating());
        // With vibration on, a key press vibrates for 300 ms and plays the chosen tone.
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
        vibrator.cancel();

        settings().edit().putBoolean("key_vibrate", false).putString("key_click_tone", "Adara").commit();
        main = main();
        press(main, "5");
        // With the tone value "Adara", rTone stays null. With vibration off the device stays
        // still, and the key still enters its digit.
        assertNull(main.rTone);
        assertFalse(shadowOf(vibrator).isVibrating());
        assertEquals("5", text(main, R.id.display));
    }
}
