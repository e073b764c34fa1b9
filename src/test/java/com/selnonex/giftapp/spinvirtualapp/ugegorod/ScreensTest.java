/*
 * Drives each screen through Robolectric and checks the ad views it adds and which screen it opens
 * next. Interstitial load and show results arrive as runnables posted to the main looper, so a
 * test clicks, asserts nothing started, idles the looper and then reads the started intent.
 * Offline cases clear the active network, and an empty ad unit id makes the load fail, which must
 * still lead to the next screen.
 */
package com.selnonex.giftapp.spinvirtualapp.ugegorod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Must match the toast text exactly.
     */
    private static final String OFFLINE = "Please Check your Internet Connection!";

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Runs every task already due on the main looper, including those posted by the interstitial's
     * load and show, without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the first intent started from this activity and asserts that none follows, so each
     * call proves at most one screen opened and leaves the queue empty for the next check; null
     * means nothing started.
     */
    private static String opened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNull(shadowOf(activity).getNextStartedActivity());
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void goOffline(Activity activity) {
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    @Test
    public void firstScreenShowsTheMaxBannerAndOpensMainActivity2AfterTheInterstitial() {
        MainActivity activity = open(MainActivity.class);
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof MaxAdView);

        // The click alone must not open anything; the next screen is expected only once idle has
        // run the posted load, show and hide callbacks.
        activity.findViewById(R.id.next_button).performClick();
        assertNull(opened(activity));
        idle();
        assertEquals(MainActivity2.class.getName(), opened(activity));
    }

    @Test
    public void firstScreenOfflineShowsTheToastAndOpensNothing() {
        MainActivity activity = open(MainActivity.class);
        goOffline(activity);
        activity.findViewById(R.id.next_button).performClick();
        idle();
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertNull(opened(activity));
    }

    @Test
    public void aMaxInterstitialThatCannotLoadStillOpensMainActivity2() {
        // With an empty id, MaxInterstitialAd.loadAd posts onAdLoadFailed instead of onAdLoaded;
        // the test expects that path to open MainActivity2 just as a shown ad does.
        AppData.MAXInterstitial = "";
        MainActivity activity = open(MainActivity.class);
        activity.findViewById(R.id.next_button).performClick();
        idle();
        assertEquals(MainActivity2.class.getName(), opened(activity));
    }

    @Test
    public void mainActivity2OpensTheStoreScreen() {
        MainActivity2 activity = open(MainActivity2.class);
        activity.findViewById(R.id.next_button).performClick();
        assertEquals(MainActivity3.class.getName(), opened(activity));
    }

    @Test
    public void storeScreenShowsTheAdmobBannerAndEachButtonOpensSpinAfterTheInterstitial() {
        MainActivity3 activity = open(MainActivity3.class);
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // Because opened drains the queue in each round, every button is checked against its own
        // start and not against one left over from the button before.
        for (int id : new int[]{R.id.amazon_button, R.id.google_button, R.id.itunes_button,
                R.id.playstation_button, R.id.spotify_button, R.id.steam_button}) {
            activity.findViewById(id).performClick();
            assertNull(opened(activity));
            idle();
            assertEquals(SpinActivity.class.getName(), opened(activity));
        }
    }

    @Test
    public void storeScreenOfflineShowsTheToastAndOpensNothing() {
        MainActivity3 activity = open(MainActivity3.class);
        goOffline(activity);
        activity.findViewById(R.id.steam_button).performClick();
        idle();
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        assertNull(opened(activity));
    }

    @Test
    public void anAdmobInterstitialThatCannotLoadStillOpensSpin() {
        // For an empty id the Google interstitial's load posts onAdFailedToLoad.
        AppData.AD_Interstitial = "";
        MainActivity3 activity = open(MainActivity3.class);
        activity.findViewById(R.id.amazon_button).performClick();
        idle();
        assertEquals(SpinActivity.class.getName(), opened(activity));
    }

    @Test
    public void spinOpensTheProgressScreenOnceTheWheelStops() {
        SpinActivity activity = open(SpinActivity.class);
        View wheel = activity.findViewById(R.id.wheel);
        activity.findViewById(R.id.spin_button).performClick();
        assertNull(opened(activity));
        idle();
        // Idling must let the rotation reach its end, since MainActivity4 is started only from
        // onAnimationEnd.
        assertTrue(wheel.getAnimation().hasEnded());
        assertEquals(MainActivity4.class.getName(), opened(activity));
    }

    @Test
    public void progressScreenShowsTheNativeAdAndFillsTheBar() {
        MainActivity4 activity = open(MainActivity4.class);
        LinearLayout nativeAd = activity.findViewById(R.id.native_ad_layout);
        assertTrue(nativeAd.getChildAt(0) instanceof MaxNativeAdView);
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.progressBar)).getProgress());
        assertEquals("100%", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void progressIsHalfWayAtFiveOfTheTenSeconds() {
        MainActivity4 activity = open(MainActivity4.class);
        ProgressBar progressBar = activity.findViewById(R.id.progressBar);
        activity.progressAnimation();
        // The first call fixes the start time at 1000 ms, so the call at 6000 is 5000 ms in, half
        // of a ten-second run, where the bar and the text are expected at 50.
        progressBar.getAnimation().getTransformation(1000, new Transformation());
        progressBar.getAnimation().getTransformation(6000, new Transformation());
        assertEquals(50, progressBar.getProgress());
        assertEquals("50%", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
    }
}
