/*
 * Returns the request callback stored in KycCoreSdk's dependencies, typed Any?.
 */
package unnamed

class RequestCallbackSupplier(private val flowController: NavigatorFlowController) : () -> Any? {

    override fun invoke(): Any? {
        return KycCoreSdk.dependencies.requestCallback
    }
}
