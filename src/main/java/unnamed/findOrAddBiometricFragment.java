/*
 * LiveData subclass whose only addition is a public, mutable static instance slot.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public final class findOrAddBiometricFragment extends LiveData {
    public static findOrAddBiometricFragment ICustomTabsCallbackStub;
}
