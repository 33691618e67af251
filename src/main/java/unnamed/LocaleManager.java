/*
 * Keeps the app language process-wide in static volatile fields, reached through the singleton
 * INSTANCE. setLocale records a choice and persists its enum name under "selected_language" in the
 * "digital_identity_locale_prefs" preferences. getLocale restores that name lazily on the first
 * read, once a context is known. wrapContext returns a context whose configuration uses the
 * current language. Locking uses the instance monitor, so it only serializes callers that share
 * INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

public final class LocaleManager {

    public final void setLocale(final Context context, final AppLanguage latestLocale) {

        synchronized (this) {
            locale = latestLocale;

            // Stores the application context rather than the caller's, since it lives in a static
            // field and is reused for later preference reads.
            appContext = context.getApplicationContext();
            final Context appContext = LocaleManager.appContext;
            SharedPreferences sharedPreferences = null;
            if (appContext != null) {
                sharedPreferences = appContext.getSharedPreferences("digital_identity_locale_prefs", 0);
            }
            if (sharedPreferences != null) {
                // Stores the enum name so getLocale can restore it with valueOf; apply writes
                // asynchronously.
                sharedPreferences.edit().putString("selected_language", locale.name()).apply();
            }

            // Marks the language resolved so a later getLocale does not overwrite this explicit
            // choice with the stored one.
            localeResolved = true;
        }
    }

    public final Context wrapContext(final Context context) {

        // Also records the application context, so a later getLocale can read preferences even if
        // setLocale was never called; this method takes no lock.
        appContext = context.getApplicationContext();

        final Locale locale = getLocale().toLocale();
        // Copies the current configuration so only the locale differs in the returned context.
        final Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);

        return context.createConfigurationContext(configuration);
    }

    public final AppLanguage getLocale() {
        synchronized (this) {
            // Until resolved, each call retries. With no context recorded yet, it returns the
            // default and stays unresolved.
            if (!localeResolved) {
                final Context appContext = LocaleManager.appContext;
                SharedPreferences sharedPreferences = null;
                if (appContext != null) {
                    sharedPreferences = appContext.getSharedPreferences("digital_identity_locale_prefs", 0);
                }
                if (sharedPreferences != null) {
                    final String string = sharedPreferences.getString("selected_language", null);
                    if (string != null) {
                        AppLanguage resolvedLocale = null;
                        try {
                            resolvedLocale = AppLanguage.valueOf(string);
                        }
                        catch (final Throwable t) {
                            // A stored name that matches no AppLanguage constant makes valueOf
                            // throw. The throwable is swallowed and resolvedLocale stays null.
                            t.getMessage();
                        }
                        if (resolvedLocale != null) {
                            locale = resolvedLocale;
                        }
                        else {
                            // Returns without marking resolved, so the bad stored name is looked
                            // up again on every call.
                            return locale;
                        }
                        localeResolved = true;
                    }
                }
            }
            return locale;
        }
    }

    public static final LocaleManager INSTANCE = new LocaleManager();
    private static volatile AppLanguage locale = AppLanguage.Companion.getDefault();
    private static volatile boolean localeResolved = false;
    private static volatile Context appContext = null;
}
