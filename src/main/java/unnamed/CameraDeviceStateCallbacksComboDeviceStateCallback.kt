/*
 * Each call returns KycCoreSdk.createViewModel(), with the activity's kycCoreSdk serving only as
 * the let receiver.
 */
package unnamed

class CameraDeviceStateCallbacksComboDeviceStateCallback(private val activity: kyc.HostActivity) :
    Function0<Any?> {

    override fun invoke(): Any? =
        with(activity) {
            kycCoreSdk.let {
                return@with KycCoreSdk.createViewModel()
            }
        }
}
