/*
 * Shows a full-screen page with a background image, a centred call image and a back image, and
 * HT_Main3Activity opens it once a number passes its check. onCreate looks up the three views,
 * wires only the back image, and then calls setLayout, which must come after the lookups.
 * setLayout scales each view from a 1080x1920 design to the device's pixel metrics. Both the back
 * image and system back lead to HT_Main3Activity.
 */
package com.pribedex.callfarwarding;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class HT_Main4Activity extends AppCompatActivity {

    /**
     * callImage gets no click handler in this class; setLayout only sizes and centres it.
     */
    ImageView backgroundImage, backImage, callImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ht_activity_main4);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backgroundImage = findViewById(R.id.image);
        backImage = findViewById(R.id.img);
        callImage = findViewById(R.id.iv);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HT_Main3Activity finishes itself when it opens this screen, so going back starts
                // a new instance and finishes this one.
                Intent intent = new Intent(HT_Main4Activity.this, HT_Main3Activity.class);
                startActivity(intent);
                finish();
            }
        });


        // Runs after all three view fields are assigned, because setLayout dereferences each of
        // them.
        setLayout();
    }

    // Sizes the views relative to a 1080x1920 reference screen.
    public void setLayout() {
        // The call image's width formula gives 200 for widths from 1080 to 1085 px (1085*200/1080
        // = 200.9, truncated). Those screens get a fixed 200x200 px image.
        if((getResources().getDisplayMetrics().widthPixels*200)/1080 == 200) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*200)/1080,(200));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            callImage.setLayoutParams(params);
        } else if(getResources().getDisplayMetrics().heightPixels > 1280) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*200)/1080,((getResources().getDisplayMetrics().heightPixels-60)*200)/1920);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            callImage.setLayoutParams(params);
        }else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*200)/1080,(getResources().getDisplayMetrics().heightPixels*200)/1920);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            callImage.setLayoutParams(params);
        }

        // The back image is exactly 65x65 px for widths from 1080 to 1096. Other widths scale like
        // the call image, and the 40 px start margin is never scaled.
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

        // The background is sized from a 590x760 design and pinned to the parent's top. Only
        // widths of 1080 or 1081 px keep the fixed 760 px height.
        if((getResources().getDisplayMetrics().widthPixels*590)/1080 == 590) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 590) / 1080, 760);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            backgroundImage.setLayoutParams(params);
        }else if(getResources().getDisplayMetrics().heightPixels > 1280) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 590) / 1080, ((getResources().getDisplayMetrics().heightPixels-60) * 760) / 1920);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            backgroundImage.setLayoutParams(params);
        }else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 590) / 1080, (getResources().getDisplayMetrics().heightPixels * 760) / 1920);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            backgroundImage.setLayoutParams(params);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // By default super.onBackPressed finishes this activity. HT_Main3Activity is then started
        // with FLAG_ACTIVITY_CLEAR_TOP, which clears any activities above an existing instance of
        // it.
        Intent intent = new Intent(this, HT_Main3Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
