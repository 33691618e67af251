package com.iab.digitalidentity.sdk.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import unnamed.ContextWrapperFactory;
import unnamed.Injected;
import unnamed.ThemeManager;

/**
 * Abstract base Activity for each Kyc flow screen that wants to use
 * the full-screen look. This applies the theme and makes the
 * status bar and navigation bar transparent.
 */
public abstract class ThemedBaseActivity extends AppCompatActivity {
    /**
     * This may stay null, in which case onCreate keeps the manifest theme.
     */
    @Injected
    public ThemeManager themeManager;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrap the base context before attaching it
        Context wrappedContext = ContextWrapperFactory.INSTANCE.wrap(newBase);
        super.attachBaseContext(wrappedContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ThemeManager manager = this.themeManager;
        if (manager != null) {
            // setTheme must be called before super.onCreate so that the views created there use
            // the theme.
            setTheme(manager.getThemeResId());
        }

        // Let content extend behind system bars
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        super.onCreate(savedInstanceState);
    }
}
