/*
 * Sealed wrapper that either carries a possibly null PanelState or, as NoState, carries none.
 */
package unnamed

sealed class WindowCallback(private val _panelState: PanelState? = null) {
    open val panelState: PanelState? get() = _panelState

    class WithState(override val panelState: PanelState?) : WindowCallback(panelState)

    object NoState : WindowCallback()
}
