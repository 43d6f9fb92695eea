package com.dalrodor.org.mCalculatorFree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashShowsASquareImageThenOpensMainActivity() throws Exception {
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        ImageView image = splash.get().findViewById(R.id.imageViewSplash);
        assertEquals(image.getLayoutParams().width, image.getLayoutParams().height);
        assertEquals(splash.get().getResources().getDisplayMetrics().widthPixels / 2, image.getLayoutParams().width);

        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash.get()).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Ans = 0", ((TextView) main.findViewById(R.id.ex_display)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.display)).getText().toString());
    }
}
