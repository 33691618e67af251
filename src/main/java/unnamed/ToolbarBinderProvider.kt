/*
 * Zero-argument function that returns the current KycCoreSdk.session() on each call.
 */
package unnamed

import kotlin.jvm.internal.Lambda

public class ToolbarBinderProvider(private val toolbar: KycCoreSdk) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return KycCoreSdk.session()
    }
}
