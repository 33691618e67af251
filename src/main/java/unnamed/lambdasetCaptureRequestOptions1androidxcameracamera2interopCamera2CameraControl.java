/*
 * A final subclass that adds nothing and inherits all its behavior from its parent.
 */
package unnamed;

public final class lambdasetCaptureRequestOptions1androidxcameracamera2interopCamera2CameraControl extends lambdasetCaptureRequestOptions0androidxcameracamera2interopCamera2CameraControl {
}
