package unnamed

import android.graphics.drawable.Drawable

data class ImplementationOptions(
    var id: Int? = null,
    var items: List<Int>? = null,
    var count: Int? = null,
    var icon: Drawable? = null,
    var enabled: Boolean = false
) {
    // With [enabled] set on the other options every value is replaced, otherwise only its non-null values are taken.
    fun merge(other: ImplementationOptions?) {
        if (other == null) {
            return
        }
        // The enabled flag itself is never copied from the other options, so it still holds this
        // object's own setting after the merge.
        if (other.enabled) {
            id = other.id
            items = other.items
            count = other.count
            icon = other.icon
            return
        }
        // For example, id 3 merged with other id null keeps 3, while other id 7 gives 7.
        id = other.id ?: id
        items = other.items ?: items
        count = other.count ?: count
        icon = other.icon ?: icon
    }
}
