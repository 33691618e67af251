/*
 * Bundles fourteen settings parts: core, detail, three toggle parts, three entry parts, a group,
 * two rule parts, flags, extra and session. It merges another instance into them one part at a
 * time. These overrides replace the equals, hashCode and toString a data class would generate.
 * Each walks the same fourteen parts in declaration order, so a part added to the constructor is
 * ignored by any of the four methods that does not also list it.
 */
package unnamed

/**
 * Every default is a new object, so the three ToggleSettings slots and the three EntrySettings
 * slots are separate parts even though each group shares a type.
 */
data class ExtendedSettings(
    val core: CoreSettings = CoreSettings(),
    val detail: DetailSettings
    = DetailSettings(),
    val firstToggles: ToggleSettings
    = ToggleSettings(),
    val secondToggles: ToggleSettings
    = ToggleSettings(),
    val firstEntry: EntrySettings = EntrySettings(),
    val secondEntry: EntrySettings = EntrySettings(),
    val thirdEntry: EntrySettings = EntrySettings(),
    val group: GroupSettings = GroupSettings(),
    val firstRules: RuleSettings = RuleSettings(),
    val secondRules: RuleSettings = RuleSettings(),
    val flags: FlagSettings = FlagSettings(),
    val thirdToggles: ToggleSettings
    = ToggleSettings(),
    val extra: ExtraSettings = ExtraSettings(),
    val session: SessionSettings = SessionSettings()
) {
    /** Merges each part of [other] into the matching part of this; a null [other] changes nothing. */
    fun mergeFrom(other: ExtendedSettings?) {
        if (other == null) return
        // Each slot merges only into its own counterpart. If the caller passed one part object
        // into two slots, such as firstToggles and secondToggles, that object receives both merges
        // in the order listed here.
        this.core.mergeFrom(other.core)
        this.detail.mergeFrom(other.detail)
        this.firstToggles.mergeFrom(other.firstToggles)
        this.secondToggles.mergeFrom(other.secondToggles)
        this.firstEntry.mergeFrom(other.firstEntry)
        this.secondEntry.mergeFrom(other.secondEntry)
        this.thirdEntry.mergeFrom(other.thirdEntry)
        this.group.mergeFrom(other.group)
        this.firstRules.mergeFrom(other.firstRules)
        this.secondRules.mergeFrom(other.secondRules)
        this.flags.mergeFrom(other.flags)
        this.thirdToggles.mergeFrom(other.thirdToggles)
        this.extra.mergeFrom(other.extra)
        this.session.mergeFrom(other.session)
    }

    override fun toString(): String {
        // The printed labels differ from the property names, so match output by the labels written
        // here. Each value comes from that part's own toString.
        return "updateParameters(" +
                "write=$core, " +
                "asInterface=$detail, " +
                "valueOf=$firstToggles, " +
                "ITrustedWebActivityCallbackStub=$secondToggles, " +
                "read=$firstEntry, " +
                "IEngagementSignalsCallbackStub=$secondEntry, " +
                "onTransact=$thirdEntry, " +
                "ICustomTabsServiceStub=$group, " +
                "values=$firstRules, " +
                "ITrustedWebActivityServiceStub=$secondRules, " +
                "INotificationSideChannelStub=$flags, " +
                "IPostMessageServiceStub=$thirdToggles, " +
                "asBinder=$extra, " +
                "ICustomTabsCallbackStub=$session)"
    }

    override fun hashCode(): Int {
        // Each earlier part is multiplied by 31 once for every later part, so core's hash is
        // scaled thirteen times. Order matters: hashes 1 then 2 in the first two slots give 33,
        // while 2 then 1 give 63.
        var result = core.hashCode()
        result = 31 * result + detail.hashCode()
        result = 31 * result + firstToggles.hashCode()
        result = 31 * result + secondToggles.hashCode()
        result = 31 * result + firstEntry.hashCode()
        result = 31 * result + secondEntry.hashCode()
        result = 31 * result + thirdEntry.hashCode()
        result = 31 * result + group.hashCode()
        result = 31 * result + firstRules.hashCode()
        result = 31 * result + secondRules.hashCode()
        result = 31 * result + flags.hashCode()
        result = 31 * result + thirdToggles.hashCode()
        result = 31 * result + extra.hashCode()
        result = 31 * result + session.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtendedSettings) return false
        // Returns false at the first part whose equals reports a difference, so later parts are
        // not compared at all.
        if (core != other.core) return false
        if (detail != other.detail) return false
        if (firstToggles != other.firstToggles) return false
        if (secondToggles != other.secondToggles) return false
        if (firstEntry != other.firstEntry) return false
        if (secondEntry != other.secondEntry) return false
        if (thirdEntry != other.thirdEntry) return false
        if (group != other.group) return false
        if (firstRules != other.firstRules) return false
        if (secondRules != other.secondRules) return false
        if (flags != other.flags) return false
        if (thirdToggles != other.thirdToggles) return false
        if (extra != other.extra) return false
        if (session != other.session) return false
        return true
    }
}
