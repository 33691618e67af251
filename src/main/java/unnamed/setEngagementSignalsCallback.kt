/*
 * Zero-argument callback that sets the session's IconCompatParcelizer flag to true.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class setEngagementSignalsCallback(private val session: newSessionWithExtras) : Lambda<Any?>(0), Function0<Any?> {
    override operator fun invoke() : Any? { session.IconCompatParcelizer = true ; return Unit }
}
