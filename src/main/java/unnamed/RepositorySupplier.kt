/*
 * Fetches the KycRepository from the SDK's dependency repository provider on each invoke.
 */
package unnamed

class RepositorySupplier(private val flowController: NavigatorFlowController) : () -> KycRepository {

    override fun invoke(): KycRepository {
        return KycCoreSdk.dependencies.repositoryProvider.get() as KycRepository
    }
}
