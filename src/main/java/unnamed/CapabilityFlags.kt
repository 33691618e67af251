/*
 * Holds two nullable capability flags, where null means unset.
 */
package unnamed

data class CapabilityFlags(
    var canBeUpdated: Boolean? = null,
    var canTakePhoto: Boolean? = null,
) {
    fun mergeFrom(other: CapabilityFlags?) {
        if (other == null) return
        // Only non-null values from other overwrite these; nulls keep the current value.
        canBeUpdated = other.canBeUpdated ?: canBeUpdated
        canTakePhoto = other.canTakePhoto ?: canTakePhoto
    }

    override fun toString(): String = "checkCustomization(valueOf=$canBeUpdated, asInterface=$canTakePhoto)"
}
