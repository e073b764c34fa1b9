/*
 * Progress screen: after the package check it shows a native ad through MaxActivity and runs
 * ProgressBarAnimation, which receives both the progress bar and the TextView. The animation moves
 * the bar from 0 to 100 over ten seconds.
 */
package com.selnonex.giftapp.spinvirtualapp.ugegorod;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity4 extends AppCompatActivity {

    private ProgressBar progressBar;
    private TextView textView;
    private LinearLayout nativeAdContainer;
   
private MaxActivity maxAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        progressBar = findViewById(R.id.progressBar);
        textView = findViewById(R.id.textView);
        nativeAdContainer = findViewById(R.id.native_ad_layout);

        // The same package check as the other screens, skipped while App_id is null.
        String app_id = AppData.App_id;
        String name = null;
        // Crash on purpose when the package name differs from the configured app id
        if (app_id != null && getPackageName().compareTo(app_id) != 0) {
            name.getBytes();
        }

        maxAds = new MaxActivity(this);
        maxAds.showNativeAd(nativeAdContainer);
        
        // SRC_IN keeps the shape of the progress drawable but paints it solid black.
        progressBar.getProgressDrawable().setColorFilter
                (Color.BLACK, PorterDuff.Mode.SRC_IN);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        // This triples the bar's drawn height. Scaling is visual only and does not change the
        // bar's layout size.
        progressBar.setScaleY(3f);

        progressAnimation();

    }

    public void progressAnimation() {
        ProgressBarAnimation anim = new ProgressBarAnimation(this, progressBar, textView, 0f, 100f);
        // 10000 ms to go from 0f to 100f works out to about 10 progress units per second.
        anim.setDuration(10000);
        // setAnimation only attaches the animation. With no start time set, it begins on the
        // view's first drawn frame.
        progressBar.setAnimation(anim);
    }

}
