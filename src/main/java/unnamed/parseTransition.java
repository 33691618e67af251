/*
 * Each get() call supplies SharedPreferences by taking a Context from the provider and passing it
 * to DataModule.valueOf. A null result is never returned; it becomes a NullPointerException whose
 * message states the provider method is non-nullable. Instances come only from the static create
 * method, because the constructor is private.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvaria.narad.core.internal.di.module.DataModule;

public final class parseTransition implements getCorrectedFpsRange {
    private final AspectRatioLegacyApi21Quirk<Context> provider;

    private parseTransition(AspectRatioLegacyApi21Quirk<Context> aspectRatioLegacyApi21Quirk) {
        this.provider = aspectRatioLegacyApi21Quirk;
    }

    public static parseTransition create(AspectRatioLegacyApi21Quirk<Context> aspectRatioLegacyApi21Quirk) {
        return new parseTransition(aspectRatioLegacyApi21Quirk);
    }

    @Override
    public final Object get() {
        Context context = this.provider.get();
        DataModule dataModule = DataModule.INSTANCE;
        SharedPreferences preferences = DataModule.valueOf(context);
        if (preferences == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return (SharedPreferences) preferences;
    }
}
