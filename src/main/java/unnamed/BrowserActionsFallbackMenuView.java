/*
 * Holds one static value, built by isTkq1Build from BrowserActionsIntent.values when the class
 * initializes.
 */
package unnamed;

public abstract class BrowserActionsFallbackMenuView {
    public static final isAffectedOnePlusDevices ICustomTabsCallbackStub = (isAffectedOnePlusDevices) new isTkq1Build<>(BrowserActionsIntent.values, null, 2, null);
}
