/*
 * An empty class with no state, whose only member is a no-argument constructor.
 */
package unnamed;

class lambdasetActive6androidxcameracamera2interopCamera2CameraControl {
    public lambdasetActive6androidxcameracamera2interopCamera2CameraControl() {
    }
}
