/*
 * Mutable holder of resource id, icon, tint and style options; merge copies each non-null value
 * from the other object and ignores a null argument.
 */
package unnamed

import android.graphics.drawable.Drawable

data class StreamSpecOptionSupportedConfigs(
    var resourceId: Int? = null,
    var icon: Drawable? = null,
    var iconTint: Int? = null,
    var option: StyleOptions? = null,
) {
    fun merge(other: StreamSpecOptionSupportedConfigs?) {
        other ?: return
        resourceId = other.resourceId ?: resourceId
        icon = other.icon ?: icon
        iconTint = other.iconTint ?: iconTint
        option = other.option ?: option
    }
}
