/*
 * Holds five option groups, each defaulting to a fresh instance, and merges another set into them
 * group by group.
 */
package unnamed

data class StreamOptions(
    val primaryOptions: PrimaryOptions = PrimaryOptions(),
    val flaggedOptions: FlaggedOptions = FlaggedOptions(),
    val detailOptions: DetailOptions = DetailOptions(),
    val extraDetailOptions: DetailOptions = DetailOptions(),
    val extraFlaggedOptions: FlaggedOptions = FlaggedOptions()
) {
    /**
     * Merges in place into the existing group objects, pairing each group with the same-named
     * group of other; a null other changes nothing.
     */
    fun mergeFrom(other: StreamOptions?) {
        if (other == null) return
        
        primaryOptions.merge(other.primaryOptions)
        flaggedOptions.merge(other.flaggedOptions)
        detailOptions.merge(other.detailOptions)
        extraDetailOptions.merge(other.extraDetailOptions)
        extraFlaggedOptions.merge(other.extraFlaggedOptions)
    }

    override fun toString(): String {
        return "listOptions(ICustomTabsCallbackStub=$primaryOptions, valueOf=$flaggedOptions, asInterface=$detailOptions, asBinder=$extraDetailOptions, values=$extraFlaggedOptions)"
    }
}
