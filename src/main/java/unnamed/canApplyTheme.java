/*
 * Acts as a factory holding three providers, for Gson, createRatingBar and SharedPreferences. Each
 * get() call builds a new applyTheme from whatever the three providers return at that moment.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class canApplyTheme implements getCorrectedFpsRange {
	private final AspectRatioLegacyApi21Quirk<Gson> gsonProvider;
	private final AspectRatioLegacyApi21Quirk<createRatingBar> ratingBarProvider;
	private final AspectRatioLegacyApi21Quirk<SharedPreferences> preferencesProvider;

	private canApplyTheme(AspectRatioLegacyApi21Quirk<Gson> gsonProvider, AspectRatioLegacyApi21Quirk<createRatingBar> ratingBarProvider, AspectRatioLegacyApi21Quirk<SharedPreferences> preferencesProvider) {
		this.gsonProvider = gsonProvider;
		this.ratingBarProvider = ratingBarProvider;
		this.preferencesProvider = preferencesProvider;
	}

	/**
	 * The constructor is private, so this static method is the only way to build the factory.
	 */
	public static canApplyTheme asBinder(AspectRatioLegacyApi21Quirk<Gson> gsonProvider, AspectRatioLegacyApi21Quirk<createRatingBar> ratingBarProvider, AspectRatioLegacyApi21Quirk<SharedPreferences> preferencesProvider) {
		return new canApplyTheme(gsonProvider, ratingBarProvider, preferencesProvider);
	}

	/**
	 * Every call asks each provider again, so whether the applyTheme instances share a Gson or
	 * preferences object depends on the providers.
	 */
	public final Object get() {
		return new applyTheme((Gson) this.gsonProvider.get(), (createRatingBar) this.ratingBarProvider.get(), (SharedPreferences) this.preferencesProvider.get());
	}
}
