/*
 * Marker value of type MarkerBase, shared through the static INSTANCE.
 */
package unnamed;

public final class CameraMode extends MarkerBase {
    public static final CameraMode INSTANCE = new CameraMode();
}
