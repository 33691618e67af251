/*
 * Zero-argument function object whose invoke returns the result of
 * Toolbar3.IEngagementSignalsCallbackStub().
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class onDisconnected(private val mode: setActiveResumingMode) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val toolbar = mode.valueOf
        return Toolbar3.IEngagementSignalsCallbackStub()
    }
}
