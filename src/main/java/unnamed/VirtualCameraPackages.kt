/*
 * Returns a new mutable HashSet holding one package-style name on every call.
 */
package unnamed

object VirtualCameraPackages : () -> HashSet<String> {
    override fun invoke() = hashSetOf("virtual.camera.app")
}
