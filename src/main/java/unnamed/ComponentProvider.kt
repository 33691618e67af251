/*
 * Supplies the component for a capture activity by calling the activity's initialize() first and
 * then returning what the shared locator's component provides.
 */
package unnamed

import com.iab.digitalidentity.sdk.base.KycCaptureActivity
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ComponentProvider(
    private val activity: KycCaptureActivity
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        activity.run {
            initialize()
            return KycServiceLocator.instance.component.provide()
        }
    }
}
