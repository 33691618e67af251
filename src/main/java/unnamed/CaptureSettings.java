/*
 * Mutable capture options with their defaults: not recording, orientation -1, auto focus, enabled,
 * and every other flag off.
 */
package unnamed;

public class CaptureSettings {

    public boolean recording = false;
    public int orientation = -1;

    public enum FocusMode {
        AUTO,
        CONTINUOUS,
        INFINITY,
        MACRO
    }
    FocusMode focusMode = FocusMode.AUTO;
    boolean enabled = true;
    private boolean stabilized = false;

    boolean reserved = false;

    boolean locked = false;

    boolean autoAdjust = false;

    boolean highQuality = false;
}
