/*
 * Checks what the static AppData fields hold once the app has started, and how MainActivity,
 * MainActivity3 and MainActivity4 set up under two other App_id values, written straight into the
 * static field.
 */
package com.selnonex.giftapp.spinvirtualapp.ugegorod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppDataTest {
    @Test
    public void startUpCopiesTheSettingsFromTheDatabase() {
        // The lists are compared as wholes, so a single mismatch fails with every expected value
        // shown; the first expected value is the app's package name.
        assertEquals(Arrays.asList("com.selnonex.giftapp.spinvirtualapp.ugegorod", "sample-max-banner",
                        "sample-max-interstitial", "sample-max-native", "sample-ad-banner", "sample-ad-interstitial",
                        "sample-is-key", "SAMPLE-GIFT-CODE"),
                Arrays.asList(AppData.App_id, AppData.MAXBanner, AppData.MAXInterstitial, AppData.MAXNative,
                        AppData.AD_Banner, AppData.AD_Interstitial, AppData.ISKey, AppData.gift_code));
    }

    @Test
    public void screensCrashWhenTheAppIdIsNotThePackageName() {
        // Each of the three screens is set up in turn with this value, and every setup must throw
        // for the loop to pass.
        AppData.App_id = "com.example.other";
        for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, MainActivity3.class, MainActivity4.class)) {
            assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(screen).setup());
        }
    }

    @Test
    public void screensOpenBeforeTheAppIdArrives() {
        // No assertion follows: the test passes as long as each setup returns without throwing.
        AppData.App_id = null;
        for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, MainActivity3.class, MainActivity4.class)) {
            Robolectric.buildActivity(screen).setup();
        }
    }
}
