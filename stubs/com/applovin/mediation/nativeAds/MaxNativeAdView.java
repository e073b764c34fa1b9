// Stand-in for AppLovin MAX's native ad view: a plain amber box 250dp high.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class MaxNativeAdView extends View {
    MaxNativeAdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 224, 130));
        int height = (int) (250 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
