// Stand-in for AppLovin MAX's native ad loader, no ad network: a load answers later on the main thread
// with a plain view, failing when the ad unit id is null or empty.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Any non-empty id loads here; real MAX asks the network, which can fail.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError() {
                });
            } else {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() {
                });
            }
        });
    }
}
