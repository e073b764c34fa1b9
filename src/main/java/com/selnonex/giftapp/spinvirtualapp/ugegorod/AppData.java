/*
 * Application subclass that turns on multidex before anything else runs and, at startup,
 * subscribes to the app_data node of the Firebase Realtime Database. Each time that node changes,
 * the listener overwrites the static ad ids, keys and gift code that the activities and ad
 * wrappers read. Those fields stay null until the first snapshot arrives and can change while the
 * app runs.
 */
package com.selnonex.giftapp.spinvirtualapp.ugegorod;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class AppData extends Application {
    /**
     * Written only by the listener in onCreate, so any reader has to allow for null before the
     * first snapshot.
     */
    public static String App_id, MAXBanner, MAXInterstitial, MAXNative, AD_Banner, AD_Interstitial, ISKey, gift_code;
 @Override
 protected void attachBaseContext(Context base) {
  super.attachBaseContext(base);
  // This runs in attachBaseContext so that secondary dex files are available before onCreate
  // touches classes stored in them.
  MultiDex.install(this);
  }
    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/selnonex/giftapp/spinvirtualapp/ugegorod/AppData;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();
        DatabaseReference data = FirebaseDatabase.getInstance().getReference();

        // addValueEventListener, unlike a single read, stays attached for the life of the process
        // and delivers the current value followed by every later change.
        data.child("app_data").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                App_id = snapshot.child("app_id").getValue().toString();
                MAXBanner = snapshot.child("max_banner").getValue().toString();
                MAXInterstitial = snapshot.child("max_interstitial").getValue().toString();
                MAXNative = snapshot.child("max_native").getValue().toString();
                AD_Banner = snapshot.child("ad_banner").getValue().toString();
                AD_Interstitial = snapshot.child("ad_interstitial").getValue().toString();
                ISKey = snapshot.child("is_key").getValue().toString();
                gift_code = snapshot.child("card_gift").getValue().toString();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }
}
