/*
 * Resolves AppLocales once at construction from the context and options through
 * AppLocalesProvider.Companion.create, and keeps the result.
 */
package unnamed;

import android.content.Context;

public final class AppLocalesHolder {
    public final AppLocales locales;

    public AppLocalesHolder(Context context, LocaleOptions options) {
        locales = AppLocalesProvider.Companion.create(context, options);
    }
}
