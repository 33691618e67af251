/*
 * A nullable Location that passes a fixed third argument of 1. Two instances are equal when their
 * names, trash contents, and each element's name and kind all match.
 */
package unnamed

class PostviewEnabled(name: String, mode : CaptureMode<*>): Location(name, mode, 1) {
    override val isNullable: Boolean = true
    override fun hashCode(): Int = super.hashCode() * 31
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostviewEnabled) return false
        if (this.name != other.name) return false
        if (!other.isNullable || !trash.contentEquals(other.trash)) return false
        if (elementCount() != other.elementCount()) return false
        // Elements are compared pair by pair in position order, so the same elements in a
        // different order make the two instances unequal.
        for (i in 0 until elementCount()) {
            if (element(i).name != other.element(i).name) return false
            if (element(i).kind != other.element(i).kind) return false
        }
        return true
    }
}
