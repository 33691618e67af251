/*
 * Runs the wrapped action first, then refreshes the legacy flow, passing the same holder as both
 * arguments.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.LegacyFlow

class RefreshAction(
    private val action: () -> Unit,
    private val holder: LegacyFlow
) : () -> Unit {

    override fun invoke() {
        action()
        LegacyFlow.refresh(holder, holder)
    }
}
