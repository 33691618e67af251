/*
 * Lazily inflates the host activity's view binding from its layout inflater.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class HostBindingInitializer(private val activity: ui.HostActivity): Lambda<Any>(0), Function0<Any> {
     override fun invoke(): Any = HostActivityBinding.inflate(activity.layoutInflater)
}
