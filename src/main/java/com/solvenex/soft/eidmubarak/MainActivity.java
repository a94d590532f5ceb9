/*
 * Shows the home layout and wires its two buttons, each starting one of the Eid screens through an
 * explicit intent; the home screen does not finish, so it stays below the screen it opens.
 */
package com.solvenex.soft.eidmubarak;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher's home screen: one button opens the Eid al-Fitr cards, the other the Eid al-Adha
 * cards.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or findViewById returns null and
        // setting the listeners throws.
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_eid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity.this is needed because a plain this inside the anonymous listener
                // is the listener, which is not a Context.
                startActivity(new Intent(MainActivity.this, EidActivity.class));
            }
        });
        findViewById(R.id.btn_eid_adha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, EidAdhaActivity.class));
            }
        });
    }
}
