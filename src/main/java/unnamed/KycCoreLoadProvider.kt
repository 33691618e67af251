package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Loads from the core repository anew on every invoke.
 */
class KycCoreLoadProvider(private val kycCore: KycCore) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return KycCore.dependencies.repository.load()
    }
}
