/*
 * Zero-argument function object that returns Toolbar3.values() on each invoke.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ToolbarValuesLambda(private val toolbar: Toolbar3) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = Toolbar3.values()
}
