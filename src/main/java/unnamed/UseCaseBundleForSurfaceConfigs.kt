/*
 * Bundle of a surface mapping plus an optional option set and Settings.Mode, combined with another
 * bundle by merge.
 */
package unnamed

import common.Settings

data class UseCaseBundleForSurfaceConfigs(
    val mapping: SurfaceMapping = SurfaceMapping(),
    var options: OptionSet? = null,
    var stub: Settings.Mode? = null
) {
    fun merge(other: UseCaseBundleForSurfaceConfigs?) {
        other ?: return
        mapping.merge(other.mapping)
        // Non-null values from other win; nulls keep the current value.
        options = other.options ?: options
        stub = other.stub ?: stub
    }

    override fun toString(): String =
        "areStreamUseCasesAvailableForSurfaceConfigs(ICustomTabsCallbackStub=$mapping, asBinder=$options, valueOf=$stub)"
}
