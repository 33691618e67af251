/*
 * Carries the state of a suspending call to service.asInterface: the public fields keep values
 * across suspension, and each resume stores the incoming result and re-enters that call with this
 * same object as its continuation.
 */
package unnamed

import com.iab.digitalidentity.sdk.core.network.service.SubmitDocumentsService
import kotlin.jvm.internal.Ref

class CustomTabColorSchemeParams(
    private val service: SubmitDocumentsService,
    completion: ResolutionCorrector
) : ResolutionCorrector(completion) {

    @JvmField
    var savedService: SubmitDocumentsService? = null

    @JvmField
    var savedRef: Ref.ObjectRef<Any?>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Flags the continuation as resumed before re-entering the suspend function.
        label = label or Int.MIN_VALUE
        return service.asInterface(this)
    }
}
