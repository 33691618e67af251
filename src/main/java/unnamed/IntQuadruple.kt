/*
 * Holds four Int fields, each always zero, with a text form and field-by-field equality.
 */
package unnamed

class IntQuadruple {
    val first = 0
    val second = 0
    val third = 0
    val fourth = 0

    override fun toString(): String {
        return StringBuilder().apply {
            append("generateConfigDelta(")
            append("asInterface=$first, ")
            append("valueOf=$second, ")
            append("ICustomTabsCallbackStub=$third, ")
            append("asBinder=$fourth")
            append(")")
        }.toString()
    }

    /**
     * Two instances are equal when all four fields match. Since every field is 0, any two
     * instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntQuadruple) return false
        if ((other.first != first) || (other.second != second) ||
            (other.third != third) || (other.fourth != fourth)
        )
            return false

        return true
    }

    /**
     * A constant hash stays consistent with equals, because equal objects get the same hash.
     */
    override fun hashCode() = 0
}
