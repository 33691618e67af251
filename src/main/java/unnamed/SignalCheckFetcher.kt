/*
 * A zero-argument function that returns whatever provider.source.fetch() yields.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SignalCheckFetcher(private val provider: SignalCheckProvider) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return provider.source.fetch()
    }
}
