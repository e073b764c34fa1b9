// Stand-in for AppLovin MAX's banner: a plain blue box 50dp high, no ad network.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class MaxAdView extends View {
    public MaxAdView(String adUnitId, Context context) {
        super(context);
        setBackgroundColor(Color.rgb(144, 202, 249));
        int height = (int) (50 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * Empty in this stub; real MAX requests a banner here.
     */
    public void loadAd() {
    }
}
