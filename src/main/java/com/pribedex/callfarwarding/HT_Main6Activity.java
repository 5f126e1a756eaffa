/*
 * Shows a full-screen page with a background image and a back image; HT_Main5Activity's next
 * button opens it. Both the back image and system back lead to HT_Main2Activity. onCreate looks up
 * the two views, wires the back image, and calls setLayout last to size both from a 1080x1920
 * design to the device's pixel metrics.
 */
package com.pribedex.callfarwarding;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class HT_Main6Activity extends AppCompatActivity {

    /**
     * Assigned in onCreate before setLayout dereferences them.
     */
    ImageView backImage, backgroundImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ht_activity_main6);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backgroundImage = findViewById(R.id.image);
        backImage = findViewById(R.id.img);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts HT_Main2Activity and then finishes this screen, so it does not stay in
                // the task.
                Intent intent = new Intent(HT_Main6Activity.this, HT_Main2Activity.class);
                startActivity(intent);
                finish();
            }
        });
        // Must follow the lookups, since setLayout reads both view fields.
        setLayout();
    }

    // Sizes the views relative to a 1080x1920 reference screen.
    public void setLayout() {
        // The back image stays at 65x65 px for widths from 1080 to 1096 px. Other screens scale
        // the width by 65/1080 and the height by 65/1920.
        if((getResources().getDisplayMetrics().widthPixels*65)/1080 == 65) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*65)/1080,(65));
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            backImage.setLayoutParams(params);
            params.setMarginStart(40);
        }else if(getResources().getDisplayMetrics().heightPixels > 1280) {
            // For 1440x2560 this gives 1440*65/1080 = 86 wide by 2500*65/1920 = 84 tall.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*65)/1080,((getResources().getDisplayMetrics().heightPixels-60)*65)/1920);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.setMarginStart(40);
            backImage.setLayoutParams(params);
        }else {
            // For 720x1280 this gives 720*65/1080 = 43 by 1280*65/1920 = 43.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*65)/1080,(getResources().getDisplayMetrics().heightPixels*65)/1920);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.setMarginStart(40);
            backImage.setLayoutParams(params);
        }

        // The background is sized from a 654x755 design and pinned to the top. Only widths of 1080
        // or 1081 px keep the fixed 755 px height.
        if((getResources().getDisplayMetrics().widthPixels*654)/1080 == 654) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 654) / 1080, 755);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            backgroundImage.setLayoutParams(params);
        }else if(getResources().getDisplayMetrics().heightPixels > 1280) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 654) / 1080, ((getResources().getDisplayMetrics().heightPixels-60) * 755) / 1920);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            backgroundImage.setLayoutParams(params);
        }else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 654) / 1080, (getResources().getDisplayMetrics().heightPixels * 755) / 1920);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            backgroundImage.setLayoutParams(params);
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // By default super.onBackPressed finishes this activity. HT_Main2Activity is then started
        // with FLAG_ACTIVITY_CLEAR_TOP, which clears any activities above an existing instance of
        // it in the task.
        Intent intent = new Intent(this, HT_Main2Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
