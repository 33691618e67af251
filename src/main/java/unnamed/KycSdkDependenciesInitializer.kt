/*
 * Supplies the KYC SDK dependencies on invoke by calling KycSdk.createDependencies.
 */
package unnamed

internal class KycSdkDependenciesInitializer(
    private val sdk: KycSdk
) : Function0<Any?> {

    override fun invoke(): Any? {
        return KycSdk.createDependencies()
    }
}
