package unnamed;

/**
 * Set of theme colors used by the UI.
 */
public interface ListPopupWindow2 {
    /**
     * Each method returns one color as a packed ARGB int.
     */
    int ICustomTabsCallbackStub();
    int IEngagementSignalsCallbackStub();
    int ITrustedWebActivityCallbackStub();
    int asBinder();
    int asInterface();
    int valueOf();
    int values();
}
