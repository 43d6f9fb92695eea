/*
 * Checks ads, rating and premium on MainActivity under Robolectric. Each test presets the launch
 * counter through AppPreferences, then creates MainActivity, which counts its own launch. The ads
 * are read as the user sees them: the visibility of the banner frames, the banner's text, and the
 * private interstitial field read by reflection. The exit dialog is opened with Back, and its rows
 * are clicked through the list adapter. IabHelper answers unpaid unless a test changes it, and the
 * @After hook restores that answer so it never carries into the next test.
 */
package com.dalrodor.org.mCalculatorFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.lang.reflect.Field;

import androidx.appcompat.app.AlertDialog;

import com.dalrodor.org.mCalculatorFree.util.IabException;
import com.dalrodor.org.mCalculatorFree.util.IabHelper;
import com.dalrodor.org.mCalculatorFree.util.IabResult;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AdsAndPremiumTest extends AppTest {

    @After
    public void answerUnpaidAgain() {
        IabHelper.setAnswerPaidForTesting(false);
    }

    private static AppPreferences appPreferences() {
        return AppPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Counts the launches before the given one as done. */
    private static void launchedBefore(int count) {
        // Stops at count - 1 because creating MainActivity adds the given launch itself:
        // launch(11) raises the counter to 10, and the creation makes it 11. The counter is never
        // lowered, so after launch(10) it is already 10 and launch(11) adds nothing here.
        while (appPreferences().getLaunchCount() < count - 1) {
            appPreferences().incrementLaunchCount();
        }
    }

    private static MainActivity launch(int count) {
        launchedBefore(count);
        return main();
    }

    private static Object interstitial(MainActivity activity) throws Exception {
        // getDeclaredField with setAccessible reaches the private mInterstitialAd; if the field is
        // renamed, this throws NoSuchFieldException.
        Field field = MainActivity.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        return field.get(activity);
    }

    /** The ads that a screen shows, as the user sees them. */
    private static String ads(MainActivity activity) throws Exception {
        // A frame counts only when the layout has it and it is visible; portrait has the bottom
        // frame and landscape the left one.
        boolean bottom = activity.findViewById(R.id.Banner_Ads_back) != null
                && activity.findViewById(R.id.Banner_Ads_back).getVisibility() == View.VISIBLE;
        boolean left = activity.findViewById(R.id.Left_Banner_Ads_back) != null
                && activity.findViewById(R.id.Left_Banner_Ads_back).getVisibility() == View.VISIBLE;
        String banner = text(activity, R.id.Banner_adView);
        // Builds, for example, "bottom Ad interstitial" from the frame words, the banner text and,
        // when the field holds an ad, the interstitial word; "" means none of these.
        return (bottom ? "bottom " : "") + (left ? "left " : "") + banner
                + (interstitial(activity) != null ? " interstitial" : "");
    }

    /** Presses Clear the given number of times and counts the interstitials shown. */
    private static int interstitialsShownByClear(MainActivity activity, int presses) throws Exception {
        int shown = 0;
        for (int i = 0; i < presses; i++) {
            Object before = interstitial(activity);
            press(activity, "C");
            // A different object in the field after the press counts as one interstitial shown.
            shown += interstitial(activity) != before ? 1 : 0;
        }
        return shown;
    }

    private static AlertDialog exitDialog(MainActivity activity) {
        // Back on MainActivity with the drawer closed shows the exit dialog; idle lets the
        // fragment transaction run before the latest dialog is read.
        activity.onBackPressed();
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void clickRow(AlertDialog dialog, int row) {
        ListView list = dialog.getListView();
        // A fresh row view from the adapter is enough for performItemClick, which passes the
        // position on to the dialog's click listener.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        idle();
    }

    @Test
    public void launchesAreCountedAndKept() {
        main();
        main();
        main();
        assertEquals(3, appPreferences().getLaunchCount());
        assertEquals(0, appPreferences().getLaunchCountAfterRate());
    }

    @Test
    public void aFreeUserSeesAdsByLaunchCount() throws Exception {
        // Launches 1 to 10 show no ads, 11 to 15 show the bottom banner, and from 16 on the
        // interstitial is shown as well.
        assertEquals("", ads(launch(10)));
        assertEquals("bottom Ad", ads(launch(11)));
        assertEquals("bottom Ad", ads(launch(15)));
        MainActivity activity = launch(16);
        assertEquals("bottom Ad interstitial", ads(activity));
        // With 12 presses of Clear at launch 16 in portrait, five new interstitials are expected.
        assertEquals(5, interstitialsShownByClear(activity, 12));
    }

    @Test
    public void landscapeShowsTheLeftBannerAndNoInterstitial() throws Exception {
        RuntimeEnvironment.setQualifiers("+land");
        MainActivity activity = launch(16);
        assertEquals("left Ad interstitial", ads(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Left_Banner_Ads_back_Space).getVisibility());
        // Landscape creates the interstitial, but Clear shows none.
        assertEquals(0, interstitialsShownByClear(activity, 4));
    }

    @Test
    public void ratingOpensTheStorePageAndLaterLaunchesCountAfterIt() throws Exception {
        MainActivity activity = launch(20);
        clickRow(exitDialog(activity), 0);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dalrodor.org.mCalculatorFree",
                store.getData().toString());
        // The stored flag is false after rating, which the preferences read as rated.
        assertFalse(appPreferences().getAppRate());

        main();
        main();
        assertEquals("", ads(main()));
        // After rating, the ads follow the after-rate counter. These three creations give 3 and no
        // ads, the fourth shows the banner, and the ninth adds the interstitial.
        assertEquals(3, appPreferences().getLaunchCountAfterRate());
        assertEquals("bottom Ad", ads(main()));
        main();
        main();
        main();
        assertEquals("bottom Ad", ads(main()));
        assertEquals("bottom Ad interstitial", ads(main()));
    }

    @Test
    public void theExitDialogListsItsRowsAndItsExitRowClosesTheApp() {
        MainActivity activity = main();
        AlertDialog dialog = exitDialog(activity);
        assertTrue(dialog.isShowing());
        // The dialog lives in a fragment tagged DIALOG_FRAGMENT and is not cancelable, so only a
        // row or the stay button closes it.
        assertFalse(activity.getSupportFragmentManager().getFragments().isEmpty());
        assertFalse(((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("DIALOG_FRAGMENT")).isCancelable());
        ListView list = dialog.getListView();
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Remove the ads", text(row, R.id.appTitales));
        assertEquals("Go premium: no more ads", text(row, R.id.appsSummary));
        clickRow(dialog, 2);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void removingTheAdsUnpaidChangesNothingAndSaysSo() throws Exception {
        launchedBefore(11);
        ActivityController<MainActivity> main = start(MainActivity.class);
        MainActivity activity = main.get();
        clickRow(exitDialog(activity), 1);
        // The default IabHelper answer is unpaid, so its message reaches the toast and nothing is
        // stored.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("not paid"));
        assertFalse(appPreferences().getAppPurchase());
        // Pausing and resuming makes MainActivity check the purchase again, and launch 11 keeps
        // its banner.
        main.pause().resume();
        assertEquals("bottom Ad", ads(activity));
    }

    @Test
    public void aPaidPurchaseRemovesTheAdsAndThanksTheUser() throws Exception {
        IabHelper.setAnswerPaidForTesting(true);
        launchedBefore(16);
        ActivityController<MainActivity> main = start(MainActivity.class);
        MainActivity activity = main.get();
        clickRow(exitDialog(activity), 1);
        assertTrue(appPreferences().getAppPurchase());
        // The purchase is acted on in onResume, which hides all ads and shows a toast and a
        // Snackbar with the same thank-you text.
        main.pause().resume();
        idle();
        assertEquals("", ads(activity));
        String thanks = activity.getString(R.string.thank_you_for_upgrading_to_premium);
        assertEquals(thanks, ShadowToast.getTextOfLatestToast());
        assertEquals(thanks, text(activity, com.google.android.material.R.id.snackbar_text));

        // Once paid, even launch 20 shows no ads, and the two creations after the purchase make
        // the after-premium counter 2.
        assertEquals("", ads(launch(20)));
        assertEquals("", ads(main()));
        assertEquals(2, appPreferences().getLaunchCountAfterPremium());
    }

    @Test
    public void aBillingErrorCarriesItsResult() {
        IabResult result = new IabResult(IabHelper.RESPONSE_NOT_PAID, "not paid");
        IabException error = new IabException(result);
        assertEquals("not paid", error.getMessage());
        assertSame(result, error.getResult());
        Exception cause = new Exception();
        // The code-and-message constructor builds its own result, which is not a success because 6
        // is not 0.
        error = new IabException(6, "store error", cause);
        assertEquals("store error", error.getMessage());
        assertSame(cause, error.getCause());
        assertFalse(error.getResult().isSuccess());
    }
}
