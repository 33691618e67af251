/*
 * Immutable pair of a Vibrator and an F4RemoteConfig.KnockConfig, set once in the constructor.
 */
package unnamed;

import android.os.Vibrator;

import com.obvaria.f4.F4RemoteConfig;

public final class dispatchMenuVisibilityChanged {

    public final F4RemoteConfig.KnockConfig asBinder;

    public final Vibrator valueOf;

    /**
     * The parameter order (vibrator first) differs from the field declaration order, so match by
     * type when calling.
     */
    public dispatchMenuVisibilityChanged(Vibrator vibrator, F4RemoteConfig.KnockConfig knockConfig) {
        this.valueOf = vibrator;
        this.asBinder = knockConfig;
    }
}
