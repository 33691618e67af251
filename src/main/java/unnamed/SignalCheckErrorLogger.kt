/*
 * Logs any throwable's string form under the "SignalCheckProvider" tag, as a one-argument
 * function.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SignalCheckErrorLogger(private val provider: SignalCheckProvider) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AppLogger.logWithTag(
            throwable.toString(),
            "SignalCheckProvider"
        )
    }
}
