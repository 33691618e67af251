/*
 * Mutable holder of optional icon and style settings; merge overlays another holder, taking each
 * of its non-null values and keeping current ones where it has null.
 */
package unnamed

import android.graphics.drawable.Drawable
import ui.IconAttributes

data class StreamSpecOptionInteropOverride(
    var resourceId: Int? = null,
    var icon: Drawable? = null,
    var iconTint: Int? = null,
    var option: StyleOptions? = null,
    var extra: IconAttributes.Type? = null
) {
    fun merge(other: StreamSpecOptionInteropOverride?) {
        // A null argument leaves this object unchanged.
        other ?: return
        resourceId = other.resourceId ?: resourceId
        icon = other.icon ?: icon
        iconTint = other.iconTint ?: iconTint
        option = other.option ?: option
        extra = other.extra ?: extra
    }
}
