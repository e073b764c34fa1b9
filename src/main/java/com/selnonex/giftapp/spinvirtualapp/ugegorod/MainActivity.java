/*
 * Start screen: shows a banner through MaxActivity, runs the package-name check against
 * AppData.App_id and wires the next button. A click checks connectivity first. With a network it
 * asks MaxActivity for an interstitial and opens MainActivity2 from the completion callback;
 * without one it only shows a toast. Because App_id comes from an asynchronous database read, the
 * check only takes effect when this screen is created after the snapshot has arrived.
 */
package com.selnonex.giftapp.spinvirtualapp.ugegorod;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;

public class MainActivity extends AppCompatActivity {
    private LinearLayout bannerContainer;

    private ImageButton next_btn;
    /**
     * Created once in onCreate and reused by the click handler for every interstitial.
     */
    private MaxActivity maxAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        next_btn = findViewById(R.id.next_button);
        bannerContainer = findViewById(R.id.banner_container);
        // Read before the check below. It is null until the database snapshot arrives, and the
        // check is skipped until then.
        String app_id = AppData.App_id;
        String name = null;
        // Crash on purpose when the package name differs from the configured app id
        if (app_id != null && getPackageName().compareTo(app_id) != 0) {
            // name is always null at this point, so this dereference throws NullPointerException;
            // compareTo returns 0 only for identical strings, so any difference at all leads here.
            name.getBytes();
        }
        maxAds = new MaxActivity(this);
        maxAds.showBanner(bannerContainer);

        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    // MainActivity2 is opened only from inside this lambda, so navigation waits
                    // until the ad flow ends.
                    maxAds.showInterstitial(() -> {
                        Intent intent = new Intent(MainActivity.this, MainActivity2.class);
                        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/selnonex/giftapp/spinvirtualapp/ugegorod/MainActivity;->startActivity(Landroid/content/Intent;)V");
                        startActivity(intent);
                    });
                } else {
                    Toast.makeText(MainActivity.this, "Please Check your Internet Connection!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Returns true only when there is an active network that reports itself connected. A missing
     * ConnectivityManager or no active network gives false, and a NullPointerException raised on
     * the way is also mapped to false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = null;
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            return networkInfo != null && networkInfo.isConnected();
        } catch (NullPointerException ex) {
            return false;
        }
    }
}
