/*
 * Immutable holder that groups five collaborators so they can be passed around as one value.
 */
package unnamed;

public final class DependencyBundle {
    public final BundleDelegate delegate;
    public final IntentUpdater intentUpdater;
    public final ShareIntentSetter shareIntentSetter;
    public final SoftInputHelper softInputHelper;
    public final ShareTargetListener shareTargetListener;

    /**
     * The parameter order differs from the field order: the share-target listener comes second and
     * the intent updater fourth, so callers must match the parameter positions.
     */
    public DependencyBundle(BundleDelegate delegate, ShareTargetListener shareTargetListener, SoftInputHelper softInputHelper, IntentUpdater intentUpdater, ShareIntentSetter shareIntentSetter) {
        this.delegate = delegate;
        this.shareTargetListener = shareTargetListener;
        this.softInputHelper = softInputHelper;
        this.intentUpdater = intentUpdater;
        this.shareIntentSetter = shareIntentSetter;
    }
}
