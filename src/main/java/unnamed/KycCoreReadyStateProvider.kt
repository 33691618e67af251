/*
 * Returns KycCore.getReadyState() read at invoke time, so each call sees the current state.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity
import kotlin.jvm.internal.Lambda

class KycCoreReadyStateProvider(private val activity: KycBaseActivity) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return KycCore.getReadyState()
    }
}
