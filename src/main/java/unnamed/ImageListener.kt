/*
 * Combines the base listener callback with a result callback that carries Unit.
 */
package unnamed

import kotlin.Unit

interface ImageListener<V> : BaseListener<V> {

    interface Callback<V> :
        BaseListener.Callback<V>,
        ResultCallback<Unit>
}
