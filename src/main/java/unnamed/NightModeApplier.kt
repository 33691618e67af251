/*
 * UI component contract for reading the default and current night modes and applying one.
 */
package unnamed

interface NightModeApplier : UiComponent {
    fun getDefaultNightMode(): Int

    fun getNightMode(): Int
    fun applyNightMode()
}
