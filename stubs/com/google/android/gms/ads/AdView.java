// Stand-in for Google Mobile Ads' banner: a plain grey box of the banner's size, no ad network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Empty in this stub; Google Mobile Ads fetches a banner here.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
