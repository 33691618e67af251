/*
 * Reads KycCore.getAvailability() on every invoke, not once at construction.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class KycCoreAvailabilityProvider(private val kycCore: KycCore) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return KycCore.getAvailability()
    }
}
