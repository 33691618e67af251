/*
 * Combines ImageCapture and CaptureBundles into one type and adds no members.
 */
package unnamed;

public interface CaptureCapabilities extends ImageCapture, CaptureBundles {
}
