/*
 * Turns a permission handler into a callback that forwards each permission event to the tracker,
 * along with the handler's analytics client, screen name and flow name.
 */
package unnamed

class CameraPermissionEventReference(
    private val info: screens.CameraPermissionHandler
) : ((PelteViaPermissionUtil.PelteViaPermissionEvent) -> Unit) {

    override fun invoke(stub: PelteViaPermissionUtil.PelteViaPermissionEvent) {

        PermissionEventTracker.track(
            info.analyticsClient.value,
            info.screenName.value,
            info.flowName.value,
            "",
            stub
        )

    }

}
