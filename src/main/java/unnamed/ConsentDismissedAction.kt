/*
 * When called, logs a dismissal analytics event with the vendor list and shared event properties
 * through the SDK tracker, then runs the wrapped callback.
 */
package unnamed

import com.talrirel.consent_sdk.core.ConsentSDK

class ConsentDismissedAction(
    private val sdk: ConsentSDK,
    private val includedRemoteVendors: List<String?>,
    private val action: () -> Unit,
) : () -> Unit {

    override operator fun invoke() {
        sdk.analyticTracker.trackEvent(
            "GP Mini App User Consent Dismissed",
            includedRemoteVendors,
            ConsentEventProperties.properties as Map<String, Any?>
        )
        // Runs only after trackEvent returns, so a throwing tracker skips the callback.
        action.invoke()
    }
}
