/*
 * Zero-argument function that reads the holder's kycCoreSdk field, then returns the shared
 * KycCoreSdk.service() result.
 */
package unnamed

import kotlin.jvm.internal.Lambda

public class CallbacksProvider(private val callback: KycSdkHolder) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val kycCoreSdk = callback.kycCoreSdk
        return KycCoreSdk.service()
    }
}
