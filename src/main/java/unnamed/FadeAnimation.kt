/*
 * Immutable ClientConfig variant that gives every setting a default except configuration and
 * changed, which callers must supply. The constructor passes each property straight to the
 * superclass constructor under the same name. toString writes the fourteen values in constructor
 * order, but under labels that differ from the property names. withDelegate builds a variant that
 * differs only in its delegate.
 */
package unnamed

import javax.net.SocketFactory

data class FadeAnimation(
    override val startMode: StartPolicy = DefaultStartPolicy(StartParams()),
    override val nightMode: NightModePolicy = DefaultNightModePolicy(NightModeParams()),
    override val dayListener: ListenerPolicy = DefaultListenerPolicy(ListenerParams()),
    override val nightListener: ListenerPolicy = DefaultListenerPolicy(ListenerParams()),
    override val flags: Int = 0,
    override val socketFactory: SocketFactory? = null,
    override val size: Size = DefaultSize(),
    override val configuration: ClientOptions,
    override val callback: ClientCallback? = null,
    override val impl: Delegate = DefaultDelegate(),
    override val changed: ContentHandler,
    override val panels: List<Panel> = isSamsungSMJ700F.asInterface,
    override val menu: PanelMenuState = PanelMenuState.Limits(),
    override val closed: CloseSettings = CloseSettings(),
) : ClientConfig(
    startMode = startMode,
    nightMode = nightMode,
    dayListener = dayListener,
    nightListener = nightListener,
    flags = flags,
    socketFactory = socketFactory,
    size = size,
    configuration = configuration,
    callback = callback,
    impl = impl,
    changed = changed,
    panels = panels,
    menu = menu,
    closed = closed
) {

    /**
     * This overrides the generated data class toString, so log output shows these labels rather
     * than the Kotlin property names; each label is followed by the property at the same position
     * in the constructor.
     */
    override fun toString(): String =
        "endOnGoingFadeAnimation(asBinder=$startMode, values=$nightMode, read=$dayListener, " +
            "ITrustedWebActivityServiceStub=$nightListener, write=$flags, " +
            "RemoteActionCompatParcelizer=$socketFactory, ICustomTabsServiceStub=$size, " +
            "valueOf=$configuration, asInterface=$callback, ICustomTabsCallbackStub=$impl, " +
            "ITrustedWebActivityCallbackStub=$changed, onTransact=$panels, " +
            "IEngagementSignalsCallbackStub=$menu, IPostMessageServiceStub=$closed)"

    companion object {

        @JvmStatic
        fun withDelegate(animation: FadeAnimation, impl: Delegate) = animation.copy(impl = impl)
    }
}
