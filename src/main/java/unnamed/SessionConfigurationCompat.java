/*
 * Pairs a label holder with a session action; toString returns the holder's label.
 */
package unnamed;

public final class SessionConfigurationCompat {

    public LabelHolder labelHolder;
    SessionAction action;
    private final int version;

    public SessionConfigurationCompat(LabelHolder labelHolder,
                                      SessionAction action) {
        version = 2;

        this.labelHolder = labelHolder;
        this.action = action;
    }

    @Override
    public final String toString() {
        // labelHolder is public and mutable, so this throws NullPointerException if it has been
        // set to null.
        return labelHolder.label;
    }
}
