/*
 * Each call returns KycCoreSdk.createPresenter(), with the callback's kycCoreSdk serving only as
 * the with receiver.
 */
package unnamed

class Camera2SessionOptionUnpacker(private val callback: CameraBurstCaptureCallback) :
    Function0<Any?> {

    override fun invoke(): Any? =
        with(callback.kycCoreSdk) {
            return@with KycCoreSdk.createPresenter()
        }
}
