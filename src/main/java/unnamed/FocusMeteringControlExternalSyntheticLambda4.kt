/*
 * Builds a terms-and-conditions address by appending CustomTabsClient25.urlSuffix() directly to a
 * fixed base string; INSTANCE is one shared, stateless instance.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FocusMeteringControlExternalSyntheticLambda4 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        val uri = CustomTabsClient25.urlSuffix()
        return "https://payments.example/terms-and-condition/payments$uri"
    }

    companion object {
        @JvmField
        val INSTANCE = FocusMeteringControlExternalSyntheticLambda4()
    }
}
