/*
 * Adapts the requester's onPermissionGranted to an (Int) -> Unit callback and ignores the integer
 * argument.
 */
package unnamed

import kotlin.Unit

class PermissionGrantedHandler(private val token: ui.PermissionRequester) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        token.onPermissionGranted()
    }
}
