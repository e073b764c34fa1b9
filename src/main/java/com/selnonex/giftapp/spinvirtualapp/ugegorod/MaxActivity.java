package com.selnonex.giftapp.spinvirtualapp.ugegorod;

import android.app.Activity;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Wraps the AppLovin MAX banner, interstitial and native ad calls for one screen, as Admob does for
 * Google's. The ad unit ids are read from AppData when each call runs.
 */
public class MaxActivity {
    public Activity mActivity;

    private MaxAdView adView;

    private MaxInterstitialAd interstitialAd;

    public MaxActivity(Activity activity) {
        this.mActivity = activity;
    }

    public void showBanner(LinearLayout bannerContainer) {
        // Each call adds another banner view to the container; two calls show two banners.
        this.adView = new MaxAdView(AppData.MAXBanner, mActivity);
        bannerContainer.addView(this.adView);
        this.adView.loadAd();
    }

    public void showInterstitial(Admob.AdFinished adFinished) {
        // Shows the interstitial as soon as it loads. adFinished runs once per outcome: load
        // failure, failure to display, or hiding.
        interstitialAd = new MaxInterstitialAd(AppData.MAXInterstitial, mActivity);
        // Set before loadAd below, so no load result can arrive before a listener is in place.
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                interstitialAd.showAd();
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // The caller continues only once the ad is closed, not when it first appears.
                adFinished.onAdFinished();
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                adFinished.onAdFinished();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                adFinished.onAdFinished();
            }
        });
        interstitialAd.loadAd();
    }

    public void showNativeAd(LinearLayout nativeAdContainer) {
        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(AppData.MAXNative, mActivity);
        // Only success is handled; on a failed load the container keeps whatever it already held.
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // Clears any earlier ad, so a repeated load replaces the shown ad rather than
                // stacking under it.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(nativeAdView);
            }
        });
        nativeAdLoader.loadAd();
    }
}
