package unnamed

import com.iab.digitalidentity.sdk.model.PelteViaIntentModel

/**
 * Navigator event that carries the intent model used to start the PelteVia flow.
 */
data class LaunchPelteVia(
    val data: PelteViaIntentModel
) : NavigatorEvent()
