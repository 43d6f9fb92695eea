/*
 * Runs the calculator's main screen, which is a keypad, three text displays and a navigation
 * drawer, and wraps it with launch-count-based ads and preference-driven styling. onCreate counts
 * the launch through AppPreferences and picks an ad tier from those counts. It then binds every
 * key to onClick and styles the keys from the default shared preferences: theme, key images, font
 * size, click tone and vibration. Each key press rebuilds Main_Screen's text through a MethodsPool
 * helper, and eq_check carries the state between the equal key and the next key. A preference
 * listener sets statusOfActivity, and onResume restarts the activity so a new theme is applied
 * from scratch.
 */
package com.dalrodor.org.mCalculatorFree;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.dalrodor.org.mCalculatorFree.AlartDialog.DialogMyData;

public class MainActivity extends AppCompatActivity implements Animation.AnimationListener, NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Root view looked up in onCreate; it has to be bound before freemiumSuccessfulAlert can build
     * its Snackbar.
     */
    private View cLayout;

    Toolbar toolbar;
    DrawerLayout drawer;
    /**
     * Links the drawer to the toolbar; created in onCreate once the drawer has been found.
     */
    ActionBarDrawerToggle toggle;
    NavigationView navigationView;
    // Just For Key Pad Select
    private SharedPreferences pref_settings;
    /**
     * Held in a field because SharedPreferences keeps registered listeners only weakly. A listener
     * kept in a local variable could be garbage collected and stop firing.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener listener;
    /**
     * Preference key for the theme name that themeChooser and changeThemeLessThan21Api read when
     * random themes are off.
     */
    public static final String THEME = "pref_theme";
    /**
     * Preference key for the key image index, stored as a string and parsed to an int by
     * imageChooser.
     */
    public static final String IMAGE = "pref_image";
    /**
     * Preference key for the font size label that fontSizer reads when the font_size switch is on.
     */
    public static final String FONTSIZE = "pref_font";
    /**
     * Set by the preference listener and read by onResume, which restarts the activity and clears
     * the flag. onCreate resets it to false, so a fresh instance does not restart itself again.
     */
    private boolean statusOfActivity = false;
    // Next For Banner Ads
    LinearLayout Banner_Ads_back;
    /**
     * Landscape banner container, shown together with Left_Banner_Ads_back_Space; portrait uses
     * Banner_Ads_back instead.
     */
    RelativeLayout Left_Banner_Ads_back;
    LinearLayout Left_Banner_Ads_back_Space;
    private PublisherAdView Banner_AdView;
    /**
     * Total launch count, read right after onCreate increments it, so the value includes the
     * current launch.
     */
    private int mlaunchCount = 0;
    /**
     * Purchase flag from AppPreferences, read in onCreate and read again in
     * freemiumSuccessfulAlert.
     */
    boolean myIsPremium;
    int afterPremiumlaunchCount;
    // For Full Screen Ad
    private int fullScreenAdCount = 0 ;
    /**
     * The current interstitial. goToNextLevel replaces it with a new, loading instance after each
     * close, and cleanInterstitialAd drops it for premium users.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Value of getAppRate. When it is false, onCreate advances the after-rate counter, and the ad
     * tiers are measured on that counter instead of the total launch count.
     */
    private boolean RateBool = true;
    private int afterRateAppLaunchCount = 0;
    private boolean Alartmode1 ;
    /**
     * Set only in the later ad tier; when true, each Clear press calls showFullScreenAds.
     */
    private boolean Alartmode2;

    // Basic decleration and iniltialization
    TextView DEC_Screen, Exp_Screen, Main_Screen;
    /**
     * Container behind the displays; its background is replaced by both theme methods.
     */
    View EDT;
    /**
     * in_main animates Main_Screen and in_ex animates Exp_Screen whenever a result moves into the
     * "Ans = " line.
     */
    Animation in_main, in_ex;
    /**
     * Scrolled fully right after each key press, so the end of a long expression or result stays
     * in view.
     */
    HorizontalScrollView Mn_Scroll,Ex_Scroll;
    Button setting1, digit0, digit1, digit2, digit3, digit4, digit5, digit6, digit7,
            digit8, digit9, div, mul, minus, plus, left_brace, right_brace, Clear, arrow, power, percentage, dot, equal;

    private Vibrator vibrator;
    /**
     * Click sound built from the key_click_tone preference; playAndVibrate plays it, and the
     * setting1 key stops it.
     */
    Ringtone rTone;
    /**
     * Read from key_vibrate; it only takes effect when checkTone is also true, because
     * playAndVibrate tests it inside the checkTone branch.
     */
    Boolean myViber = true;
    /**
     * Read from new_click_tone with a default of false, so with no saved value no key press plays
     * a sound or vibrates.
     */
    Boolean checkTone = true;
    int myViberTime = 300;// 0.3 Second
    /**
     * Static, so its value survives when this activity is destroyed and recreated within the same
     * process, which is what makes the alternation in onCreate work across restarts.
     */
    public static Boolean randomizeOnCreate = true;
    /**
     * True right after a successful equal press. The next key then copies the result into
     * Exp_Screen and either starts fresh input (digits) or continues from the result (operators).
     * It is cleared by that next key.
     */
    boolean eq_check = false;


    /**
     * Builds the screen in a fixed order: theme before inflation, ad tier from the stored
     * counters, drawer, sound and vibration settings, key binding, then styling. The styling
     * methods need the buttons bound first, and the theme has to be set before setContentView. The
     * method ends by registering the preference listener that later triggers a restart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Because randomizeOnCreate alternates, rendomGenrator runs on every other creation,
        // restarts after a preference change included.
        if (randomizeOnCreate) {
            MethodPoolOne.rendomGenrator();
            randomizeOnCreate = false;
        } else if (!randomizeOnCreate) {
            randomizeOnCreate = true;
        }
        // Use for Change Key pad Image and Theme at a time
        setTheme(R.style.AppTheme2NoAction);
        // themeChooser calls setTheme again and overrides AppTheme2NoAction. Both calls come
        // before super.onCreate and setContentView, because a theme set after inflation would not
        // restyle views that already exist.
        themeChooser(null);
        // Cleared here so that the instance created by restartActivity does not see the flag and
        // restart a second time.
        statusOfActivity = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // for tool bar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Required before getSupportActionBar further down; without it that call would have no
        // action bar to return.
        setSupportActionBar(toolbar);


//  For Banner Ads
        Banner_Ads_back = (LinearLayout) findViewById(R.id.Banner_Ads_back);
        Left_Banner_Ads_back = (RelativeLayout) findViewById(R.id.Left_Banner_Ads_back);
        Left_Banner_Ads_back_Space = (LinearLayout) findViewById(R.id.Left_Banner_Ads_back_Space);

         cLayout = findViewById(R.id.cLayout);
         // Static and shared by all instances of this activity; reset on each creation, so
         // onResume shows the premium alert only if setPremiumStateFirst(true) is called after
         // this point.
         firstPremiumState = false;
        // Increment first, then read, so the tier checks below count the launch that is in
        // progress.
        AppPreferences.getInstance(getApplicationContext()).incrementLaunchCount();
        mlaunchCount = AppPreferences.getInstance(getApplicationContext()).getLaunchCount();

        RateBool = AppPreferences.getInstance(getApplicationContext()).getAppRate();
        // The after-rate counter grows only on launches where getAppRate returns false. Its stored
        // value is read back just below whether or not it was incremented.
        if(!RateBool ){
            AppPreferences.getInstance(getApplicationContext()).incrementAfterRateAppLaunchCount();
        }
        afterRateAppLaunchCount = AppPreferences.getInstance(getApplicationContext()).getLaunchCountAfterRate();

        afterPremiumlaunchCount = AppPreferences.getInstance(getApplicationContext()).getLaunchCountAfterPremium();
        myIsPremium = AppPreferences.getInstance(getApplicationContext()).getAppPurchase();

        // The after-premium counter grows on premium launches and is reset on non-premium
        // launches.
        if (myIsPremium) {
            AppPreferences.getInstance(getApplicationContext()).incrementAfterPremiumLaunchCount();
        }
        if (!myIsPremium) {
            AppPreferences.getInstance(getApplicationContext()).resetAfterPremiumLaunchCount();
        }

        // Picks which banner container to use: Banner_Ads_back in portrait, or the
        // Left_Banner_Ads_back pair otherwise.
        int orientation = this.getResources().getConfiguration().orientation;

        // Because && binds tighter than ||, the first test is (not rated and after-rate count 4 to
        // 8) or (rated and launch count 11 to 15), which gives banners only. For example, with
        // RateBool true and mlaunchCount 12, banners show. With mlaunchCount 16 the next branch
        // adds interstitials. With mlaunchCount 5 neither branch runs and no ad is loaded.
        if (!myIsPremium ) {
            if (!RateBool
                    && (afterRateAppLaunchCount > 3 )
                    && (afterRateAppLaunchCount <= 8)
                    || (RateBool && (mlaunchCount > 10)
                    && (mlaunchCount <= 15))) {

                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    Banner_Ads_back.setVisibility(View.VISIBLE);
                } else {
                    Left_Banner_Ads_back.setVisibility(View.VISIBLE);
                    Left_Banner_Ads_back_Space.setVisibility(View.VISIBLE);
                }
                Alartmode1 = true;
                bannerAds();


            }else if (!myIsPremium && (!RateBool && afterRateAppLaunchCount > 8) || (RateBool && mlaunchCount > 15)) {
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    Banner_Ads_back.setVisibility(View.VISIBLE);
                } else {
                    Left_Banner_Ads_back.setVisibility(View.VISIBLE);
                    Left_Banner_Ads_back_Space.setVisibility(View.VISIBLE);
                }
                Alartmode1 = true;
                Alartmode2 = true;
                bannerAds();
                // The interstitial is created and starts loading now, so it may already be loaded
                // by the time a Clear press reaches showInterstitial.
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        }else if (myIsPremium) {

            // Premium launch: the flags stay false, so Clear never triggers full-screen ads. In a
            // new instance Banner_AdView and mInterstitialAd are still null, so the two clean
            // calls do nothing, and the visible effect is hiding the containers for the current
            // orientation.
            Alartmode1 = false;
            Alartmode2 = false;
            cleanInterstitialAd();
            cleanBannerAds();
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                Banner_Ads_back.setVisibility(View.GONE);
            } else {
                Left_Banner_Ads_back.setVisibility(View.GONE);
                Left_Banner_Ads_back_Space.setVisibility(View.GONE);
            }

        }

        // The toolbar stays registered for the drawer toggle but is hidden. The drawer is opened
        // from the setting1 key and from the options menu handler instead.
        getSupportActionBar().hide();  // Disabling Action Bar
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Lets the toggle follow the drawer's open and close events; syncState then matches its
        // indicator to the drawer's current state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Click tone and vibration settings
        SharedPreferences  preferences1 = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        // The stored string is parsed as a ringtone URI; the fallback string is used only when
        // nothing has been saved under key_click_tone.
        rTone = RingtoneManager.getRingtone(this, Uri.parse(preferences1.getString("key_click_tone", "Adara")));
        myViber = preferences1.getBoolean("key_vibrate", true);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // This flag gates both the tone and the vibration in playAndVibrate.
        checkTone = preferences1.getBoolean("new_click_tone", false);

        DEC_Screen = (TextView) findViewById(R.id.dec_display);
        Exp_Screen = (TextView) findViewById(R.id.ex_display);
        Main_Screen = (TextView) findViewById(R.id.display);
        Mn_Scroll = (HorizontalScrollView) findViewById(R.id.main_ScrollView);
        Ex_Scroll = (HorizontalScrollView) findViewById(R.id.ex_ScrollView);
        // Starting values for both displays. The "Ans = " prefix is the same one onClick writes
        // when a result is moved up.
        Exp_Screen.setText("Ans = 0");
        Main_Screen.setText("0");

        // Load the animations
        in_main = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.in_main);
        // Both animations report to this activity, whose listener callbacks are empty.
        in_ex = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.in_ex);
        // Add animation listeners
        in_main.setAnimationListener(this);
        in_ex.setAnimationListener(this);

        EDT = findViewById(R.id.editText1);

        setting1 = (Button) findViewById(R.id.setting1);
        digit0 = (Button) findViewById(R.id.digit0);
        digit1 = (Button) findViewById(R.id.digit1);
        digit2 = (Button) findViewById(R.id.digit2);
        digit3 = (Button) findViewById(R.id.digit3);
        digit4 = (Button) findViewById(R.id.digit4);
        digit5 = (Button) findViewById(R.id.digit5);
        digit6 = (Button) findViewById(R.id.digit6);
        digit7 = (Button) findViewById(R.id.digit7);
        digit8 = (Button) findViewById(R.id.digit8);
        digit9 = (Button) findViewById(R.id.digit9);
        div = (Button) findViewById(R.id.div);
        mul = (Button) findViewById(R.id.mul);
        minus = (Button) findViewById(R.id.minus);
        plus = (Button) findViewById(R.id.plus);
        left_brace = (Button) findViewById(R.id.left_brace);
        right_brace = (Button) findViewById(R.id.right_brace);
        Clear = (Button) findViewById(R.id.Clear);
        arrow = (Button) findViewById(R.id.arrow);
        power = (Button) findViewById(R.id.power);
        percentage = (Button) findViewById(R.id.percentage);
        dot = (Button) findViewById(R.id.dot);
        equal = (Button) findViewById(R.id.equal);

        // Every key reports to onClick, which dispatches on the view id.
        setting1.setOnClickListener(this);
        digit0.setOnClickListener(this);
        digit1.setOnClickListener(this);
        digit2.setOnClickListener(this);
        digit3.setOnClickListener(this);
        digit4.setOnClickListener(this);
        digit5.setOnClickListener(this);
        digit6.setOnClickListener(this);
        digit7.setOnClickListener(this);
        digit8.setOnClickListener(this);
        digit9.setOnClickListener(this);
        div.setOnClickListener(this);
        mul.setOnClickListener(this);
        minus.setOnClickListener(this);
        plus.setOnClickListener(this);
        left_brace.setOnClickListener(this);
        right_brace.setOnClickListener(this);
        Clear.setOnClickListener(this);
        arrow.setOnClickListener(this);
        power.setOnClickListener(this);
        percentage.setOnClickListener(this);
        dot.setOnClickListener(this);
        equal.setOnClickListener(this);

        // Check API level for the arrow text
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Chooses between two arrow labels depending on whether the device runs API 24 (N) or
            // higher.
            arrow.setText(getString(R.string.arrow2));
        } else {
            arrow.setText(getString(R.string.arrow1));
        }

        // One typeface is loaded from assets and applied in bold to all 23 keys and Main_Screen,
        // and in normal style to the other two displays.
        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/LHANDW.TTF");

        setting1.setTypeface(myfont, Typeface.BOLD);
        equal.setTypeface(myfont, Typeface.BOLD);
        Clear.setTypeface(myfont, Typeface.BOLD);
        percentage.setTypeface(myfont, Typeface.BOLD);
        mul.setTypeface(myfont, Typeface.BOLD);
        div.setTypeface(myfont, Typeface.BOLD);
        minus.setTypeface(myfont, Typeface.BOLD);
        left_brace.setTypeface(myfont, Typeface.BOLD);
        right_brace.setTypeface(myfont, Typeface.BOLD);
        arrow.setTypeface(myfont, Typeface.BOLD);
        power.setTypeface(myfont, Typeface.BOLD);
        plus.setTypeface(myfont, Typeface.BOLD);
        digit0.setTypeface(myfont, Typeface.BOLD);
        digit1.setTypeface(myfont, Typeface.BOLD);
        digit2.setTypeface(myfont, Typeface.BOLD);
        digit3.setTypeface(myfont, Typeface.BOLD);
        digit4.setTypeface(myfont, Typeface.BOLD);
        digit5.setTypeface(myfont, Typeface.BOLD);
        digit6.setTypeface(myfont, Typeface.BOLD);
        digit7.setTypeface(myfont, Typeface.BOLD);
        digit8.setTypeface(myfont, Typeface.BOLD);
        digit9.setTypeface(myfont, Typeface.BOLD);
        dot.setTypeface(myfont, Typeface.BOLD);
        Exp_Screen.setTypeface(myfont);
        Main_Screen.setTypeface(myfont, Typeface.BOLD);
        DEC_Screen.setTypeface(myfont);

        // Each theme method checks the API level itself, so only one of these two changes
        // backgrounds on a given device. Key images and font sizes are applied afterwards, onto
        // buttons that are already bound.
        changeThemeLessThan21Api();
        ApplyThemeGraterThan20Api();
        imageChooser(null);
        fontSizer();

        // For Change the Key pad Theme and Image
        pref_settings = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        // Define Shared preference listener
        listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            // Fires on a change to any key in the default preferences, not only the theme.
            // themeChooser alone does not restyle views that already exist, so the flag makes
            // onResume restart the activity once the user comes back.
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
                themeChooser(null);
                statusOfActivity = true;
            }
        };

        // Register the listener
        pref_settings.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Handles every keypad press. Digits either start fresh after a result (eq_check) or are
     * appended to the checked expression. Operators continue from the result or go through their
     * MethodsPool helper. Equal evaluates. Every path then plays the click feedback and scrolls
     * both displays to their end.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting1:
                drawer.openDrawer(Gravity.START | Gravity.LEFT);
                // rTone is null when the chosen tone cannot be opened.
                if (rTone != null && rTone.isPlaying()) {
                    rTone.stop();
                }
                break;
            case R.id.digit0:
                // Right after equal, the shown result moves up as "Ans = <result>" and the digit
                // starts new input. For example, if Main_Screen shows "5", pressing 7 leaves
                // Exp_Screen at "Ans = 5" and Main_Screen at "7".
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    Main_Screen.setText("");
                    Main_Screen.append("0");
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);


                } else {
                    // Otherwise Expr_Check receives the current text, and its returned string gets
                    // the digit appended. The helper may rewrite the text before the digit is
                    // added.
                    Main_Screen.setText(MethodsPool.Expr_Check(Main_Screen.getText().toString()).concat("0"));
                }
                playAndVibrate();
                // Scrolling both displays keeps the newest characters visible once the text is
                // wider than the screen.
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;

            case R.id.digit1:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    Main_Screen.setText("");
                    Main_Screen.append("1");
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);

                } else {
                    Main_Screen.setText(MethodsPool.Expr_Check(Main_Screen.getText().toString()).concat("1"));
                }
                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.digit2:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    Main_Screen.setText("");
                    Main_Screen.append("2");
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);

                } else {
                    Main_Screen.setText(MethodsPool.Expr_Check(Main_Screen.getText().toString()).concat("2"));
                }
                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.digit3:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    Main_Screen.setText("");
                    Main_Screen.append("3");
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);

                } else {
                    Main_Screen.setText(MethodsPool.Expr_Check(Main_Screen.getText().toString()).concat("3"));
                }

                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.digit4:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    Main_Screen.setText("");
                    Main_Screen.append("4");
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);

                } else {
                    Main_Screen.setText(MethodsPool.Expr_Check(Main_Screen.getText().toString()).concat("4"));
                }
                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.digit5:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    Main_Screen.setText("");
                    Main_Screen.append("5");
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);

                } else {
                    Main_Screen.setText(MethodsPool.Expr_Check(Main_Screen.getText().toString()).concat("5"));
                }
                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.digit6:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    Main_Screen.setText("");
                    Main_Screen.append("6");
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);

                } else {
                    Main_Screen.setText(MethodsPool.Expr_Check(Main_Screen.getText().toString()).concat("6"));
                }
                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.digit7:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    Main_Screen.setText("");
                    Main_Screen.append("7");
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);

                } else {
                    Main_Screen.setText(MethodsPool.Expr_Check(Main_Screen.getText().toString()).concat("7"));
                }
                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.digit8:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    Main_Screen.setText("");
                    Main_Screen.append("8");
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);

                } else {
                    Main_Screen.setText(MethodsPool.Expr_Check(Main_Screen.getText().toString()).concat("8"));
                }
                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.digit9:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    Main_Screen.setText("");
                    Main_Screen.append("9");
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);

                } else {
                    Main_Screen.setText(MethodsPool.Expr_Check(Main_Screen.getText().toString()).concat("9"));
                }
                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.power:
                // After equal, an operator is appended to the result instead of replacing it. For
                // example, "5" becomes "5^", so the next entry continues from the answer.
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    Main_Screen.append("^");
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);
                } else {
                    // PowerCode returns the whole new display text, which replaces the current
                    // text.
                    Main_Screen.setText(MethodsPool.PowerCode(Main_Screen.getText().toString()));
                }
                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.percentage:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    Main_Screen.append("%");
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);
                } else {
                    // Percent returns the whole new display text, as the other operator helpers
                    // do.
                    Main_Screen.setText(MethodsPool.Percent(Main_Screen.getText().toString()));
                }
                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.mul:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    Main_Screen.append("×");
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);
                } else {
                    // The multiply key's text from MultCode replaces the display. The eq_check
                    // branch above appends the "×" sign itself.
                    Main_Screen.setText(MethodsPool.MultCode(Main_Screen.getText().toString()));
                }
                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.div:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    Main_Screen.append("÷");
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);

                } else {
                    // The divide key's text from DividCode replaces the display. The eq_check
                    // branch appends "÷" directly.
                    Main_Screen.setText(MethodsPool.DividCode(Main_Screen.getText().toString()));
                }
                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.minus:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    Main_Screen.append("-");
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);

                } else {
                    // SubtCode decides the new text, for example how a minus sign joins what is
                    // already typed.
                    Main_Screen.setText(MethodsPool.SubtCode(Main_Screen.getText().toString()));
                }
                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.left_brace:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    // Unlike the digits, an opening bracket after equal goes through
                    // Left_brace_Code with the result text, so the result is kept and not cleared.
                    Main_Screen.setText(MethodsPool.Left_brace_Code(Main_Screen.getText().toString()));
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);

                } else {
                    Main_Screen.setText(MethodsPool.Left_brace_Code(Main_Screen.getText().toString()));
                }
                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.right_brace:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    // A closing bracket after equal is also passed through Right_brace_Code on the
                    // result text.
                    Main_Screen.setText(MethodsPool.Right_brace_Code(Main_Screen.getText().toString()));
                    eq_check = false;
                } else {
                    Main_Screen.setText(MethodsPool.Right_brace_Code(Main_Screen.getText().toString()));
                }
                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.plus:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    Main_Screen.append("+");
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);

                } else {
                    // addCode returns the full new text for the plus key.
                    Main_Screen.setText(MethodsPool.addCode(Main_Screen.getText().toString()));
                }
                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.dot:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    // DotCode's return value is appended, not assigned, so that helper returns
                    // only the piece to add to the current text.
                    Main_Screen.append(MethodsPool.DotCode(Main_Screen.getText().toString()));
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);
                } else {
                    Main_Screen.append(MethodsPool.DotCode(Main_Screen.getText().toString()));
                }
                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.arrow:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    // ArrowCode returns the full replacement text for the arrow key.
                    Main_Screen.setText(MethodsPool.ArrowCode(Main_Screen.getText().toString()));
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);

                } else {
                    Main_Screen.setText(MethodsPool.ArrowCode(Main_Screen.getText().toString()));
                }
                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.Clear:
                if (eq_check) {
                    Exp_Screen.setText("Ans = " + Main_Screen.getText().toString());
                    // Clear resets the display to "0"; after equal the result is first kept in
                    // Exp_Screen as "Ans = ".
                    Main_Screen.setText("0");
                    eq_check = false;
                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);

                } else {
                    Main_Screen.setText("0");

                }
                playAndVibrate();
                // Only the later ad tier sets Alartmode2; each Clear press in that tier then
                // counts toward the full-screen ad schedule in showFullScreenAds.
                if(Alartmode2) {
                    showFullScreenAds();
                }
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
            case R.id.equal:
                // The first equal press evaluates. The expression is captured before Main_Screen
                // is overwritten, because both helpers work from expr and not from the screen.
                if (!eq_check) {
                    String expr = Main_Screen.getText().toString();

                    // Exp_Screen shows CorrectExpr's version of the typed expression, and
                    // Main_Screen shows EqualCode's result formatted by My_NumberFormat.
                    Exp_Screen.setText(MethodsPool.CorrectExpr(expr));
                    Main_Screen.setText(MethodsPool.My_NumberFormat(MethodsPool.EqualCode(expr)));

                    Main_Screen.startAnimation(in_main);
                    Exp_Screen.startAnimation(in_ex);
                    eq_check = true;
                } else {
                    // A second equal press in a row only clears eq_check. The result stays on
                    // screen, and the next key is handled as ordinary input rather than as a new
                    // start after an answer.
                    eq_check = false;

                }

                playAndVibrate();
                Mn_Scroll.fullScroll(View.FOCUS_RIGHT);
                Ex_Scroll.fullScroll(View.FOCUS_RIGHT);
                break;
        }

    }

    // Set up The Menu==================================================================================
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the main menu; onOptionsItemSelected handles its items.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Opens the drawer, shows the exit dialog, or opens the help screen. It then returns the
     * superclass result so other item ids get default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_options:
                drawer.openDrawer(Gravity.START | Gravity.LEFT);
                break;
            case R.id.action_exit:
                showMyAlartDialog();
                break;
            case R.id.action_help:
                startActivity(new Intent(MainActivity.this, ScrollingActivityHelp.class));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles drawer item taps by starting the matching screen, sharing, or showing the exit
     * dialog. The drawer is closed afterwards whichever item was tapped.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_home:
                // This screen is on top, so it takes the intent itself: no new instance, no launch counted.
                startActivity(new Intent(MainActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            case R.id.nav_share:
                shareAppUrl();
                break;
            case R.id.nav_preferences:
                startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
                break;
            case R.id.nav_about:
                startActivity(new Intent(getApplicationContext(), ScrollingActivityAbout.class));
                break;
            case R.id.nav_feedback:
                sendFeedBack();
                break;
            case  R.id.nav_help:
                startActivity(new Intent(getApplicationContext(), ScrollingActivityHelp.class));
                break;
            case R.id.nav_exit:
                showMyAlartDialog();
                break;
        }
        // The drawer is looked up again here; it is the same view stored in the drawer field.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        // Returning true marks the tapped item as the selected one.
        return true;
    }

    // Method For Image Chooser

    public void imageChooser(View v) {

        // Sets a small picture on the right edge of each key: image pairs 0 to 3 come from the
        // saved index or from rendomImageGenrator. Any other index, including the default 6,
        // leaves the keys' drawables as they are.
        int i;
        Drawable img_pre;
        Drawable img_next;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        // When auto_random_image is on, the saved index is ignored. When it is off, the stored
        // string must be numeric, because Integer.parseInt throws NumberFormatException otherwise.
        Boolean state = preferences.getBoolean("auto_random_image", false);


        if (state) {
            i = MethodPoolOne.rendomImageGenrator();
        } else {
            i = Integer.parseInt(preferences.getString(IMAGE, "6"));
        }

        switch (i) {
            case 0:
                img_pre = getResources().getDrawable(R.mipmap.floral1);
                img_next = getResources().getDrawable(R.mipmap.floral2);
                break;
            case 1:
                img_pre = getResources().getDrawable(R.mipmap.panda1);
                img_next = getResources().getDrawable(R.mipmap.panda2);
                break;
            case 2:
                img_pre = getResources().getDrawable(R.mipmap.flower1);
                img_next = getResources().getDrawable(R.mipmap.flower2);
                break;
            case 3:
                img_pre = getResources().getDrawable(R.mipmap.butterfly1);
                img_next = getResources().getDrawable(R.mipmap.butterfly2);
                break;
            // Both drawables stay null, and the null check below skips all changes to the keys.
            default:
                img_pre = null;
                img_next = null;
        }

        // The icon size is one sixteenth of the display height. For example, a 1920-pixel-high
        // display gives a 120 by 120 pixel square.
        int y = getWindowManager().getDefaultDisplay().getHeight();

        if (!(img_pre == null || img_next == null)) {
            // setCompoundDrawables draws a drawable at its own bounds, so the bounds must be set
            // first or the image would have no size.
            img_pre.setBounds(0, 0, y / 16, y / 16);
            img_next.setBounds(0, 0, y / 16, y / 16);
            // The third argument is the right-hand slot. Digits, setting1, Clear and arrow get
            // img_pre; the operator-style keys get img_next. One Drawable instance is shared by
            // many keys.
            setting1.setCompoundDrawables(null, null, img_pre, null);
            digit0.setCompoundDrawables(null, null, img_pre, null);
            digit1.setCompoundDrawables(null, null, img_pre, null);
            digit2.setCompoundDrawables(null, null, img_pre, null);
            digit3.setCompoundDrawables(null, null, img_pre, null);
            digit4.setCompoundDrawables(null, null, img_pre, null);
            digit5.setCompoundDrawables(null, null, img_pre, null);
            digit6.setCompoundDrawables(null, null, img_pre, null);
            digit7.setCompoundDrawables(null, null, img_pre, null);
            digit8.setCompoundDrawables(null, null, img_pre, null);
            digit9.setCompoundDrawables(null, null, img_pre, null);
            div.setCompoundDrawables(null, null, img_next, null);
            mul.setCompoundDrawables(null, null, img_next, null);
            minus.setCompoundDrawables(null, null, img_next, null);
            plus.setCompoundDrawables(null, null, img_next, null);
            left_brace.setCompoundDrawables(null, null, img_next, null);
            right_brace.setCompoundDrawables(null, null, img_next, null);
            Clear.setCompoundDrawables(null, null, img_pre, null);
            arrow.setCompoundDrawables(null, null, img_pre, null);
            power.setCompoundDrawables(null, null, img_next, null);
            percentage.setCompoundDrawables(null, null, img_next, null);
            dot.setCompoundDrawables(null, null, img_next, null);
            equal.setCompoundDrawables(null, null, img_next, null);

        }
    }

// This method is for set of a theme
    public void themeChooser(View v) {//for change theme from the main application
        // Chooses the activity style from a theme name, either random or saved, in two steps: name
        // to index, then index to style. For example, "Green" gives 4 and R.style.Green, while an
        // unknown name gives -1 and falls back to R.style.Blue. This only takes effect on views
        // inflated later, which is why onCreate calls it before setContentView.
        int i;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        // With auto_random_theme on, rendomThemeSelector supplies the name; otherwise the saved
        // THEME value is used, with "Blue" as the default.
        Boolean state = preferences.getBoolean("auto_random_theme", false);
        String theme;
        if (state) {
            theme = MethodPoolOne.rendomThemeSelector();
        } else {
            theme = preferences.getString(THEME, "Blue");
        }

        switch (theme) {
            case "Blue":
                i = 0;
                break;
            case "Pink":
                i = 1;
                break;
            case "Purple":
                i = 2;
                break;
            case "Yellow":
                i = 3;
                break;
            case "Green":
                i = 4;
                break;
            default:
                i = -1;
        }

        switch (i) {
            case 0:
                setTheme(R.style.Blue);
                break;
            case 1:
                setTheme(R.style.Pink);
                break;
            case 2:
                setTheme(R.style.Purple);
                break;
            case 3:
                setTheme(R.style.Yellow);
                break;
            case 4:
                setTheme(R.style.Green);
                break;
            // Any index outside 0 to 4 gets the Blue style, the same as the default name.
            default:
                setTheme(R.style.Blue);
        }
    }

    /**
     * On API 21 and above, sets the same drawable ids for every theme. Between themes, only the
     * style chosen by themeChooser differs on these versions. Digit keys alternate between the
     * light1 and light2 backgrounds, and the other keys use the dark1 and dark2 ones.
     */
    protected void ApplyThemeGraterThan20Api() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            EDT.setBackgroundResource(R.drawable.edit_text_bg_color);
            setting1.setBackgroundResource(R.drawable.bg_dark1_button);
            digit0.setBackgroundResource(R.drawable.bg_light1_button);
            digit1.setBackgroundResource(R.drawable.bg_light1_button);
            digit2.setBackgroundResource(R.drawable.bg_light2_button);
            digit3.setBackgroundResource(R.drawable.bg_light1_button);
            digit4.setBackgroundResource(R.drawable.bg_light2_button);
            digit5.setBackgroundResource(R.drawable.bg_light1_button);
            digit6.setBackgroundResource(R.drawable.bg_light2_button);
            digit7.setBackgroundResource(R.drawable.bg_light1_button);
            digit8.setBackgroundResource(R.drawable.bg_light2_button);
            digit9.setBackgroundResource(R.drawable.bg_light1_button);
            div.setBackgroundResource(R.drawable.bg_dark2_button);
            mul.setBackgroundResource(R.drawable.bg_dark1_button);
            minus.setBackgroundResource(R.drawable.bg_dark2_button);
            plus.setBackgroundResource(R.drawable.bg_dark1_button);
            left_brace.setBackgroundResource(R.drawable.bg_dark2_button);
            right_brace.setBackgroundResource(R.drawable.bg_dark1_button);
            Clear.setBackgroundResource(R.drawable.bg_dark2_button);
            arrow.setBackgroundResource(R.drawable.bg_dark2_button);
            power.setBackgroundResource(R.drawable.bg_dark2_button);
            percentage.setBackgroundResource(R.drawable.bg_dark1_button);
            dot.setBackgroundResource(R.drawable.bg_dark2_button);
            equal.setBackgroundResource(R.drawable.bg_dark2_button);
        }
    }

    /**
     * Below API 21, picks a separate set of drawables for each colour and also styles the drawer
     * header and the action bar. It repeats the name-to-index mapping used by themeChooser and
     * reads the same preferences.
     */
    protected void changeThemeLessThan21Api() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);

            String theme;
            // A second call to rendomThemeSelector is made here, separate from the one in
            // themeChooser that ran earlier in onCreate.
            Boolean state = preferences.getBoolean("auto_random_theme", false);
            if (state) {
                theme = MethodPoolOne.rendomThemeSelector();
            } else {

                theme = preferences.getString(THEME, "Blue");
            }
            int i;
            switch (theme) {
                case "Blue":
                    i = 0;
                    break;
                case "Pink":
                    i = 1;
                    break;
                case "Purple":
                    i = 2;
                    break;
                case "Yellow":
                    i = 3;
                    break;
                case "Green":
                    i = 4;
                    break;
                default:
                    i = -1;
            }

            switch (i) {
                // Index 0 and every unknown name share the blue drawable set, matching the Blue
                // fallback in themeChooser.
                case 0:
                default:
                    // Header view 0 of the drawer holds the nav_header_mean1 view, which gets the
                    // same background colour as the display container.
                    View header1 = navigationView.getHeaderView(0);
                    View tv1 = header1.findViewById(R.id.nav_header_mean1);
                    tv1.setBackgroundResource(R.drawable.edit_text_bg_color);


                    getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar));
                    EDT.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_text_bg_color));
                    setting1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button));
                    digit0.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button));
                    digit1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button));
                    digit2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button));
                    digit3.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button));
                    digit4.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button));
                    digit5.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button));
                    digit6.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button));
                    digit7.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button));
                    digit8.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button));
                    digit9.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button));
                    div.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button));
                    mul.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button));
                    minus.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button));
                    plus.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button));
                    left_brace.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button));
                    right_brace.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button));
                    Clear.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button));
                    arrow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button));
                    power.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button));
                    percentage.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button));
                    dot.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button));
                    equal.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button));

                    break;
                // The pink set follows the same key-by-key pattern as the blue one, using the
                // _pink drawables.
                case 1:
                    View header2 = navigationView.getHeaderView(0);
                    View tv2 = header2.findViewById(R.id.nav_header_mean1);
                    tv2.setBackgroundResource(R.drawable.edit_text_bg_color_pink);

                    getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_pink));
                    EDT.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_text_bg_color_pink));
                    setting1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_pink));
                    digit0.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_pink));
                    digit1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_pink));
                    digit2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button_pink));
                    digit3.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_pink));
                    digit4.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button_pink));
                    digit5.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_pink));
                    digit6.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button_pink));
                    digit7.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_pink));
                    digit8.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button_pink));
                    digit9.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_pink));
                    div.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_pink));
                    mul.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_pink));
                    minus.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_pink));
                    plus.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_pink));
                    left_brace.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_pink));
                    right_brace.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_pink));
                    Clear.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_pink));
                    arrow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_pink));
                    power.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_pink));
                    percentage.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_pink));
                    dot.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_pink));
                    equal.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_pink));
                    break;

                // Purple set; same layout of light and dark backgrounds as the blue case.
                case 2:
                    View header3 = navigationView.getHeaderView(0);
                    View tv3 = header3.findViewById(R.id.nav_header_mean1);
                    tv3.setBackgroundResource(R.drawable.edit_text_bg_color_purple);

                    getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_purple));

                    EDT.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_text_bg_color_purple));
                    setting1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_purple));
                    digit0.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_purple));
                    digit1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_purple));
                    digit2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button_purple));
                    digit3.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_purple));
                    digit4.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button_purple));
                    digit5.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_purple));
                    digit6.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button_purple));
                    digit7.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_purple));
                    digit8.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button_purple));
                    digit9.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_purple));
                    div.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_purple));
                    mul.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_purple));
                    minus.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_purple));
                    plus.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_purple));
                    left_brace.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_purple));
                    right_brace.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_purple));
                    Clear.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_purple));
                    arrow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_purple));
                    power.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_purple));
                    percentage.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_purple));
                    dot.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_purple));
                    equal.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_purple));
                    break;
                // Yellow set; same pattern with the _yellow drawables.
                case 3:
                    View header4 = navigationView.getHeaderView(0);
                    View tv4 = header4.findViewById(R.id.nav_header_mean1);
                    tv4.setBackgroundResource(R.drawable.edit_text_bg_color_yellow);


                    getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_yellow));

                    EDT.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_text_bg_color_yellow));
                    setting1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_yellow));
                    digit0.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_yellow));
                    digit1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_yellow));
                    digit2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button_yellow));
                    digit3.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_yellow));
                    digit4.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button_yellow));
                    digit5.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_yellow));
                    digit6.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button_yellow));
                    digit7.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_yellow));
                    digit8.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button_yellow));
                    digit9.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_yellow));
                    div.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_yellow));
                    mul.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_yellow));
                    minus.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_yellow));
                    plus.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_yellow));
                    left_brace.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_yellow));
                    right_brace.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_yellow));
                    Clear.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_yellow));
                    arrow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_yellow));
                    power.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_yellow));
                    percentage.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_yellow));
                    dot.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_yellow));
                    equal.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_yellow));
                    break;

                // Green set; same pattern with the _green drawables.
                case 4:
                    View header5 = navigationView.getHeaderView(0);
                    View tv5 = header5.findViewById(R.id.nav_header_mean1);
                    tv5.setBackgroundResource(R.drawable.edit_text_bg_color_green);


                    getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_green));

                    EDT.setBackgroundDrawable(getResources().getDrawable(R.drawable.edit_text_bg_color_green));
                    setting1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_green));
                    digit0.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_green));
                    digit1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_green));
                    digit2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button_green));
                    digit3.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_green));
                    digit4.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button_green));
                    digit5.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_green));
                    digit6.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button_green));
                    digit7.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_green));
                    digit8.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light2_button_green));
                    digit9.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_light1_button_green));
                    div.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_green));
                    mul.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_green));
                    minus.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_green));
                    plus.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_green));
                    left_brace.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_green));
                    right_brace.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_green));
                    Clear.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_green));
                    arrow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_green));
                    power.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_green));
                    percentage.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark1_button_green));
                    dot.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_green));
                    equal.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dark2_button_green));
                    break;
            }

        }

    }

    //Method for Font size
    public void fontSizer() {

        // Applies only when the font_size switch is on; otherwise the sizes from the layout stay
        // in place.
        SharedPreferences font_pre = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        Boolean font = font_pre.getBoolean("font_size", false);
        if (font) {
            // The label is mapped to a divisor of the screen height. A larger label gives a
            // smaller divisor and so larger text: Small 58, Medium 48, Normal 38, Large 28,
            // x-Large 18. Unknown labels use 38, the same as Normal.
            String f_size = font_pre.getString(FONTSIZE, "Normal");

            int i;
            switch (f_size) {
                case "Small":
                    i = 0;
                    break;
                case "Medium":
                    i = 1;
                    break;
                case "Normal":
                    i = 2;
                    break;
                case "Large":
                    i = 3;
                    break;
                case "x-Large":
                    i = 4;
                    break;
                default:
                    i = -1;
            }

            int reduction;
            switch (i) {
                case 0:
                    reduction = 58;
                    break;
                case 1:
                    reduction = 48;
                    break;
                case 2:
                    reduction = 38;
                    break;
                case 3:
                    reduction = 28;
                    break;
                case 4:
                    reduction = 18;
                    break;
                default:
                    reduction = 38;

            }
            // Screen is set according to its orientation;
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape the divisor is doubled, which halves every text size.
                reduction  = 2*reduction;
            }

// Now calculate text size................

            float myHeight = Splash.getSereenHeight() / reduction;
            // With myHeight as the key size, constant is one third of it. For example, a height of
            // 1900 in portrait with Normal gives myHeight 50 and constant about 16.7. That makes
            // DEC 12.5, Exp 25, Main and dot 62.5, Clear about 45.8, equal about 66.7, and the
            // other keys 50.
            float constant = myHeight / 3;

            DEC_Screen.setTextSize(myHeight / 4);
            Exp_Screen.setTextSize(myHeight / 2);
            // setTextSize with a single float uses scaled pixels, so the user's system font scale
            // also affects these sizes.
            Main_Screen.setTextSize(myHeight + myHeight / 4);// myHeight + myHeight/4

            setting1.setTextSize(myHeight);
            digit0.setTextSize(myHeight);
            digit1.setTextSize(myHeight);
            digit2.setTextSize(myHeight);
            digit3.setTextSize(myHeight);
            digit4.setTextSize(myHeight);
            digit5.setTextSize(myHeight);
            digit6.setTextSize(myHeight);
            digit7.setTextSize(myHeight);
            digit8.setTextSize(myHeight);
            digit9.setTextSize(myHeight);
            div.setTextSize(myHeight);
            mul.setTextSize(myHeight);
            minus.setTextSize(myHeight);
            plus.setTextSize(myHeight);
            left_brace.setTextSize(myHeight);
            right_brace.setTextSize(myHeight);
            // Clear is two thirds of myHeight plus a quarter, about 0.92 times myHeight, slightly
            // smaller than the other keys.
            Clear.setTextSize(2 * constant + myHeight / 4);
            arrow.setTextSize(myHeight);
            power.setTextSize(myHeight);
            percentage.setTextSize(myHeight);
            dot.setTextSize(myHeight + myHeight / 4);
            equal.setTextSize(myHeight + constant);
        }
    }


    //Method For Share Button in the Navigation Drawer..
    private void shareAppUrl() {
        // Builds a plain-text send intent carrying the app's store link, and lets the user pick
        // the target app in a chooser.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // Clears the launched share target from this task if the task is later reset from the
        // launcher.
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.share_app_uri));
        CharSequence appLink = "https://play.google.com/store/apps/details?id=com.dalrodor.org.mCalculatorFree";
        sharingIntent.putExtra(Intent.EXTRA_TEXT, appLink);
        startActivity(Intent.createChooser(sharingIntent, getText(R.string.share_app_uri_chooser)));
    }
    //Method For feedback..
    private void sendFeedBack() {
        // Builds a send intent addressed to the feedback mailbox, with subject and body taken from
        // string resources, and opens it through a chooser.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/email");
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getText(R.string.feedback_subject));
        CharSequence feedbackInfo = getText(R.string.feedback_text);
        // Concatenating with "" turns the CharSequence into a plain String, which drops any
        // styling from the resource text.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "" + feedbackInfo);
        startActivity(Intent.createChooser(sendIntent, getText(R.string.feedback_chooser)));
    }

    /**
     * Back closes an open drawer first. Otherwise it shows the exit dialog instead of leaving the
     * screen directly.
     */
    @Override
    public void onBackPressed() {// to handle back press button.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            showMyAlartDialog();
        }
    }


    /**
     * The exit dialog is a DialogMyData fragment shown under the tag "DIALOG_FRAGMENT".
     */
    private void showMyAlartDialog() {
        // custom dialog
        DialogMyData exitAlart = new DialogMyData();
        // A non-cancelable dialog is not closed by the back key or by a touch outside it, so it
        // has to be closed through its own controls.
        exitAlart.setCancelable(false);
        exitAlart.show(getSupportFragmentManager(), "DIALOG_FRAGMENT");
    }

    /**
     * Static flag read by onResume and showInterstitial. onCreate resets it to false, and
     * setPremiumStateFirst sets it.
     */
    static boolean firstPremiumState = false;
    public void setPremiumStateFirst(Boolean state){
        firstPremiumState = state;

    }


    /**
     * Removes the ads after an upgrade: it destroys the banner, drops the interstitial and hides
     * the containers for the current orientation. It then reloads the purchase flag and thanks the
     * user with a toast and a Snackbar. onResume calls it on every resume while firstPremiumState
     * is true.
     */
    public void freemiumSuccessfulAlert(){

        cleanBannerAds();
        cleanInterstitialAd();
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            Banner_Ads_back.setVisibility(View.GONE);
        } else {
            Left_Banner_Ads_back.setVisibility(View.GONE);
            Left_Banner_Ads_back_Space.setVisibility(View.GONE);
        }
        // Re-reads the purchase flag so the field matches the stored state after the upgrade.
        myIsPremium = AppPreferences.getInstance(getApplicationContext()).getAppPurchase();
        Toast.makeText(this, getString(R.string.thank_you_for_upgrading_to_premium), Toast.LENGTH_SHORT).show();
        // The Snackbar anchors to cLayout, the view bound in onCreate.
        Snackbar.make(cLayout, getString(R.string.thank_you_for_upgrading_to_premium), Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();

    }

    public void playAndVibrate() {
        // Vibration sits inside this branch, so with checkTone false neither the sound nor the
        // vibration runs.
        if (checkTone) {
            // A tone that is still playing is stopped and restarted, so rapid taps each sound from
            // the start.
            // A tone that cannot be opened (rTone null) plays nothing; the vibration goes on.
            if (rTone != null && rTone.isPlaying()) {
                rTone.stop();
                rTone.play();
            } else if (rTone != null) {
                rTone.play();
            }

            if (myViber) {
                // Vibrates for myViberTime milliseconds, 300 by default.
                vibrator.vibrate(myViberTime);
            }
        }
    }

    /**
     * The animation callbacks are required by Animation.AnimationListener and do nothing here.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

        /**
         * Relaunches this screen with the same intent, so the new instance runs onCreate again and
         * picks up the current theme, images and font settings. finish is called before
         * startActivity.
         */
        private void restartActivity(){
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }

