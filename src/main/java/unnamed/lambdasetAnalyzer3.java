/*
 * Tracks one claim through an AtomicReference. valueOf succeeds only while the holder is empty and
 * then fills it, and values empties the holder and returns the shared
 * getOnePixelShiftEnabled.asBinder array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

final class lambdasetAnalyzer3 extends getDefaultConfig {
    final AtomicReference<Object> holder = new AtomicReference<>(null);

    public lambdasetAnalyzer3() {
    }

    @Override
    public final boolean valueOf(Object obj) {
        // Returns false when the holder is already set, so a second valueOf fails until values
        // clears it.
        if (this.holder.get() != null) {
            return false;
        }
        this.holder.set(clearAnalyzer.ICustomTabsCallbackStub());
        return true;
    }

    @Override
    public final shouldSetAeModeAlwaysFlash[] values(Object obj) {
        this.holder.set(null);
        return getOnePixelShiftEnabled.asBinder;
    }
}
