/*
 * Supplies fixed icon and title resource ids plus an owner and an enabled switch through four
 * getters.
 */
package unnamed;

public final class ResourceParams extends getTargetOriginFromBundle {
    private final int iconResId;
    private final populateSurfaceToStreamUseCaseMapping owner;
    private final boolean enabled;
    private final int titleResId;

    public ResourceParams(populateSurfaceToStreamUseCaseMapping owner, boolean enabled) {
        this.owner = owner;
        // Both ids are fixed here, whatever the arguments; only the owner and enabled switch come
        // from the caller.
        this.iconResId = 2131231066;
        this.titleResId = 2131099786;
        this.enabled = enabled;
    }

    @Override
    public final boolean ICustomTabsCallbackStub() {
        // Returns the enabled switch given at construction.
        return this.enabled;
    }

    @Override
    public final int asBinder() {
        return this.iconResId;
    }

    @Override
    public final int valueOf() {
        return this.titleResId;
    }

    @Override
    public final populateSurfaceToStreamUseCaseMapping values() {
        // Returns the owner given at construction.
        return this.owner;
    }
}
