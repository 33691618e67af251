/*
 * Zero-argument function that returns the component read from the shared KycCoreSdk instance each
 * time it is invoked.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kyc.KycActivity

public class CameraCharacteristicsMapProvider(private val info: KycActivity) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val handler = info.kycCoreSdk
        val toolbar = KycCoreSdk.instance.component.get()
        return toolbar
    }
}
