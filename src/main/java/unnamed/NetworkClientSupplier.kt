/*
 * Returns the network client from the SDK's dependency provider, cast to NetworkClient.
 */
package unnamed

class NetworkClientSupplier(private val flowController: NavigatorFlowController) : () -> NetworkClient {

    override fun invoke(): NetworkClient {
        return KycCoreSdk.dependencies.networkClientProvider.get() as NetworkClient
    }
}
