/*
 * Carries the state of a suspending call to SubmitDocumentsService.valueOf: the public fields keep
 * values across suspension, and each resume stores the incoming result and re-enters that call
 * with service and this same object.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.service.SubmitDocumentsService
import kotlin.jvm.internal.Ref

class CustomTabColorSchemeParamsBuilder(
    private val service: SubmitDocumentsService,
    completion: ResolutionCorrector
) : ResolutionCorrector(completion) {

    @JvmField
    var savedRef: Ref.ObjectRef<Any?>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @JvmField
    var savedService: SubmitDocumentsService? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Flags the continuation as resumed before re-entering the suspend function.
        label = label or Int.MIN_VALUE
        return SubmitDocumentsService.valueOf(service, this)
    }
}
