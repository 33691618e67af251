package unnamed

import java.util.ArrayList

data class UseCaseConfig(
    val items: List<ConfigItem> = ArrayList(),
    val primaryGroup: ConfigGroup = ConfigGroup(),
    val secondaryGroup: ConfigGroup = ConfigGroup()
) {
    /**
     * Changes this config's items and groups in place. A null argument is a no-op.
     */
    fun merge(otherConfig: UseCaseConfig?) {
        if (otherConfig == null) {
            return
        }
        // each item takes over the item at the same position in the other config, if there is one
        for (entry in items.withIndex()) {
            otherConfig.items.getOrNull(entry.index)?.let { entry.value.merge(it) }
        }
        // The groups are merged after the items, and each group merges only with its counterpart
        // in the other config.
        primaryGroup.merge(otherConfig.primaryGroup)
        secondaryGroup.merge(otherConfig.secondaryGroup)
    }

    override fun toString(): String =
        "isZslUseCase(valueOf=$items, ICustomTabsCallbackStub=$primaryGroup, asInterface=$secondaryGroup)"

}
