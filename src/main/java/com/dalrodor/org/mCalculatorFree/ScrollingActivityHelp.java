/*
 * Shows a scrolling help screen whose text is joined from fifteen string resources, with its look
 * taken from the theme stored in default shared preferences. onCreate first applies the theme
 * through themeChooser, then inflates the layout, finds the button and app bar, sets the help text
 * and, on devices below API 21, paints those two views to match the theme. Both theme methods read
 * the same "auto_random_theme" flag and "pref_theme" name and map the same five names. onPause
 * finishes the screen, and the back button also starts MainActivity.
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

public class ScrollingActivityHelp extends AppCompatActivity {

     public static final String LOGTAG = "ScrollingActivityAbout";
     public static final String THEME = "pref_theme";
    View appBar;
    FloatingActionButton fab;
    private TextView help_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme only affects views inflated after it, so it must come before super.onCreate and
        // setContentView, or the screen would show the default theme.
        themeChooser(null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling_help);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarhelp);
        setSupportActionBar(toolbar);
        fab = (FloatingActionButton)findViewById(R.id.fab);
        // The button only shows a long snackbar with the organization string, and its "Action" has
        // no listener.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, R.string.Organization, Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        appBar=findViewById(R.id.app_bar);
        help_text = (TextView)findViewById(R.id.help_text);

        CharSequence curentHelp;
        String newLine = getText(R.string.new_line).toString();

        // toString turns each resource into a plain String, so any styling in the resources is
        // dropped and the joined text below is a plain String.
        CharSequence part1 = getText(R.string.help_text1).toString();
        CharSequence part2 = getText(R.string.help_text2).toString();
        CharSequence part3 = getText(R.string.help_text3).toString();
        CharSequence part4 = getText(R.string.help_text4).toString();
        CharSequence part5 = getText(R.string.help_text5).toString();
        CharSequence part6 = getText(R.string.help_text6).toString();
        CharSequence part7 = getText(R.string.help_text7).toString();
        CharSequence part8 = getText(R.string.help_text8).toString();
        CharSequence part9 = getText(R.string.help_text9).toString();
        CharSequence part10 = getText(R.string.help_text10).toString();
        CharSequence part11 = getText(R.string.help_text11).toString();
        CharSequence part12 = getText(R.string.help_text12).toString();
        CharSequence part13 = getText(R.string.help_text13).toString();
        CharSequence part14 = getText(R.string.help_text14).toString();
        CharSequence part15 = getText(R.string.help_text15).toString();

        // part1 stands alone, then the parts pair up (2 and 3, 4 and 5, up to 14 and 15); a single
        // newLine separates the two parts of a pair and a double newLine separates groups.
        curentHelp = part1+newLine+newLine+part2+newLine+part3+newLine+newLine+part4+newLine+part5+newLine+newLine+
                part6+newLine+part7+newLine+newLine+part8+newLine+part9+newLine+newLine+part10+
                newLine+part11+newLine+newLine+part12+newLine+part13+newLine+newLine+part14+newLine+part15;

        help_text.setText(curentHelp);
        // Uses fab and appBar, so it must run after both findViewById lookups above.
        changeThemeLessThan21Api();

        // setSupportActionBar above installs the toolbar, so this call has an action bar to act on
        // and shows the up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }
    public void themeChooser(View view) {
        Log.i(LOGTAG, "themeChooser");
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

        // With nothing stored, the defaults of false and "Blue" give the Blue theme.
        Boolean autoRandomTheme=sp.getBoolean("auto_random_theme",false);
        Log.i(LOGTAG, "themeChooserthemeAutoNumber ==>  " + autoRandomTheme);
        String thmChoose;
        if (autoRandomTheme){
            thmChoose = MethodPoolOne.rendomThemeSelector();
        }else {
            thmChoose = sp.getString(THEME, "Blue");
        }

        Log.i(LOGTAG, "themeChooserthmChoose ==>  " + thmChoose);
        // Any name that matches none of the five cases, such as a stored "Red", falls to default
        // and gets Blue.
        switch (thmChoose) {
            case "Blue": {
                setTheme(R.style.Blue);
                break;
            }
            case "Pink": {
                setTheme(R.style.Pink);
                break;
            }
            case "Purple": {
                setTheme(R.style.Purple);
                break;
            }
            case "Yellow": {
                setTheme(R.style.Yellow);
                break;
            }
            case "Green": {
                setTheme(R.style.Green);
                break;
            }
            default: {
                setTheme(R.style.Blue);
            }
        }

    }
    /**
     * super.onBackPressed finishes this screen, and a new MainActivity is then started on top.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(ScrollingActivityHelp.this, MainActivity.class);

        startActivity(intent);
    }
    /**
     * Finishing here closes the help screen whenever it leaves the foreground, for example when
     * the home button is pressed, so coming back does not return to it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.i(LOGTAG, "onPause()");
        finish();
    }
    /**
     * Only below API 21 does this set the button and app bar backgrounds from drawables; on API 21
     * and above it does nothing and the theme alone sets their colors.
     */
    protected void changeThemeLessThan21Api(){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            SharedPreferences sp  = PreferenceManager.getDefaultSharedPreferences(this);
            Boolean  autoRandomTheme=sp.getBoolean("auto_random_theme",false);
            String thmChoose;
            if (autoRandomTheme){
                thmChoose=MethodPoolOne.rendomThemeSelector();
            }else {
                thmChoose = sp.getString(THEME, "Blue");
            }
            // Each name picks the drawable of the matching color, and unknown names get the Blue
            // one, as in themeChooser; a new theme needs a case in both switches.
            switch (thmChoose) {
                case "Blue": {
                    fab.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar));
                    appBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar));
                    break;
                }
                case "Pink": {
                    fab.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_pink));
                    appBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_pink));
                    break;
                }
                case "Purple": {
                    fab.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_purple));
                    appBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_purple));
                    break;
                }
                case "Yellow": {
                    fab.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_yellow));
                    appBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_yellow));
                    break;
                }
                case "Green": {
                    fab.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_green));
                    appBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar_green));
                    break;
                }
                default: {
                    fab.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar));
                    appBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.side_nav_bar));
                }
            }
        }

    }

}
