/*
 * Forwards the response, cast to a nullable string list (a non-list throws), together with sdk and
 * function to ConsentSDK's rejected-consent handler.
 */
package unnamed

import com.talrirel.consent_sdk.core.ConsentSDK

class setHorizontalGravity(
    private val sdk: ConsentSDK,
    private val function: (List<String>) -> Unit
) : (Any?) -> Unit {

    override fun invoke(response: Any?) {
        ConsentSDK.`_access$handleRejectedConsents`(sdk, (response as List<String>?), function)
    }
}
