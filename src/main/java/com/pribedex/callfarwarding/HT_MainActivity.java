/*
 * Shows a fullscreen home screen of image buttons, sizes them from the display metrics, and sends
 * each tap to another screen or an external app. onCreate inflates the layout, binds the views to
 * fields and then calls setLayout, which reads those fields, before wiring the click listeners.
 * Start opens HT_Main2Activity, rate and more open this app's store page, share sends a plain-text
 * message through a chooser, and privacy opens HT_Privacy_Policy.
 */
package com.pribedex.callfarwarding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class HT_MainActivity extends AppCompatActivity {
    /**
     * start, more, share, rate, privacy and background are bound in onCreate and dereferenced by
     * setLayout, so setLayout called before binding would throw a NullPointerException.
     */
    ImageView start, rate, share, more, privacy, background, b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ht_activity_main);
        // FLAG_FULLSCREEN hides the status bar while this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        start = findViewById(R.id.b1);
        rate = findViewById(R.id.button1);
        share = findViewById(R.id.button2);
        more = findViewById(R.id.button3);
        privacy = findViewById(R.id.button4);
        background = findViewById(R.id.iv);
        // Must stay after the findViewById calls, because setLayout replaces the layout params of
        // the bound views.
        setLayout();

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(HT_MainActivity.this, HT_Main2Activity.class);
                startActivity(i);

            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme plus this package name targets the app's own store listing, so
                // the link follows the package name without code changes.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(HT_MainActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The package name is appended directly after the shareapp string with no
                // separator, so any spacing or URL prefix must come from that resource.
                String ShareSub = "Download " + getResources().getString(R.string.app_name) + " " + getResources().getString(R.string.shareapp) + getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, ShareSub);
                // createChooser asks the user for a target each time; this call is not wrapped in
                // a try block like the store links.
                startActivity(Intent.createChooser(shareIntent, "Share Using"));
            }
        });
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(HT_MainActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(HT_MainActivity.this,HT_Privacy_Policy.class);
                startActivity(i);
            }
        });

    }

    /**
     * Scales sizes from a 1080 by 1920 reference using integer division; each of the three blocks
     * picks one of three branches per view group.
     */
    public void setLayout()
    {

        // Integer division makes this true only for widths of 1080 or 1081 px, which then get a
        // fixed height of 282.
        if (getResources().getDisplayMetrics().widthPixels * 736 / 1080 == 736) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 736 / 1080, 282);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            start.setLayoutParams(layoutParams);

        } else if (getResources().getDisplayMetrics().heightPixels > 1280) {
            // Screens taller than 1280 px scale height minus 60; for 720 by 1440 this gives 490 by
            // 1380*282/1920 = 202.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 736 / 1080, (getResources().getDisplayMetrics().heightPixels - 60) * 282 / 1920);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            start.setLayoutParams(layoutParams);
        } else {
            // For 720 by 1280 this gives 490 by 188.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 736 / 1080
                    , getResources().getDisplayMetrics().heightPixels * 282 / 1920);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            start.setLayoutParams(layoutParams);
        }

        // True for widths from 1080 to 1084 px, giving a fixed height of 195.
        if (getResources().getDisplayMetrics().widthPixels * 250 / 1080 == 250) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 250 / 1080, 195);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            // All four buttons share one LayoutParams instance, so they receive identical size and
            // centering rules.
            more.setLayoutParams(layoutParams);
            share.setLayoutParams(layoutParams);
            rate.setLayoutParams(layoutParams);
            privacy.setLayoutParams(layoutParams);

        } else if (getResources().getDisplayMetrics().heightPixels > 1280) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 250 / 1080, (getResources().getDisplayMetrics().heightPixels - 60) * 195 / 1920);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            more.setLayoutParams(layoutParams);
            share.setLayoutParams(layoutParams);
            rate.setLayoutParams(layoutParams);
            privacy.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 250 / 1080
                    , getResources().getDisplayMetrics().heightPixels * 195 / 1920);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            more.setLayoutParams(layoutParams);
            share.setLayoutParams(layoutParams);
            rate.setLayoutParams(layoutParams);
            privacy.setLayoutParams(layoutParams);
        }

        // widthPixels*1080/1080 equals widthPixels, so this holds only for a width of exactly
        // 1080, with a fixed height of 1920.
        if (getResources().getDisplayMetrics().widthPixels * 1080 / 1080 == 1080) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 1080 / 1080, 1920);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            background.setLayoutParams(layoutParams);

        } else if (getResources().getDisplayMetrics().heightPixels > 1280) {
            // Here the height scales by 1980/1920; for a height of 1440 that gives 1380*1980/1920
            // = 1423.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 1080 / 1080, (getResources().getDisplayMetrics().heightPixels - 60) * 1980 / 1920);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            background.setLayoutParams(layoutParams);
        } else {
            // Both factors cancel, so the background takes the full display width and height.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 1080 / 1080
                    , getResources().getDisplayMetrics().heightPixels * 1920 / 1920);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            background.setLayoutParams(layoutParams);
        }

    }

}
