/*
 * Shows a full-screen page with a next button and a back image. The next button opens
 * HT_Main6Activity, while the back image and system back return to HT_Main2Activity. onCreate
 * looks up both views, wires them, and then calls setLayout to size them from a 1080x1920 design
 * to the device's pixels. The button uses the same 982x174 design size and the same three-way
 * sizing rules as the buttons in HT_Main2Activity.
 */
package com.pribedex.callfarwarding;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class HT_Main5Activity extends AppCompatActivity {

    /**
     * Assigned in onCreate before setLayout reads them.
     */
    ImageView backImage, nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ht_activity_main5);

        nextButton = findViewById(R.id.btn1);
        backImage = findViewById(R.id.img);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HT_Main2Activity finishes itself when it opens this screen, so going back starts
                // a new instance and finishes this one.
                Intent intent = new Intent(HT_Main5Activity.this, HT_Main2Activity.class);
                startActivity(intent);
                finish();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other handlers, this one does not call finish, so this activity stays
                // in the task beneath HT_Main6Activity.
                Intent intent = new Intent(HT_Main5Activity.this, HT_Main6Activity.class);
                startActivity(intent);
            }
        });

        // Called only once both view fields are set.
        setLayout();

    }

    // Sizes the views relative to a 1080x1920 reference screen.
    public void setLayout() {
        // Only widths of 1080 or 1081 px keep the fixed 174 px height. A 1440x2560 screen falls
        // through to the next branch and gets 1309 by 226.
        if((getResources().getDisplayMetrics().widthPixels*982)/1080 == 982) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*982)/1080,(174));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            nextButton.setLayoutParams(params);
        } else if(getResources().getDisplayMetrics().heightPixels > 1280) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*982)/1080,((getResources().getDisplayMetrics().heightPixels-60)*174)/1920);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            nextButton.setLayoutParams(params);
        }else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*982)/1080,(getResources().getDisplayMetrics().heightPixels*174)/1920);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            nextButton.setLayoutParams(params);
        }

        // The back image is 65x65 px for widths from 1080 to 1096. On other screens width and
        // height scale by different ratios, so it need not stay square.
        if((getResources().getDisplayMetrics().widthPixels*65)/1080 == 65) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*65)/1080,(65));
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.setMarginStart(40);
            backImage.setLayoutParams(params);
        }else if(getResources().getDisplayMetrics().heightPixels > 1280) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*65)/1080,((getResources().getDisplayMetrics().heightPixels-60)*65)/1920);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.setMarginStart(40);
            backImage.setLayoutParams(params);
        }else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*65)/1080,(getResources().getDisplayMetrics().heightPixels*65)/1920);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.setMarginStart(40);
            backImage.setLayoutParams(params);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // By default super.onBackPressed finishes this activity. HT_Main2Activity is then started
        // with FLAG_ACTIVITY_CLEAR_TOP, which clears any activities above an existing instance of
        // it.
        Intent intent = new Intent(this, HT_Main2Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
