/*
 * Supplies, on each invoke, the action router returned by KycCoreSdk.createActionRouter.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class ActionRouterFactory(private val activity: KycBaseActivity) : () -> Any? {

    override fun invoke(): Any? {
        return KycCoreSdk.createActionRouter()
    }
}
