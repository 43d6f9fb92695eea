/*
 * Keeps one random theme name and one key-image number in static fields shared by the whole
 * process; rendomGenrator replaces both, and the two getters only read them.
 */
package com.dalrodor.org.mCalculatorFree;

import java.util.Random;

/**
 * The random theme and key image. rendomGenrator draws a new pair and keeps it; every screen that
 * asks in between gets the same pick.
 */
public class MethodPoolOne {

    private static final String[] THEMES = {"Blue", "Pink", "Purple", "Yellow", "Green"};
    private static final Random RANDOM = new Random();
    /**
     * Before the first draw, the pick is the first theme and image 0.
     */
    private static String theme = THEMES[0];
    private static int image = 0;

    public static void rendomGenrator() {
        // nextInt(bound) gives 0 to length-1, so every theme in the array can be drawn.
        theme = THEMES[RANDOM.nextInt(THEMES.length)];
        // The key images are 0 to 3: floral, panda, flower and butterfly.
        image = RANDOM.nextInt(4);
    }

    public static String rendomThemeSelector() {
        return theme;
    }

    public static int rendomImageGenrator() {
        return image;
    }
}
