/*
 * Store-picker screen where six buttons all lead to SpinActivity through the same ad-gated path.
 * Admob shows a banner when the screen is created. On each click, if there is a network, it loads
 * and shows an interstitial and then opens SpinActivity from AdFinished; without a network the
 * click only shows a toast. The six handlers are identical except for the button they are attached
 * to, so the chosen button is never passed to SpinActivity, and any change to the flow has to be
 * made in all six. The package-name check before ad setup works the same way as on the other
 * screens.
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

public class MainActivity3 extends AppCompatActivity {
    private LinearLayout bannerContainer;
    /**
     * All six buttons are looked up in onCreate and each one gets its own copy of the same click
     * handler.
     */
    private ImageButton amazon_btn, play_btn, google_btn, itunes_btn, steam_btn, spotify_btn;

    /**
     * There is one Admob per screen. It is built with this Activity because showInterstitial casts
     * its context to Activity.
     */
    private Admob admobAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        amazon_btn = findViewById(R.id.amazon_button);
        itunes_btn = findViewById(R.id.itunes_button);
        steam_btn = findViewById(R.id.steam_button);
        spotify_btn = findViewById(R.id.spotify_button);
        play_btn = findViewById(R.id.playstation_button);
        google_btn = findViewById(R.id.google_button);

        bannerContainer = findViewById(R.id.banner_container);
        // App_id is null until it is loaded from the database, and the check is skipped until then.
        String app_id = AppData.App_id;
        String name = null;
        // Crash on purpose when the package name differs from the configured app id
        if (app_id != null && getPackageName().compareTo(app_id) != 0) {
            name.getBytes();
        }

        // Constructing Admob also calls MobileAds.initialize, so that call repeats each time this
        // screen is created.
        admobAds = new Admob(this);
        admobAds.showBanner(bannerContainer);

        // Each click starts its own interstitial load, so two quick clicks each run the full flow,
        // and SpinActivity can be opened once per click.
        amazon_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    admobAds.showInterstitial(new Admob.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            // AdFinished fires on load failure, show failure or dismissal, so the
                            // user reaches SpinActivity in each of those cases once the load
                            // settles.
                            Intent intent = new Intent(MainActivity3.this, SpinActivity.class);
                            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/selnonex/giftapp/spinvirtualapp/ugegorod/MainActivity3;->startActivity(Landroid/content/Intent;)V");
                            startActivity(intent);
                        }
                    });
                } else {
                    Toast.makeText(MainActivity3.this, "Please Check your Internet Connection!", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Same flow as the first handler. The Intent carries no extras, so SpinActivity cannot
        // tell which button was pressed.
        google_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    admobAds.showInterstitial(new Admob.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            Intent intent = new Intent(MainActivity3.this, SpinActivity.class);
                            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/selnonex/giftapp/spinvirtualapp/ugegorod/MainActivity3;->startActivity(Landroid/content/Intent;)V");
                            startActivity(intent);
                        }
                    });
                } else {
                    Toast.makeText(MainActivity3.this, "Please Check your Internet Connection!", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Same flow and the same target screen. Only the button that triggers it differs.
        itunes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    admobAds.showInterstitial(new Admob.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            Intent intent = new Intent(MainActivity3.this, SpinActivity.class);
                            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/selnonex/giftapp/spinvirtualapp/ugegorod/MainActivity3;->startActivity(Landroid/content/Intent;)V");
                            startActivity(intent);
                        }
                    });
                } else {
                    Toast.makeText(MainActivity3.this, "Please Check your Internet Connection!", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Same flow again. Any change to the ad or navigation path has to be copied into this
        // handler as well.
        play_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    admobAds.showInterstitial(new Admob.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            Intent intent = new Intent(MainActivity3.this, SpinActivity.class);
                            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/selnonex/giftapp/spinvirtualapp/ugegorod/MainActivity3;->startActivity(Landroid/content/Intent;)V");
                            startActivity(intent);
                        }
                    });
                } else {
                    Toast.makeText(MainActivity3.this, "Please Check your Internet Connection!", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Same flow. It also requires a network before any ad is loaded.
        spotify_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    admobAds.showInterstitial(new Admob.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            Intent intent = new Intent(MainActivity3.this, SpinActivity.class);
                            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/selnonex/giftapp/spinvirtualapp/ugegorod/MainActivity3;->startActivity(Landroid/content/Intent;)V");
                            startActivity(intent);
                        }
                    });
                } else {
                    Toast.makeText(MainActivity3.this, "Please Check your Internet Connection!", Toast.LENGTH_LONG).show();
                }
            }
        });

        // This is the last of the six identical handlers. Without a network it shows only the
        // toast and never opens SpinActivity.
        steam_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    admobAds.showInterstitial(new Admob.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            Intent intent = new Intent(MainActivity3.this, SpinActivity.class);
                            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/selnonex/giftapp/spinvirtualapp/ugegorod/MainActivity3;->startActivity(Landroid/content/Intent;)V");
                            startActivity(intent);
                        }
                    });
                } else {
                    Toast.makeText(MainActivity3.this, "Please Check your Internet Connection!", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Same logic as MainActivity.isNetworkAvailable: it is true only for an active, connected
     * network, and false when the service is missing, there is no active network, or a
     * NullPointerException occurs.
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
