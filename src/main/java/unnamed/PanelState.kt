/*
 * Holds a panel's flags, thread and string resource, which default to CLEAR and UNKNOWN.
 */
package unnamed

data class PanelState(
    val enabled: Boolean,
    val visible: Boolean,
    val thread: UiThread = UiThread.CLEAR,
    val res: StringRes = StringRes.UNKNOWN
){
    /**
     * Both factories return a hidden panel and differ only in enabled.
     */
    companion object {
        fun enabled() = PanelState(enabled = true, visible = false)
        fun disabled() = PanelState(enabled = false, visible = false)
    }
}
