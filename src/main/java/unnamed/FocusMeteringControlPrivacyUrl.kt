/*
 * Builds the default privacy notice address by appending UrlSuffix.value() to a fixed base URL,
 * recomputed on each call. INSTANCE is the shared instance.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FocusMeteringControlPrivacyUrl : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        val s = UrlSuffix.value()
        return StringBuilder("https://payments.example/terms-and-condition/privacy-notice").append(s).toString()
    }

    companion object {
        @JvmField
        val INSTANCE = FocusMeteringControlPrivacyUrl()
    }
}
