/*
 * Robolectric tests of the app's launch path. The splash screen sizes its image as a square half
 * as wide as the screen's width in portrait, or half its height in landscape. After a wait, it
 * starts MainActivity, which opens showing "Ans = 0" and "0". A third test runs with real text
 * rendering. It checks that in landscape, with pref_image set to "0", every key label and both
 * display lines fit inside their views. The helpers start, main, settle, text and settings, and
 * KEY_IDS, come from AppTest.
 */
package com.dalrodor.org.mCalculatorFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

public class StartTest extends AppTest {

    @Test
    public void splashShowsASquareImageThenOpensMainActivity() throws Exception {
        ActivityController<Splash> splash = start(Splash.class);
        ImageView image = splash.get().findViewById(R.id.imageViewSplash);
        assertEquals(image.getLayoutParams().width, image.getLayoutParams().height);
        // In portrait the side is half the width: a 320-pixel-wide screen gives a 160 by 160
        // image.
        assertEquals(splash.get().getResources().getDisplayMetrics().widthPixels / 2, image.getLayoutParams().width);

        Intent next = null;
        // Polls up to 100 times, 20 ms apart, so the test waits about 2 seconds of real time for
        // the splash to start its next activity. Each idle runs whatever the main looper has due
        // by then.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Once it has started MainActivity and is paused, the splash must already be finishing, so
        // it does not stay on the back stack.
        splash.pause();
        assertTrue(splash.get().isFinishing());
        // MainActivity is built from the very intent the splash sent, so it sees whatever that
        // intent carries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Ans = 0", text(main, R.id.ex_display));
        assertEquals("0", text(main, R.id.display));
    }

    @Test
    public void inLandscapeTheSplashImageIsHalfTheScreenHeight() {
        // The qualifier must be set before the activity starts so that it is created with
        // landscape resources and metrics.
        RuntimeEnvironment.setQualifiers("+land");
        Splash splash = start(Splash.class).get();
        ImageView image = splash.findViewById(R.id.imageViewSplash);
        // In landscape the half is taken of the height, the shorter side.
        assertEquals(splash.getResources().getDisplayMetrics().heightPixels / 2, image.getLayoutParams().width);
        assertEquals(image.getLayoutParams().width, image.getLayoutParams().height);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inLandscapeWithKeyImagesEveryLabelAndBothDisplayLinesShowWhole() {
        RuntimeEnvironment.setQualifiers("+land");
        // The preference is committed synchronously before main() so the activity reads it when it
        // is created.
        settings().edit().putString("pref_image", "0").commit();
        MainActivity main = main();
        settle(main);
        // The copy has one extra slot, so R.id.setting1 is checked along with every id in KEY_IDS.
        int[] keys = Arrays.copyOf(KEY_IDS, KEY_IDS.length + 1);
        keys[KEY_IDS.length] = R.id.setting1;
        for (int id : keys) {
            TextView key = main.findViewById(id);
            // The compound padding includes any drawables above and below the label, so a line of
            // text must fit in what they leave.
            assertTrue(height(key) <= key.getHeight() - key.getCompoundPaddingTop() - key.getCompoundPaddingBottom());
            // A single line means the label did not wrap.
            assertEquals(1, key.getLayout().getLineCount());
            assertTrue(key.getLayout().getLineWidth(0) <= key.getWidth() - key.getCompoundPaddingLeft() - key.getCompoundPaddingRight());
        }
        // Each display line must fit in the visible height of its scroll view.
        assertTrue(height(main.findViewById(R.id.ex_display)) <= main.findViewById(R.id.ex_ScrollView).getHeight());
        assertTrue(height(main.findViewById(R.id.display)) <= main.findViewById(R.id.main_ScrollView).getHeight());
    }

    /** The height of a line of the view's font. */
    private static float height(TextView view) {
        Paint.FontMetrics font = view.getPaint().getFontMetrics();
        // Ascent is negative, so an ascent of -30 and a descent of 8 give a height of 38.
        return font.descent - font.ascent;
    }
}
