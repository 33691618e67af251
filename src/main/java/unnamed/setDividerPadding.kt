/*
 * Shared zero-argument function instance that does nothing and returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class setDividerPadding : Lambda<Any?>(0), Function0<Any?> {
    companion object {
        @JvmField
        val asInterface = setDividerPadding()
    }

    override fun invoke() : Any?  = Unit

}