//       The below method is written for ads edition



    //Banner ads methods

    private InterstitialAd newInterstitialAd() {
        // Creates an interstitial bound to the ad unit id from resources.
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // When the user closes a shown interstitial, goToNextLevel builds and loads a new one,
        // because a shown interstitial has to be loaded again before it can appear again.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                goToNextLevel();
            }



        });
        return interstitialAd;
    }
    /**
     * Shows the interstitial if it has finished loading. If it has not, a new load is started
     * unless firstPremiumState is set.
     */
    private void showInterstitial() {
        // Show the ad if it's ready. Otherwise start the next level.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }else {
            if(firstPremiumState == false) {
                goToNextLevel();
            }
        }
    }

    /**
     * Loads an ad into mInterstitialAd, so that field must already be assigned; both callers
     * assign it first.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Replaces the current interstitial with a new one and starts loading it. It is used after an
     * ad closes and when none was ready to show.
     */
    private void goToNextLevel()
    {
        mInterstitialAd = newInterstitialAd();
        loadInterstitial();
    }

    /**
     * Counts each call, but shows an ad only in portrait and only on even counts below 11. Calls
     * 2, 4, 6, 8 and 10 try to show, giving at most five attempts per activity instance. For
     * example, a 4th Clear press in landscape still advances the count to 4 but shows nothing.
     */
    private void showFullScreenAds() {

        fullScreenAdCount++;
        int orientation = this.getResources().getConfiguration().orientation;

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {

            if ((fullScreenAdCount % 2 == 0) && (fullScreenAdCount < 11)) {
                showInterstitial();
            }
        }
    }
    private void bannerAds() {

        // Needs the layout inflated, so it is called only after setContentView; the view is then
        // sized as a smart banner and given a new request.
        Banner_AdView = (PublisherAdView) findViewById(R.id.Banner_adView);
        PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();
        Banner_AdView.setAdSizes(AdSize.SMART_BANNER);
        Banner_AdView.loadAd(publisherAdRequest);
    }

    /**
     * Resumes the banner paused in onPause; it does nothing when no banner was set up.
     */
    private void showBannerAds() {
        if(Banner_AdView != null) {
            Banner_AdView.resume();
        }
    }

    /**
     * Dropping the reference stops later showInterstitial calls from showing an ad, because they
     * see null.
     */
    private void cleanInterstitialAd(){
        if (mInterstitialAd != null) {
            mInterstitialAd = null;
        }
    }

    /**
     * Releases the banner view's resources when one was set up.
     */
    private void cleanBannerAds() {
        if (Banner_AdView != null) {
            Banner_AdView.destroy();
        }
    }
 // App state

    @Override
    protected void onPause() {
        // The banner is paused before the activity pauses and is resumed again in onResume.
        if (Banner_AdView != null) {
            Banner_AdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // A pending preference change restarts the screen first. The rest of this method still
        // runs on the current instance before it finishes.
        super.onResume();
        if(statusOfActivity) {
            statusOfActivity = false;
            restartActivity();
        }
        // A premium flag set after onCreate triggers the ad teardown and thank-you messages.
        if(firstPremiumState) {
            freemiumSuccessfulAlert();
        }
        showBannerAds();
    }

    /**
     * Frees the interstitial reference and the banner view when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cleanInterstitialAd();
        cleanBannerAds();
    }
}
