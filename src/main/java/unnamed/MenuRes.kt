/*
 * Registers NavigationRes handlers under their valueOf() code in a SparseArray; find returns the
 * handler for a code, or null.
 */
package unnamed

import android.util.SparseArray

object MenuRes {

    private val map =
        SparseArray<NavigationRes>()

    @JvmStatic
    fun register(
        handler: NavigationRes
    ) {
        map.append(
            handler.valueOf(),
            handler
        )
    }

    @JvmStatic
    fun find(
        code: Int
    ): NavigationRes? {
        return map[code]
    }
}
