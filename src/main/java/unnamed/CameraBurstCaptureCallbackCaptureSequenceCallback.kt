/*
 * Each call inflates a ResultActivityBinding using the result activity's layout inflater.
 */
package unnamed

class CameraBurstCaptureCallbackCaptureSequenceCallback(private val client: kyc.ResultActivity) :
    Function0<ResultActivityBinding> {

    override fun invoke(): ResultActivityBinding =
        ResultActivityBinding.inflate(client.layoutInflater)
}
