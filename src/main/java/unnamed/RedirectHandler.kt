/*
 * A function object over a nullable ApiErrorEvent that holds a LegacySdk and a RedirectState.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.KycApiErrorType
import com.iab.digitalidentity.sdk.legacy.LegacySdk

class RedirectHandler(
    private val legacySdk: LegacySdk,
    private val state: RedirectState,
) : (ApiErrorEvent?) -> Unit {
    override fun invoke(activity: ApiErrorEvent?) {
        // A null event returns immediately; otherwise only the event's error type is read.
        if (activity != null) {
            // The error type is read but not acted upon
            val errorType: KycApiErrorType = activity.errorType
            val errorType1: KycApiErrorType = activity.errorType
        }
    }
}
