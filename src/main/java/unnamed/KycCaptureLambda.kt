/*
 * Callable that initializes the capture activity before returning the shared UploadSession
 * instance.
 */
package unnamed

import com.iab.digitalidentity.sdk.base.KycCaptureActivity

public class KycCaptureLambda(private val activity: KycCaptureActivity) : () -> Any? {
    override fun invoke(): Any? {
        activity.initialize()
        return UploadSession.getInstance()
    }
}
