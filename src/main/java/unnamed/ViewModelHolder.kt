/*
 * Holds a replaceable lambda, defaulting to DefaultViewModelLambda.INSTANCE, and a nullable global
 * instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ViewModelHolder {
    var lambda: Lambda<*> = DefaultViewModelLambda.INSTANCE

    companion object {
        var instance: ViewModelHolder? = null
    }
}
