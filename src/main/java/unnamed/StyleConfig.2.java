/*
 * Describes a display item whose icon and color come from resource ids set at construction and
 * never changed here; payload and the enabled state come from the caller, and the getters return
 * them unchanged.
 */
package unnamed;

public final class StyleConfig extends DisplayItem {
    public final ItemPayload payload;
    private boolean enabled;
    // Drawable and color resource ids.
    private int iconResId = 2131231065;
    private int colorResId = 2131099779;

    public StyleConfig(ItemPayload payload, boolean enabled) {
        this.payload = payload;
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int getIconResId() {
        return this.iconResId;
    }

    @Override
    public final int getColorResId() {
        return this.colorResId;
    }

    @Override
    public final ItemPayload getPayload() {
        return this.payload;
    }
}
