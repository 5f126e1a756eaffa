/*
 * Shows a full-screen menu in which two push buttons and a home image each open another screen and
 * then close this one. onCreate inflates the layout, looks up the four views, wires their click
 * handlers and calls setLayout last. setLayout has to run after the lookups because it resizes
 * those same views. It scales each view from pixel sizes designed for a 1080x1920 screen to the
 * device's display metrics. Back navigation always leads to HT_MainActivity.
 */
package com.pribedex.callfarwarding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class HT_Main2Activity extends AppCompatActivity {

    /**
     * Assigned by findViewById in onCreate and read again by setLayout, so they stay null until
     * those lookups run.
     */
    ImageView pushButton,  secondPushButton, homeImage, backgroundImage;
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ht_activity_main2);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        homeImage = findViewById(R.id.img);
        backgroundImage = findViewById(R.id.image);
        pushButton = findViewById(R.id.push_button);
        secondPushButton = findViewById(R.id.push_button1);

        pushButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler starts its target and then finishes this activity, so this menu is
                // not left beneath the new screen on the back stack.
                Intent intent = new Intent(HT_Main2Activity.this, HT_Main3Activity.class);
                startActivity(intent);
                finish();
            }
        });

        secondPushButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the first button, but the target is HT_Main5Activity.
                Intent intent = new Intent(HT_Main2Activity.this, HT_Main5Activity.class);
                startActivity(intent);
                finish();
            }
        });

        homeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HT_Main2Activity.this, HT_MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Must come after every findViewById call, because setLayout dereferences each view field
        // and would throw a NullPointerException on a null one.
        setLayout();
    }

    // Sizes the views relative to a 1080x1920 reference screen.
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setLayout() {
        // Integer division makes this true only for widths of 1080 or 1081 px (1081*982/1080 =
        // 982, 1082*982/1080 = 983). Those screens keep the fixed 174 px design height whatever
        // their real height is.
        if((getResources().getDisplayMetrics().widthPixels*982)/1080 == 982) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*982)/1080,(174));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Both buttons receive the same LayoutParams object, so they always get an equal size
            // and the same centring rule.
            pushButton.setLayoutParams(params);
            secondPushButton.setLayoutParams(params);
        } else if(getResources().getDisplayMetrics().heightPixels > 1280) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*982)/1080,((getResources().getDisplayMetrics().heightPixels-60)*174)/1920);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            pushButton.setLayoutParams(params);
            secondPushButton.setLayoutParams(params);
        }else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*982)/1080,(getResources().getDisplayMetrics().heightPixels*174)/1920);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            pushButton.setLayoutParams(params);
            secondPushButton.setLayoutParams(params);
        }

        // The factor 65 is small, so this holds for any width from 1080 to 1096 px (1096*65/1080 =
        // 65.96, which truncates to 65). Those screens get a fixed 65x65 px home image.
        if((getResources().getDisplayMetrics().widthPixels*65)/1080 == 65) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*65)/1080,(65));
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            // The 40 px start margin is fixed in pixels and not scaled. Start means left in
            // left-to-right layouts and right in right-to-left ones.
            params.setMarginStart(40);
            homeImage.setLayoutParams(params);
        }else if(getResources().getDisplayMetrics().heightPixels > 1280) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*65)/1080,((getResources().getDisplayMetrics().heightPixels-60)*65)/1920);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.setMarginStart(40);
            homeImage.setLayoutParams(params);
        }else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*65)/1080,(getResources().getDisplayMetrics().heightPixels*65)/1920);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.setMarginStart(40);
            homeImage.setLayoutParams(params);
        }

        // This holds for widths of 1080 and 1081 px. The image then keeps its 715 px design height
        // and is pinned to the parent's top.
        if((getResources().getDisplayMetrics().widthPixels*688)/1080 == 688) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 688) / 1080, 715);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            backgroundImage.setLayoutParams(params);
        }else if(getResources().getDisplayMetrics().heightPixels > 1280) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 688) / 1080, ((getResources().getDisplayMetrics().heightPixels-60) * 715) / 1920);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            backgroundImage.setLayoutParams(params);
        }else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 688) / 1080, (getResources().getDisplayMetrics().heightPixels * 715) / 1920);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            backgroundImage.setLayoutParams(params);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // By default super.onBackPressed finishes this activity. HT_MainActivity is then started
        // with FLAG_ACTIVITY_CLEAR_TOP, which clears any activities above an existing instance of
        // it in the task.
        Intent intent = new Intent(this, HT_MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
