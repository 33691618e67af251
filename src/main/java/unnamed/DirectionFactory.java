/*
 * Factory whose get builds a new getDirection on every call. It does not hand over a
 * SharedPreferences instance; it passes the stored provider itself through
 * pickSuitableFpsRange.ICustomTabsCallbackStub and gives the result to getDirection. create is the
 * only way to build it.
 */
package unnamed;

import android.content.SharedPreferences;

public final class DirectionFactory implements getCorrectedFpsRange {
    private final AspectRatioLegacyApi21Quirk<SharedPreferences> preferencesProvider;

    private DirectionFactory(AspectRatioLegacyApi21Quirk<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static DirectionFactory create(AspectRatioLegacyApi21Quirk<SharedPreferences> preferencesProvider) {
        return new DirectionFactory(preferencesProvider);
    }

    @Override 
    public final Object get() {
        return new getDirection(pickSuitableFpsRange.ICustomTabsCallbackStub(this.preferencesProvider));
    }
}
