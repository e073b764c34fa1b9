/*
 * Wraps the Google Mobile Ads SDK for one screen: the constructor initializes the SDK, showBanner
 * adds a banner to a container and loads it, and showInterstitial loads a full-screen ad and shows
 * it as soon as it arrives. Ad unit ids are read at call time from the static fields AppData fills
 * from the database. The caller learns that the interstitial flow is over through AdFinished,
 * which fires when the ad fails to load, fails to show, or is dismissed.
 */
package com.selnonex.giftapp.spinvirtualapp.ugegorod;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.safedk.android.internal.special.SpecialsBridge;

public class Admob {
    /**
     * Must be an Activity whenever showInterstitial is used, because that method casts it to
     * Activity.
     */
    public Context mContext;

    private AdView adView;

    /**
     * Set to the last loaded interstitial and cleared to null once the ad has been shown.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * Callers put their navigation here so that it runs whether or not an ad was actually seen.
     */
    public interface AdFinished {
        void onAdFinished();
    }

    public Admob(Context context) {
        this.mContext = context;
        MobileAds.initialize(context);
    }

    /**
     * Each call builds a new AdView, replaces the adView field and adds one more view to the
     * container.
     */
    public void showBanner(LinearLayout bannerContainer) {
        this.adView = new AdView(mContext);
        this.adView.setAdSize(AdSize.BANNER);
        this.adView.setAdUnitId(AppData.AD_Banner);
        bannerContainer.addView(this.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
    }

    /**
     * Nothing is cached: every call starts a fresh load and shows the ad from inside the load
     * callback, so the caller waits on the network.
     */
    public void showInterstitial(AdFinished adFinished) {
        InterstitialAd.load(mContext, AppData.AD_Interstitial,    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                // The cast throws ClassCastException if this Admob was built with a context that
                // is not an Activity.
                SpecialsBridge.interstitialAdShow(mInterstitialAd, (Activity) mContext);

                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        adFinished.onAdFinished();
                    }

                    @Override public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        mInterstitialAd = null;
                    }

                    @Override public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        adFinished.onAdFinished();
                    }
                });
            }


            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load still hands control back, so the user moves on without an ad.
                adFinished.onAdFinished();
            }
        });
    }
}
