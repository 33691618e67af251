/*
 * Continuation passed to SubmitDocumentsService.submitDocuments, wrapping the caller's completion;
 * its public fields are slots that submitDocuments can read and write while it runs.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.service.SubmitDocumentsService
import kotlin.jvm.internal.Ref

class SubmitDocumentsContinuation(
    private val owner: SubmitDocumentsService,
    completion: ResolutionCorrector
) : ResolutionCorrector(completion) {
    @JvmField
    var savedRequest: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var savedState: ExposureState? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var savedItem: Any? = null

    @JvmField
    var savedValue: Any? = null

    @JvmField
    var resultRef: Ref.ObjectRef<Any?>? = null

    @JvmField
    var service: SubmitDocumentsService? = null

    override fun invokeSuspend(outcome: Any?): Any? {
        this.result = outcome
        // Setting the sign bit leaves the low bits of label intact; the resumed submitDocuments
        // call then receives this object with result already stored.
        this.label = this.label or Int.MIN_VALUE
        val serviceFlags = SubmitDocumentsService.FLAGS
        return owner.submitDocuments(this)
    }
}
