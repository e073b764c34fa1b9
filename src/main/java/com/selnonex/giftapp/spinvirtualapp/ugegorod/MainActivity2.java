/*
 * Second screen: it inflates activity_main2 and wires next_button so that each tap starts
 * MainActivity3 straight from the click. Nothing is posted or awaited first, which is why
 * ScreensTest checks for it without idling the looper.
 */
package com.selnonex.giftapp.spinvirtualapp.ugegorod;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Second screen. Its button opens the store screen, MainActivity3.
 */
public class MainActivity2 extends AppCompatActivity {
    private ImageButton next_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        next_btn = findViewById(R.id.next_button);
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity2.this, MainActivity3.class));
            }
        });
    }
}
