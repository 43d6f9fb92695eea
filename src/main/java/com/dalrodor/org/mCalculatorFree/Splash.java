/*
 * Shows a square splash image, then opens MainActivity after a short pause. onCreate inflates the
 * layout, sizes the image to half the screen width in portrait or half the height in landscape,
 * and starts a thread that sleeps 400 ms before starting MainActivity. onPause finishes the
 * splash, so it leaves the back stack once MainActivity covers it. The screen size is kept in
 * static fields, which getSereenHeight reads.
 */
package com.dalrodor.org.mCalculatorFree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

@SuppressWarnings("All")
public class  Splash extends Activity {
    public String MSG = "SplashActivity";
    private static int screenWidth;
    private static int screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);
        setSplashImage(null);
        // The wait runs off the UI thread so the splash can draw, and startActivity sits in
        // finally so MainActivity still opens if the sleep is interrupted.
        Thread timerThread = new Thread(){
            public void run(){
                try{
                    sleep(400);
                }catch(InterruptedException e){
                    e.printStackTrace();
                }finally{
                    Intent intent = new Intent(Splash.this,MainActivity.class);
                    startActivity(intent);
                }
            }
        };
        timerThread.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    /**
     * This must follow setContentView because it looks up the image view, and getScreenSize must
     * fill the static sizes before they are read below.
     */
    public void setSplashImage(View view) {
        ImageView imageView = (ImageView) findViewById(R.id.imageViewSplash);
        imageView.setImageResource(R.drawable.splash9);
        getScreenSize(getApplicationContext());
        Configuration configuration = getResources().getConfiguration();
        // For example, a 1080 x 1920 portrait screen gives a side of 1080/2 = 540, so the image is
        // 540 x 540; in landscape the height is halved instead.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            int imageSide;
            imageSide = screenWidth/2; // set width
            imageView.getLayoutParams().height = imageSide;
            imageView.getLayoutParams().width = imageSide;
        } else {
            int imageSide;
            imageSide = screenHeight/2; // set height
            imageView.getLayoutParams().height = imageSide;
            imageView.getLayoutParams().width = imageSide;
        }
    }
    @SuppressWarnings("deprecation")
    private void getScreenSize(Context context) {
        // From API 13, getSize fills a Point; older devices use the deprecated getWidth and
        // getHeight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenHeight=size.y;
            screenWidth=size.x;
        } else {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            screenHeight= display.getHeight();
            screenWidth= display.getWidth();
        }
    }
    /**
     * Returns 0 until getScreenSize has run at least once in this process.
     */
    public static int getSereenHeight() {
        return screenHeight;
    }
}
