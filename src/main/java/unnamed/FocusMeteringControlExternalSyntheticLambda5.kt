/*
 * Callback that disables the started button, then passes the consent data's uuid to function.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.model.UnifiedKycResponse
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ui.ActionButton

class FocusMeteringControlExternalSyntheticLambda5(
    private val started: ActionButton,
    private val function: Function1<String, Unit>,
    private val data: UnifiedKycResponse.InitiateConsentData?,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        started.isEnabled = false
        // An empty string is sent when data or its uuid is null.
        function(data?.uuid ?: "")
    }
}
