/*
 * Holds one shared CaptureResultListener, created once when the class is loaded.
 */
package unnamed;

public abstract class CaptureResultListenerHolder {
    public static final CaptureResultListener listener = new CaptureResultListener();
}
