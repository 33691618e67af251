/*
 * Subclasses supply a mapping, id, code and enabled flag; two instances are equal when mapping, id
 * and code all match.
 */
package unnamed

abstract class TargetOriginFromBundle {

    abstract fun mapping(): populateSurfaceToStreamUseCaseMapping

    abstract fun id(): Int

    abstract fun code(): Int

    abstract fun isEnabled(): Boolean

    override fun equals(other: Any?): Boolean {
        // The safe cast returns false for null and for any other type.
        val that = other as? TargetOriginFromBundle ?: return false
        // isEnabled does not take part in equality.
        return (that.mapping() == this.mapping()) && (that.id() == this.id()) && (that.code() == this.code())
    }

}
