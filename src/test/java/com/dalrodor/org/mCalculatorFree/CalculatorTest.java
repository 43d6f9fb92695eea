/*
 * Checks the calculator through the keypad and directly through Main.calc. type creates a new
 * MainActivity for each key sequence, presses the keys, and returns the upper display, " | " and
 * the main display, so each assertion starts from a fresh screen.
 */
package com.dalrodor.org.mCalculatorFree;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CalculatorTest extends AppTest {

    private static String type(String keys) {
        MainActivity activity = main();
        press(activity, keys);
        return text(activity, R.id.ex_display) + " | " + text(activity, R.id.display);
    }

    @Test
    public void keysFollowTheTypingRules() {
        assertEquals("Ans = 0 | 7", type("7"));
        // An operator typed after an operator is dropped, and so is a second dot in one number. A
        // digit or "(" next to a bracket gets ×, and a leading operator other than minus leaves 0.
        assertEquals("Ans = 0 | 2+", type("2+×-"));
        assertEquals("Ans = 0 | 1.25", type("1.2.5"));
        assertEquals("Ans = 0 | 3+0.5", type("3+.5"));
        assertEquals("Ans = 0 | 2×(3", type("2(3"));
        assertEquals("Ans = 0 | (2)×3", type("(2)3"));
        assertEquals("Ans = 0 | 2.0+", type("2.+"));
        assertEquals("Ans = 0 | -", type("-"));
        assertEquals("Ans = 0 | (-", type("(-"));
        assertEquals("Ans = 0 | 0", type("+×"));
    }

    @Test
    public void equalShowsTheClosedExpressionAndItsValue() {
        // = closes open braces in the upper display and shows the value with grouping commas and
        // at most three decimals, so 1÷3 shows as 0.333. A trailing operator is dropped, and "-"
        // alone gives NaN.
        assertEquals("2×(3+4) = | 14", type("2×(3+4="));
        assertEquals("1÷3 = | 0.333", type("1÷3="));
        assertEquals("99999×99999 = | 9,999,800,001", type("99999×99999="));
        assertEquals("-3+5 = | 2", type("-3+5="));
        assertEquals("50%80 = | 40", type("50%80="));
        assertEquals("2^3 = | 8", type("2^3+="));
        assertEquals("1.5 = | 1.5", type("1.5.="));
        assertEquals(" = | NaN", type("-="));
    }

    @Test
    public void keysAfterAResultGoOnFromIt() {
        // After =, a digit starts a new number and an operator continues from the result, which
        // the upper line shows as Ans.
        assertEquals("Ans = 5 | 4", type("2+3=4"));
        assertEquals("Ans = 5 | 5+1", type("2+3=+1"));
        assertEquals("Ans = 1,000 | 1,000×2", type("999+1=×2"));
        assertEquals("1,000×2 = | 2,000", type("999+1=×2="));
        assertEquals("2+3 = | 54", type("2+3==4"));
        // Under a German locale, the display still groups with commas and uses a dot for decimals.
        RuntimeEnvironment.setQualifiers("de-rDE");
        assertEquals("1,234.5+1 = | 1,235.5", type("1000+234.5=+1="));
    }

    @Test
    public void backspaceAndClearEdit() {
        // Backspace on the last digit leaves 0, and Clear empties the display but keeps the last
        // answer.
        assertEquals("Ans = 0 | 0", type("5B"));
        assertEquals("Ans = 0 | 12", type("123B"));
        assertEquals("Ans = 0 | 0", type("12+3C"));
        assertEquals("Ans = 7 | 0", type("3+4=C"));
    }

    @Test
    public void calcFollowsPrecedenceAndTheKeypadsOperators() {
        // Main.calc returns Double.toString text, so whole numbers end in ".0" and large values
        // use exponent form, as in "1.0E7".
        assertEquals("14.0", Main.calc("2+3*4"));
        assertEquals("3.0", Main.calc("10-4-3"));
        assertEquals("1.0", Main.calc("8/4/2"));
        assertEquals("512.0", Main.calc("2^3^2"));
        assertEquals("-4.0", Main.calc("-2^2"));
        assertEquals("-6.0", Main.calc("2*(-3)"));
        assertEquals("20.0", Main.calc("((1+1)*(2+3))*2"));
        assertEquals("0.5", Main.calc("50%"));
        assertEquals("42.0", Main.calc("2+50%80"));
        assertEquals("20.0", Main.calc("50%(30+10)"));
        assertEquals("1.0E7", Main.calc("10^7"));
    }

    @Test
    public void calcGivesInfinityOrNaNInsteadOfFailing() {
        assertEquals("Infinity", Main.calc("1/0"));
        assertEquals("NaN", Main.calc("2+*3"));
        assertEquals("NaN", Main.calc("(2+3"));
        assertEquals("NaN", Main.calc("2)"));
        assertEquals("NaN", Main.calc("1.2.3"));
        assertEquals("NaN", Main.calc("∞+1"));
    }
}
