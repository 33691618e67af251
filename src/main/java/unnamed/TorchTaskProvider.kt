/*
 * Function object that returns KycCoreSdk.getInstance() each time it is invoked.
 */
package unnamed

class TorchTaskProvider(private val task: KycCoreSdkHolder) :
    () -> KycCoreSdk {
    override fun invoke() = KycCoreSdk.getInstance()
}
