/*
 * Sets the locale from LocaleProvider.currentLocale() on the given builder and returns that same
 * builder.
 */
package unnamed;

public final class LocaleInjector implements BuilderTransformer {
    @Override
    public final LocaleAwareBuilder transform(final LocaleAwareBuilder localeSource) {
        final LocaleProvider configurationLocales = LocaleProvider.INSTANCE;
        localeSource.setLocale(LocaleProvider.currentLocale());
        return localeSource;
    }
}
