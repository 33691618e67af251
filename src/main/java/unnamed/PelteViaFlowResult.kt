/*
 * Bundles a status string, a flow status and optional extra data.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.constants.DigitalIdentityExtraData

data class PelteViaFlowResult(
    val pelteViaStatus: String,
    val flowStatus: FlowStatus,
    val extra: DigitalIdentityExtraData?
)
