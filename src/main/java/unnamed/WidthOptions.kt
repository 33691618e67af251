/*
 * Holds three width flags: enabled defaults to true, compact and visible to false.
 */
package unnamed

data class WidthOptions(val enabled: Boolean = true, val compact: Boolean = false, val visible: Boolean = false)
