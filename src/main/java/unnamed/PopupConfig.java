/*
 * An immutable holder for popup, anchor and drag settings plus a priority. It is built only
 * through its package-visible constructor, and builder() returns a Builder whose fields all start
 * as null.
 */
package unnamed;

public final class PopupConfig extends ConfigBase {
    private final PopupSettings popup;
    private final AnchorSettings anchor;
    private final DragSettings dragEvent;
    /**
     * Boxed, so it may be null.
     */
    private final Integer priority;


    PopupConfig(PopupSettings popup, AnchorSettings anchor, DragSettings dragEvent, Integer priority, byte b) {
        this(popup, anchor, dragEvent, priority);
    }

    private PopupConfig(PopupSettings popup, AnchorSettings anchor, DragSettings dragEvent, Integer priority) {
        this.popup = popup;
        this.anchor = anchor;
        this.dragEvent = dragEvent;
        this.priority = priority;
    }

    public static Builder builder() {
        return new Builder((byte) 0);
    }

    public static final class Builder {
        PopupSettings popup = null;
        AnchorSettings anchor = null;
        Integer priority = null;

        Builder(byte b) {
            this();
        }

        private Builder() {
        }
    }
}
