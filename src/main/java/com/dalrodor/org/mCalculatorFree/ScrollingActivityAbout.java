/*
 * About screen whose theme, bar backgrounds and text colours follow the saved theme choice. Three
 * methods each read the same preferences. When "auto_random_theme" is true the name comes from
 * MethodPoolOne.rendomThemeSelector(), otherwise from "pref_theme" defaulting to "Blue", and Blue,
 * Pink, Purple, Yellow or Green maps to index 0 to 4, anything else to -1. Each method asks for
 * the name on its own, and nothing passes the first result to the others. themeChooser runs before
 * setContentView so the style reaches the inflated views, and the colour methods run after the
 * views are found.
 */
package com.dalrodor.org.mCalculatorFree;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

public class ScrollingActivityAbout extends AppCompatActivity {

    /**
     * Same key that the three theme methods read through a string literal.
     */
    public static final String THEME = "pref_theme";

    public static final String LOGTAG = "ScrollingActivityAbout";
    /**
     * Recoloured by changeThemeLessThan21Api, and only below API 21.
     */
    FloatingActionButton fab;
    View appBar;

    /**
     * Coloured by textColorSelector to match the theme.
     */
    TextView title, heading1, heading2, credits;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, because a style set after inflation would
        // not reach the views already built.
        themeChooser(null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling_about);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarabout);
        setSupportActionBar(toolbar);

        fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, R.string.Organization, Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        appBar = findViewById(R.id.app_bar);
        title = (TextView) findViewById(R.id.title);
        heading1 = (TextView) findViewById(R.id.heading1);
        heading2 = (TextView) findViewById(R.id.heading2);
        credits = (TextView) findViewById(R.id.credit);

        // Both calls use the views found above. They must stay after the findViewById lines or
        // fab, appBar and the TextViews are still null.
        textColorSelector();
        changeThemeLessThan21Api();

        // getSupportActionBar is non-null here only because setSupportActionBar ran with the
        // toolbar above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /**
     * The View argument is not read, and onCreate passes null. The name is mapped to an index
     * first, then the index to a style. An unknown name gets -1 and lands in the default branch,
     * which applies Blue, the same as "Blue".
     */
    public void themeChooser(View v) {
        Log.i(LOGTAG, "themeChooser");
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        Boolean autoRandomTheme = sp.getBoolean("auto_random_theme", false);
        Log.i(LOGTAG, "themeChooserthemeAutoNumber ==>  " + autoRandomTheme);
        String thmChoose;
        if(autoRandomTheme){
            thmChoose = MethodPoolOne.rendomThemeSelector();
        }else {
            thmChoose = sp.getString("pref_theme", "Blue");
        }
        Log.i(LOGTAG, "themeChooserthmChoose ==>  " + thmChoose);
        // -1 marks a name outside the five known ones.
        byte themeIndex = -1;
        switch(thmChoose)
        {
            default:
                break;

            case "Blue":
                themeIndex = 0;
                break;

            case "Pink":
                themeIndex = 1;
                break;

            case "Purple":
                themeIndex = 2;
                break;

            case "Yellow":
                themeIndex = 3;
                break;

            case "Green":
                themeIndex = 4;
                break;
        }
        switch(themeIndex)
        {
            default:
                setTheme(R.style.Blue);
                break;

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
        }
    }

    /**
     * After super.onBackPressed(), MainActivity is started explicitly instead of relying on the
     * back stack to show it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
    }

    /**
     * Finishing on every pause means switching away, not only pressing back, ends this screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.i(LOGTAG, "onPause()");
        finish();
    }

    /**
     * Repeats the name-to-index mapping and, only below API 21 (Lollipop), paints fab and appBar
     * with the matching side_nav_bar drawable. From 21 up it does nothing, and both views keep
     * what the theme gives them. fab and appBar must already be found, or these calls throw
     * NullPointerException.
     */
    protected void changeThemeLessThan21Api(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            Boolean autoRandomTheme = sp.getBoolean("auto_random_theme", false);
            String thmChoose;
            if (autoRandomTheme) {
                thmChoose = MethodPoolOne.rendomThemeSelector();
            } else {
                thmChoose = sp.getString("pref_theme", "Blue");
            }
            byte themeIndex = -1;
            switch (thmChoose) {
                default:
                    break;

                case "Blue":
                    themeIndex = 0;
                    break;

                case "Pink":
                    themeIndex = 1;
                    break;

                case "Purple":
                    themeIndex = 2;
                    break;

                case "Yellow":
                    themeIndex = 3;
                    break;

                case "Green":
                    themeIndex = 4;
                    break;
            }
            // Both -1 and 0 use the plain side_nav_bar drawable, so an unknown name looks like
            // Blue here.
            switch(themeIndex)
            {
                default:
                    fab.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar));
                    appBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar));
                    break;

                case 0:
                    fab.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar));
                    appBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar));
                    break;

                case 1:
                    fab.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_pink));
                    appBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_pink));
                    break;

                case 2:
                    fab.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_purple));
                    appBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_purple));
                    break;

                case 3:
                    fab.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_yellow));
                    appBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_yellow));
                    break;

                case 4:
                    fab.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_green));
                    appBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_green));
                    break;
            }
        }
    }

    /**
     * Sets title and credits to the theme's primary colour and both headings to its dark variant.
     * Index -1 uses colorPrimary and colorPrimaryDark rather than the Blue colours. So an unknown
     * name gives text colours that differ from the Blue style that themeChooser applied.
     */
    protected void textColorSelector() {
        String thmChoose;
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        Boolean autoRandomTheme = sp.getBoolean("auto_random_theme", false);
        if (autoRandomTheme) {
            thmChoose = MethodPoolOne.rendomThemeSelector();
        } else {
            thmChoose = sp.getString("pref_theme", "Blue");
        }
        byte themeIndex = -1;
        switch (thmChoose) {
            default:
                break;

            case "Blue":
                themeIndex = 0;
                break;

            case "Pink":
                themeIndex = 1;
                break;

            case "Purple":
                themeIndex = 2;
                break;

            case "Yellow":
                themeIndex = 3;
                break;

            case "Green":
                themeIndex = 4;
                break;
        }
        // Each case must set all four TextViews, since a view left out keeps its colour from the
        // layout.
        switch(themeIndex)
        {
            default:
                title.setTextColor(getResources().getColor(R.color.colorPrimary));
                heading1.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                heading2.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                credits.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;

            case 0:
                title.setTextColor(getResources().getColor(R.color.colorPrimaryBlue));
                heading1.setTextColor(getResources().getColor(R.color.colorPrimaryDarkBlue));
                heading2.setTextColor(getResources().getColor(R.color.colorPrimaryDarkBlue));
                credits.setTextColor(getResources().getColor(R.color.colorPrimaryBlue));
                break;

            case 1:
                title.setTextColor(getResources().getColor(R.color.colorPrimaryPink));
                heading1.setTextColor(getResources().getColor(R.color.colorPrimaryDarkPink));
                heading2.setTextColor(getResources().getColor(R.color.colorPrimaryDarkPink));
                credits.setTextColor(getResources().getColor(R.color.colorPrimaryPink));
                break;

            case 2:
                title.setTextColor(getResources().getColor(R.color.colorPrimaryPurple));
                heading1.setTextColor(getResources().getColor(R.color.colorPrimaryDarkPurple));
                heading2.setTextColor(getResources().getColor(R.color.colorPrimaryDarkPurple));
                credits.setTextColor(getResources().getColor(R.color.colorPrimaryPurple));
                break;

            case 3:
                title.setTextColor(getResources().getColor(R.color.colorPrimaryYellow));
                heading1.setTextColor(getResources().getColor(R.color.colorPrimaryDarkYellow));
                heading2.setTextColor(getResources().getColor(R.color.colorPrimaryDarkYellow));
                credits.setTextColor(getResources().getColor(R.color.colorPrimaryYellow));
                break;

            case 4:
                title.setTextColor(getResources().getColor(R.color.colorPrimaryGreen));
                heading1.setTextColor(getResources().getColor(R.color.colorPrimaryDarkGreen));
                heading2.setTextColor(getResources().getColor(R.color.colorPrimaryDarkGreen));
                credits.setTextColor(getResources().getColor(R.color.colorPrimaryGreen));
                break;
        }
    }
}
