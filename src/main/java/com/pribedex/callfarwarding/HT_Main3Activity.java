/*
 * Collects a mobile number on a full-screen form and moves on to HT_Main4Activity only when the
 * trimmed entry has at least ten characters. onCreate looks up the edit text, submit button, back
 * image and banner, wires the submit and back handlers, and calls setLayout last because it
 * resizes those views. setLayout scales each view from a 1080x1920 design to the device's pixel
 * metrics. Going back, through the back image or the system key, returns to HT_Main2Activity.
 */
package com.pribedex.callfarwarding;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class HT_Main3Activity extends AppCompatActivity {

    /**
     * The number field, read when submit is tapped and resized by setLayout.
     */
    private EditText editTextMobile;

    ImageView submitButton, backImage, bannerImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ht_activity_main3);
        editTextMobile = findViewById(R.id.edt);

        submitButton = findViewById(R.id.submit);
        backImage = findViewById(R.id.img);
        bannerImage = findViewById(R.id.image);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first stops leading or trailing spaces from counting toward the
                // minimum. For example, "  12345  " becomes 5 characters and is rejected.
                String phone = editTextMobile.getText().toString().trim();
                // Length is the only test here: any trimmed entry of ten or more characters
                // passes, and an empty entry also fails the length test.
                if (phone.isEmpty() || phone.length() < 10) {
                    // Marks the field with an error and returns focus to it, leaving this screen
                    // open for another try.
                    editTextMobile.setError("Enter a valid mobile");
                    editTextMobile.requestFocus();
                }else {
                    // The entered number is not put into the Intent, so HT_Main4Activity receives
                    // no extras from here.
                    Intent intent = new Intent(HT_Main3Activity.this, HT_Main4Activity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HT_Main2Activity finishes itself when it opens this screen, so going back means
                // starting a new instance and finishing this one.
                Intent intent = new Intent(HT_Main3Activity.this, HT_Main2Activity.class);
                startActivity(intent);
                finish();
            }
        });
        // Must follow the findViewById calls, since setLayout dereferences every view field.
        setLayout();
    }


    // Sizes the views relative to a 1080x1920 reference screen.
    public void setLayout() {
        // True only for widths of 1080 or 1081 px. The submit button then keeps its fixed 154 px
        // design height.
        if((getResources().getDisplayMetrics().widthPixels*882)/1080 == 882) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*882)/1080,(154));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            submitButton.setLayoutParams(params);
        } else if(getResources().getDisplayMetrics().heightPixels > 1280) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*882)/1080,((getResources().getDisplayMetrics().heightPixels-60)*154)/1920);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            submitButton.setLayoutParams(params);
        }else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*882)/1080,(getResources().getDisplayMetrics().heightPixels*154)/1920);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            submitButton.setLayoutParams(params);
        }

        // The edit text goes through the same three-way choice using its 863x128 design size.
        // Widths of 1080 and 1081 px keep the fixed 128 px height.
        if((getResources().getDisplayMetrics().widthPixels*863)/1080 == 863) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*863)/1080,(128));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            editTextMobile.setLayoutParams(params);
        } else if(getResources().getDisplayMetrics().heightPixels > 1280) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*863)/1080,((getResources().getDisplayMetrics().heightPixels-60)*128)/1920);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            editTextMobile.setLayoutParams(params);
        }else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*863)/1080,(getResources().getDisplayMetrics().heightPixels*128)/1920);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            editTextMobile.setLayoutParams(params);
        }

        // The back image's width formula gives exactly 65 for any width from 1080 to 1096 px, a
        // wider band than the other views because its factor is small.
        if((getResources().getDisplayMetrics().widthPixels*65)/1080 == 65) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels*65)/1080,(65));
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            // The 40 px start margin stays fixed in pixels on every screen size.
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

        // The banner is sized from a 590x704 design and pinned to the top. Only widths of 1080 or
        // 1081 px keep the exact 704 px height.
        if((getResources().getDisplayMetrics().widthPixels*590)/1080 == 590) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 590) / 1080, 704);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            bannerImage.setLayoutParams(params);
        }else if(getResources().getDisplayMetrics().heightPixels > 1280) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 590) / 1080, ((getResources().getDisplayMetrics().heightPixels-60) * 704) / 1920);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            bannerImage.setLayoutParams(params);
        }else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 590) / 1080, (getResources().getDisplayMetrics().heightPixels * 704) / 1920);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            bannerImage.setLayoutParams(params);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // By default super.onBackPressed finishes this activity. A new HT_Main2Activity is then
        // started with FLAG_ACTIVITY_CLEAR_TOP, which clears anything above an existing instance
        // of it in the task.
        Intent intent = new Intent(this, HT_Main2Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
