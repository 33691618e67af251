/*
 * Holds five groups of settings and an optional enabled flag, and merges another instance into
 * this one in place, one group at a time.
 */
package unnamed

data class IntersectingRanges(
    val general: GeneralSettings = GeneralSettings(),
    val mapping: MappingSettings = MappingSettings(),
    val firstSection: SectionSettings = SectionSettings(),
    val secondSection: SectionSettings = SectionSettings(),
    val thirdSection: SectionSettings = SectionSettings(),
    var enabled: Boolean? = null
) {
    fun merge(other: IntersectingRanges?) {
        // A null argument leaves this instance unchanged.
        if (other == null) return
        general.merge(other.general)
        mapping.merge(other.mapping)
        firstSection.merge(other.firstSection)
        secondSection.merge(other.secondSection)
        thirdSection.merge(other.thirdSection)
        // A null incoming flag keeps the current one: true merged with null stays true, but true
        // merged with false becomes false.
        enabled = other.enabled ?: enabled
    }

    override fun toString(): String =
        "compareIntersectingRanges(ICustomTabsCallbackStub=$general, ITrustedWebActivityCallbackStub=$mapping, valueOf=$firstSection, asBinder=$secondSection, values=$thirdSection, asInterface=$enabled)"
}
