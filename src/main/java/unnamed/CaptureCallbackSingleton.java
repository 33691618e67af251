/*
 * Holds one shared CaptureCallback instance, created when the class loads.
 */
package unnamed;

public final class CaptureCallbackSingleton extends CaptureCallback {
    public static final CaptureCallbackSingleton INSTANCE = new CaptureCallbackSingleton();
}
