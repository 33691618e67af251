/*
 * Holds a ShareIntentIcon and a ShareIntentListener together in two final public fields that the
 * constructor sets once.
 */
package unnamed;

public final class ShareIntentPair {
    public final ShareIntentIcon icon;
    public final ShareIntentListener listener;

    public ShareIntentPair(ShareIntentIcon icon, ShareIntentListener listener) {
        this.icon = icon;
        this.listener = listener;
    }
}
