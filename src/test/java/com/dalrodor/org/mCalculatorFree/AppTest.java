/*
 * Base of the Robolectric tests. It builds and resumes activities, presses keypad buttons by their
 * labels, reads text views, runs the main looper, and gives access to the default shared
 * preferences that SettingsActivity and the screens share.
 */
package com.dalrodor.org.mCalculatorFree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;


import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the tests share: starting a screen, pressing keys, reading the display and the settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * KEYS and KEY_IDS are parallel: a label's index picks its button, so '×' at 12 gives R.id.mul
     * and 'C' at 20 gives R.id.Clear. The two must change together.
     */
    static final String KEYS = "0123456789+-×÷^%().=CB";
    static final int[] KEY_IDS = {R.id.digit0, R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4,
            R.id.digit5, R.id.digit6, R.id.digit7, R.id.digit8, R.id.digit9, R.id.plus, R.id.minus,
            R.id.mul, R.id.div, R.id.power, R.id.percentage, R.id.left_brace, R.id.right_brace,
            R.id.dot, R.id.equal, R.id.Clear, R.id.arrow};

    static SharedPreferences settings() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static <T extends Activity> ActivityController<T> start(Class<T> screen) {
        // setup drives the activity through create, start, post-create and resume and makes it
        // visible, as a real launch would.
        return Robolectric.buildActivity(screen).setup();
    }

    static MainActivity main() {
        return start(MainActivity.class).get();
    }

    /** Presses the keys named by their labels; B is backspace. */
    static void press(Activity activity, String keys) {
        for (char key : keys.toCharArray()) {
            // A label missing from KEYS gives index -1 and an ArrayIndexOutOfBoundsException.
            activity.findViewById(KEY_IDS[KEYS.indexOf(key)]).performClick();
        }
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void idle() {
        // Runs the main-looper tasks due within one second of fake time, which covers posted work
        // and short animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Idles and draws the screen once, so that the drawer's slide comes to its end. */
    static void settle(Activity activity) {
        idle();
        // Drawing onto a 1×1 bitmap is enough to run the draw pass that moves the drawer's slide
        // forward.
        activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        idle();
    }
}
