/*
 * Splash screen that sizes and places three images by integer arithmetic on the values from b.m
 * and b.l, then, after a 3000 ms CountDownTimer, starts Menu and finishes itself so that back
 * never returns here.
 */
package com.calnovan.cocogamebox;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.media.MediaBrowserCompatApi21;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calnovan.puzzlegamebox.R;

public class SplashActivity extends AppCompatActivity {

    public CountDownTimer t;
    public ImageView s1,s2,logo;
    public int count=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        MediaBrowserCompatApi21.b.p(this,"enter",0);
        int wd = MediaBrowserCompatApi21.b.m(SplashActivity.this);
        int ht = MediaBrowserCompatApi21.b.l(SplashActivity.this);
        s1 = findViewById(R.id.s1);
        s2 = findViewById(R.id.s2);
        logo = findViewById(R.id.logo);
        // With wd 1080 and ht 1920, s1 is 756 by 65 (325080 / 5000 truncates to 65), at x 162 and
        // y 1920 - (65 + 134) = 1721.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((wd * 70) / 100, (wd * 301) / 5000);
        s1.setLayoutParams(params);
        s1.setX((wd * 15) / 100);
        s1.setY(ht - (((wd * 301) / 5000) + ((7 * ht) / 100)));

        // With the same values, s2 is a 183 square at x 129, and its y is s1's y less 1080 * 6 /
        // 100 = 64, so 1721 - 64 = 1657.
        params = new RelativeLayout.LayoutParams((wd * 17) / 100, (wd * 17) / 100);
        s2.setLayoutParams(params);
        s2.setX((wd * 12) / 100);
        s2.setY((ht - (((wd * 301) / 5000) + ((7 * ht) / 100))) - ((wd * 6) / 100));

        // The logo is 864 wide and 1080 * 3056 / 4660 = 708 high, placed at x 108 and y 1920 / 5 =
        // 384.
        params = new RelativeLayout.LayoutParams((wd * 8) / 10, (wd * 3056) / 4660);
        logo.setLayoutParams(params);
        logo.setX(wd / 10);
        logo.setY(ht /5 );

        // onTick is empty, so only onFinish, after 3000 ms, has any effect.
        t = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                startActivity(new Intent(SplashActivity.this, Menu.class));
                finish();
            }
        }.start();

    }

    public void onDestroy() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }

    /**
     * Left empty so that back does nothing while the splash is shown.
     */
    public void onBackPressed() {

    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }
}
