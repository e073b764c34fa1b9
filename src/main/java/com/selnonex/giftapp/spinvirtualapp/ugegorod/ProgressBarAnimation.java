package com.selnonex.giftapp.spinvirtualapp.ugegorod;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Moves the bar from one value to another and shows the same whole number, with a percent sign,
 * in the text view.
 */
public class ProgressBarAnimation extends Animation {
    private ProgressBar progressBar;
    private TextView textView;
    private float from;
    private float to;

    public ProgressBarAnimation(Context context, ProgressBar progressBar, TextView textView, float from, float to) {
        this.progressBar = progressBar;
        this.textView = textView;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // The cast drops the fraction, so bar and text always agree; from 0 to 100 at 0.505 gives
        // 50.5, shown as 50.
        int value = (int) (from + (to - from) * interpolatedTime);
        progressBar.setProgress(value);
        textView.setText(value + "%");
    }
}
