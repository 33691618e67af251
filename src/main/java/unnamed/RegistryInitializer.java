/*
 * Runs a registration sequence at class load and again through ensureRegistered, which stops after
 * its first step whenever onAnimationCancel.asInterface() returns true.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class RegistryInitializer {

    // Runs the same registration as ensureRegistered() when the class is loaded.
    static {
        new AbsActionBarViewVisibilityAnimListener();
        ActivityChooserModelHistoricalRecord.asBinder();
        ActivityChooserModelHistoricalRecord.asBinder();
        try {
            setSplitBackground.values();
            if (!onAnimationCancel.asInterface()) {
                MenuItemImpl1.valueOf(new AbsActionBarViewVisibilityAnimListener());
                getTabContainer.ICustomTabsCallbackStub();
            }
        } catch (GeneralSecurityException e) {
            // A GeneralSecurityException during loading surfaces as ExceptionInInitializerError,
            // and later uses of the class then fail.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void ensureRegistered() throws GeneralSecurityException {
        setSplitBackground.values();
        // The remaining two steps run only while asInterface() returns false.
        if (onAnimationCancel.asInterface()) {
            return;
        }
        MenuItemImpl1.valueOf(new AbsActionBarViewVisibilityAnimListener());
        getTabContainer.ICustomTabsCallbackStub();
    }
}
