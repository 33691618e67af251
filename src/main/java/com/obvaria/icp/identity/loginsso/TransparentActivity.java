/*
 * Shows a layout by resource id and calls finish right away, so the activity closes as soon as it
 * is created.
 */
package com.obvaria.icp.identity.loginsso;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class TransparentActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492893);
        finish();
    }
}
