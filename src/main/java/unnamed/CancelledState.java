/*
 * Holds one shared instance of a CaptureState subtype that adds no state or behaviour.
 */
package unnamed;

public final class CancelledState extends CaptureState {
    public static final CancelledState INSTANCE = new CancelledState();
}
