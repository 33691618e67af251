/*
 * Groups four settings parts, one primary, two entry parts and one toggle part, into one value
 * that takes in another instance part by part through mergeFrom. Equality and hashing check all
 * four parts in declaration order.
 */
package unnamed

/**
 * Each default builds a new part for each construction. copy() passes the same part objects along,
 * so whatever a part's mergeFrom changes in place shows in both the copy and the original.
 */
data class BasicSettings(
    val primary: PrimarySettings
    = PrimarySettings(),
    val firstEntry: EntrySettings = EntrySettings(),
    val secondEntry: EntrySettings = EntrySettings(),
    val toggles: ToggleSettings
    = ToggleSettings(),
) {
    /** Merges each part of [other] into the matching part of this; a null [other] changes nothing. */
    fun mergeFrom(other: BasicSettings?) {
        if (other == null) return
        this.primary.mergeFrom(other.primary)
        this.firstEntry.mergeFrom(other.firstEntry)
        this.secondEntry.mergeFrom(other.secondEntry)
        this.toggles.mergeFrom(other.toggles)
    }

    override fun toString(): String {
        return "updateMaximumSizeByFormat(" +
                "asInterface=$primary," +
                " valueOf=$firstEntry," +
                " ICustomTabsCallbackStub=$secondEntry," +
                " values=$toggles" +
                ")"
    }

    override fun hashCode(): Int {
        // Folds the part hashes with multiplier 31 and wraps silently on overflow; part hashes 1,
        // 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        var result = primary.hashCode()
        result = 31 * result + firstEntry.hashCode()
        result = 31 * result + secondEntry.hashCode()
        result = 31 * result + toggles.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasicSettings) return false
        if (primary != other.primary) return false
        if (firstEntry != other.firstEntry) return false
        if (secondEntry != other.secondEntry) return false
        if (toggles != other.toggles) return false
        return true
    }
}
