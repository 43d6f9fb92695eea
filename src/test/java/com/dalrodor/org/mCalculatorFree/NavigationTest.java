/*
 * Checks the drawer, its items, the options menu and the about and help screens. select opens the
 * drawer with the menu key and feeds an item straight to onNavigationItemSelected. It then checks
 * that the drawer closed and returns the next started intent, or null when the item starts none.
 * chooser unwraps the intent inside a chooser. Drawer state is read only after settle, because the
 * open and close slides are animated.
 */
package com.dalrodor.org.mCalculatorFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class NavigationTest extends AppTest {

    private static boolean drawerOpen(Activity activity) {
        // Settling first lets the slide finish, so isDrawerOpen reports the state the animation
        // ends in.
        settle(activity);
        return ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START);
    }

    /** Opens the drawer with the menu key, selects an item and gives what it started. */
    private static Intent select(MainActivity activity, int item) {
        activity.findViewById(R.id.setting1).performClick();
        assertTrue(drawerOpen(activity));
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Called directly with the menu item, as the NavigationView would call it on a tap.
        activity.onNavigationItemSelected(nav.getMenu().findItem(item));
        assertFalse(drawerOpen(activity));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String screen(Intent started) {
        // The short class name is relative to the package, as in ".SettingsActivity".
        return started.getComponent().getShortClassName();
    }

    private static Intent chooser(int item) {
        Intent chooser = select(main(), item);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share or mail intent as EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void menuKeyOpensTheDrawerAndBackClosesItWithoutTheDialog() {
        MainActivity activity = main();
        activity.findViewById(R.id.setting1).performClick();
        assertTrue(drawerOpen(activity));
        // Back with the drawer open only closes the drawer, and no exit dialog appears.
        activity.onBackPressed();
        assertFalse(drawerOpen(activity));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        assertEquals(".MainActivity", screen(select(main(), R.id.nav_home)));
        assertEquals(".SettingsActivity", screen(select(main(), R.id.nav_preferences)));
        assertEquals(".ScrollingActivityAbout", screen(select(main(), R.id.nav_about)));
        assertEquals(".ScrollingActivityHelp", screen(select(main(), R.id.nav_help)));
        // Exit starts no activity and shows the exit dialog instead.
        assertNull(select(main(), R.id.nav_exit));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shareOffersTheStoreLinkAsPlainText() {
        Intent share = chooser(R.id.nav_share);
        assertEquals("text/plain", share.getType());
        // The shared text ends with this package's store id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.dalrodor.org.mCalculatorFree"));
    }

    @Test
    public void feedbackWritesToTheFeedbackAddress() {
        Intent mail = chooser(R.id.nav_feedback);
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The mail intent carries the feedback address from the resources and a fixed subject.
        assertEquals("Feedback on the calculator", mail.getCharSequenceExtra(Intent.EXTRA_SUBJECT).toString());
    }

    @Test
    public void optionsMenuOpensTheDrawerTheExitDialogAndHelp() {
        MainActivity activity = main();
        Menu menu = new PopupMenu(activity, null).getMenu();
        // A PopupMenu supplies a real Menu to inflate into, and MenuItem.toString gives the title,
        // hence "Options Help Exit".
        activity.onCreateOptionsMenu(menu);
        assertEquals("Options Help Exit", menu.getItem(0) + " " + menu.getItem(1) + " " + menu.getItem(2));
        shadowOf(activity).clickMenuItem(R.id.action_options);
        assertTrue(drawerOpen(activity));
        shadowOf(activity).clickMenuItem(R.id.action_help);
        assertEquals(ScrollingActivityHelp.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Exit goes through a fragment transaction, so the looper must run before the dialog is
        // showing.
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The about and help screens: a Snackbar from the floating button, Back and Up to MainActivity. */
    private static void checkScrollingScreen(ActivityController<? extends AppCompatActivity> screen) {
        AppCompatActivity activity = screen.get();
        // The floating button shows the Organization string in a Snackbar.
        activity.findViewById(R.id.fab).performClick();
        idle();
        TextView snack = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.Organization), snack.getText().toString());
        // Back finishes the screen and starts MainActivity, and Up also has MainActivity as its
        // parent.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
        assertTrue(activity.onSupportNavigateUp());
    }

    @Test
    public void aboutScreenShowsItsSnackbarGoesBackToMainAndFinishesWhenPaused() {
        checkScrollingScreen(start(ScrollingActivityAbout.class));
        ActivityController<ScrollingActivityAbout> about = start(ScrollingActivityAbout.class);
        // The about screen finishes itself as soon as it is paused.
        about.pause();
        assertTrue(about.get().isFinishing());
    }

    @Test
    public void helpScreenJoinsTheFifteenHelpTexts() {
        ActivityController<ScrollingActivityHelp> help = start(ScrollingActivityHelp.class);
        String text = text(help.get(), R.id.help_text);
        String nl = "\n";
        // The texts are joined with one or two newlines: a blank line follows texts 1 and 3, and a
        // single newline follows texts 2 and 14.
        assertTrue(text.startsWith(help.get().getString(R.string.help_text1) + nl + nl
                + help.get().getString(R.string.help_text2) + nl + help.get().getString(R.string.help_text3) + nl + nl));
        assertTrue(text.endsWith(help.get().getString(R.string.help_text14) + nl + help.get().getString(R.string.help_text15)));
        checkScrollingScreen(help);
    }
}
