/*
 * Supplies one shared CaptureState instance that adds no fields or methods of its own.
 */
package unnamed;

public final class CaptureFailedState extends CaptureState {
    public static final CaptureFailedState INSTANCE = new CaptureFailedState();
}
