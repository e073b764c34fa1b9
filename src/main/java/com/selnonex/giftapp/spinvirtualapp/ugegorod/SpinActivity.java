/*
 * Spin screen: onCreate wires spin_button to spinWheel, which runs a decelerating rotation on the
 * wheel image. The animation's end callback is the only place that starts MainActivity4, so the
 * next screen opens after the four-second spin, not on the click.
 */
package com.selnonex.giftapp.spinvirtualapp.ugegorod;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

/**
 * Spin screen. The spin button turns the wheel by a random angle; when the wheel stops,
 * MainActivity4 opens.
 */
public class SpinActivity extends AppCompatActivity {
    private ImageView wheel;
    private Button spin_btn;

    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);

        wheel = findViewById(R.id.wheel);
        spin_btn = findViewById(R.id.spin_button);

        spin_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                spinWheel();
            }
        });
    }

    /**
     * The end angle is 1800 plus nextInt(360), so 1800 to 2159 degrees; a draw of 90 gives 1890,
     * five turns and a quarter. Both pivots at 0.5 relative to self turn the image about its
     * centre.
     */
    private void spinWheel() {
        // Five whole turns and a random angle, slowing down to a stop.
        RotateAnimation rotate = new RotateAnimation(0, 5 * 360 + random.nextInt(360),
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(4000);
        // Without fill-after the wheel would jump back to 0 degrees when the animation ends. Each
        // new spin still starts from 0, since the animation never changes the view's own rotation.
        rotate.setFillAfter(true);
        rotate.setInterpolator(new DecelerateInterpolator());
        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A tap alone starts nothing; ScreensTest relies on this when it expects no
                // started screen before idling.
                startActivity(new Intent(SpinActivity.this, MainActivity4.class));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        wheel.startAnimation(rotate);
    }
}
