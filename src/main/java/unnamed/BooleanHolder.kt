/*
 * Wraps one mutable, nullable Boolean; equality, hashing and the string form all depend only on
 * that value.
 */
package unnamed

class BooleanHolder(
    @JvmField var value: Boolean? = null
) {
    override fun toString(): String {
        return "getSurfaceConfigListAndFpsCeiling(ICustomTabsCallbackStub=$value)"
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, so holders that are both null are equal and hash alike.
        return value?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BooleanHolder) return false

        if (value != other.value) return false

        return true
    }
}
