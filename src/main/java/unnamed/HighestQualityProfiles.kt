/*
 * Opens a confirmation dialog through the host's dialog helper, passing the host's current screen
 * content and a KycActionHandler that carries a delete action.
 */
package unnamed

import ui.KycScreen

internal class HighestQualityProfiles(
    private val isKtp: Boolean,
    private val host: KycScreen
): Function0<Unit> {
    // Shows the delete confirmation for either the KTP photo or the selfie
    override fun invoke() {
        // The isKtp flag set at construction is the only thing that picks DELETE_KTP or
        // DELETE_SELFIE.
        if (isKtp) LanmeMexDialogs.showConfirmation(
            host.lanmeMexDialogs,
            host,
            host.screenData.value.content,
            KycActionHandler(host, KycAction.DELETE_KTP)
        )
        else LanmeMexDialogs.showConfirmation(
            host.lanmeMexDialogs,
            host,
            host.screenData.value.content,
            KycActionHandler(host, KycAction.DELETE_SELFIE)
        )
    }
}
