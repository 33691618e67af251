/*
 * Declares overloaded operations: asBinder, values and asInterface each come in a no-argument form
 * and in a form taking a payload, an entity or a token.
 */
package unnamed

import com.obvaria.narad.core.contracts.data.NotificationEntity
import com.obvaria.narad.core.contracts.data.NotificationPayload
import com.obvaria.narad.core.contracts.data.TokenCache

internal interface onMenuItemClick {
    fun asBinder(): Int
    fun values(): Any
    fun asInterface(): TokenCache?
    fun valueOf()
    fun asBinder(payload: NotificationPayload): ToolbarActionBarToolbarMenuCallback?
    fun asInterface(payload: NotificationEntity)
    fun values(token: TokenCache?)
}
