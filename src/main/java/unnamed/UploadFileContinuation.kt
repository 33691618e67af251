/*
 * Continuation state for a suspended uploadFile call on KycSdkDataCaptureService; its fields hold
 * values kept across suspension.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.service.KycSdkDataCaptureService
import java.io.File
import kotlin.jvm.internal.Ref

class UploadFileContinuation(
    private val service: KycSdkDataCaptureService,
    corrector: ContinuationBase?
) : ContinuationBase(corrector) {
    var capturedService: KycSdkDataCaptureService? =
        null
    var kycIdentifier: String? =
        null
    var file: File? =
        null
    var covid19TestResult: Map<*, *>? =
        null
    var labelToTypeMap: Any? =
        null
    var responseRef: Ref.ObjectRef<*>? =
        null
    var symbol = 0
    /**
     * Stores the incoming result, sets the sign bit of symbol, and calls uploadFile again with
     * this continuation and null arguments.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        this.labelToTypeMap = `$result`
        symbol = symbol or Integer.MIN_VALUE
        return service.uploadFile(null, null, null, this)
    }
}
