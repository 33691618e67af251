/*
 * Holds the panel state for the whole process by wrapping each new value in a WindowCallback
 * delegate.
 */
package unnamed

object PanelStateHolder {
    /**
     * Volatile, so a state set on one thread is seen by readers on others.
     */
    @Volatile
    private var delegate: WindowCallback = WindowCallback.Default

    @JvmStatic
    fun getState(): PanelState? = delegate.panelState()

    @JvmStatic
    fun setState(panelState: PanelState?) {
        delegate = WindowCallback.Wrapper(panelState)
    }
}
