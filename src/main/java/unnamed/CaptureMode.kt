/*
 * Fixed set of three capture-mode constants.
 */
package unnamed

public enum class CaptureMode {
    CUSTOM_FRAME,
    DEEP_LEARN,
    DEEP_LEARN_AUTO_CAPTURE,
}
