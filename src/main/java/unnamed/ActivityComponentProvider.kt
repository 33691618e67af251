/*
 * Supplies a component by taking the activity's lazily held factory and creating one for that
 * activity.
 */
package unnamed

import kotlin.jvm.functions.Function0

import screens.KycHostActivity

class ActivityComponentProvider(private val activity: KycHostActivity) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return activity.componentFactoryLazy.value.create(activity)
    }
}
