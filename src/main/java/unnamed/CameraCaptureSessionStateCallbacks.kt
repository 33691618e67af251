/*
 * Each call returns KycCoreSdk.createViewModel() for the result activity.
 */
package unnamed

class CameraCaptureSessionStateCallbacks(private val client: kyc.ResultActivity) :
    Function0<Any?> {

    override fun invoke(): Any? {
       val kycCoreSdk = client.kycCoreSdk
       return KycCoreSdk.createViewModel()
    }
}
