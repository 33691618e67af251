/*
 * Holds a context, an authenticator and an item list, plus a value built from this instance by
 * FingerprintDialogFragment3 and an empty HashMap.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class BrowserActionsFallbackMenuAdapter2 implements updateHelpMessageText {
    public final Context asInterface;
    public final authenticateWithFingerprint values;
    public final buildFallbackMenuItemList asBinder;
    public final isAffectedOnePlusDevices valueOf;
    public final HashMap ICustomTabsCallbackStub;

    public BrowserActionsFallbackMenuAdapter2(Context context, authenticateWithFingerprint authenticator,
            buildFallbackMenuItemList itemList) {
        this.asInterface = context;
        this.values = authenticator;
        this.asBinder = itemList;
        // Passing this during construction lets FingerprintDialogFragment3 see the object before
        // ICustomTabsCallbackStub is assigned on the next line.
        this.valueOf = (isAffectedOnePlusDevices) new isTkq1Build<>(new FingerprintDialogFragment3(this), null, 2, null);
        this.ICustomTabsCallbackStub = new HashMap<>();
    }
}
