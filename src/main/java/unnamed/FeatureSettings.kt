/*
 * Groups five feature-setting sections, each defaulting to a fresh instance, and can merge another
 * set into itself section by section. Equality and hashing cover all five sections, so two
 * settings objects are equal only when every section is equal.
 */
package unnamed

internal data class FeatureSettings(
    val core: CoreFeatures = CoreFeatures(),
    val capture: CaptureFeatures = CaptureFeatures(),
    val primaryScreen: ScreenFeatures = ScreenFeatures(),
    val secondaryScreen: ScreenFeatures = ScreenFeatures(),
    val local: LocalFeatures = LocalFeatures()
) {

    /**
     * A null argument leaves everything unchanged. Otherwise each section takes in its counterpart
     * through its type's plusAssign operator, because the properties are val and cannot be
     * reassigned.
     */
    fun merge(other: FeatureSettings?) {
        if (other != null) {
            core += other.core
            capture += other.capture
            primaryScreen += other.primaryScreen
            secondaryScreen += other.secondaryScreen
            local += other.local
        }
    }

    /**
     * Folds the section hashes in declaration order with a multiplier of 31, which keeps the
     * result consistent with equals.
     */
    override fun hashCode(): Int {
        var result = core.hashCode()
        result = 31 * result + capture.hashCode()
        result = 31 * result + primaryScreen.hashCode()
        result = 31 * result + secondaryScreen.hashCode()
        result = 31 * result + local.hashCode()
        return result
    }

    override fun toString(): String {
        return "createFeatureSettings(asInterface=$core, asBinder=$capture, valueOf=$primaryScreen, ICustomTabsCallbackStub=$secondaryScreen, values=$local)"
    }

    /**
     * Checks reference identity first and then the type. It then compares the sections in
     * declaration order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                true
            }
            other !is FeatureSettings -> {
                false
            }
            core != other.core -> {
                false
            }
            capture != other.capture -> {
                false
            }
            primaryScreen != other.primaryScreen -> {
                false
            }
            secondaryScreen != other.secondaryScreen -> {
                false
            }
            local != other.local -> {
                false
            }
            else -> {
                true
            }
        }
    }
}
