package unnamed

import com.obvaria.narad.core.internal.core.source.courier.event.NotificationReceivedEvent

/**
 * Collects push notifications for one tenant and republishes each received notification through
 * its own channel.
 */
internal class PnsClient @isItelW6004 constructor(
    private val scope: setBarLength,
    internal val converter: doHide,
    private val source: setProgress,
    internal val stateSource: showForSystem,
    private val tenant: String,
    internal val identity: ToolbarActionBar,
    internal val sink: ResourcesFlusher,
    private val isActive: Boolean,
) : onWindowVisibilityChanged {
    private var job: LaunchedJob? = null

    internal val channel = onImageSaved.values<NotificationReceivedEvent.NotificationReceived>(
        0,
        ConcurrentCameraSingleCameraConfig.SUSPEND,
    )

    /**
     * When active with a non-empty identity value, subscribes to the topic and feeds state
     * messages, buffered at 50, into the receiver; an empty value is reported to the sink instead.
     */
    override fun valueOf() {
        job = CameraEffectOutputOptions.asInterface(source.values, scope.ICustomTabsCallbackStub()) {
            if (isActive) {
                if (identity.ICustomTabsCallbackStub().isNotEmpty()) {
                    buildTopic()
                    val messages = stateSource.ICustomTabsCallbackStub()
                    // A value that is not already ExperimentalUseCaseApi is wrapped in
                    // ExperimentalZeroShutterLag first, so the buffering call always gets the same
                    // kind of input.
                    getMeteringPointsAe.asInterface(
                        if (messages is ExperimentalUseCaseApi) messages else ExperimentalZeroShutterLag(messages),
                        50,
                        ConcurrentCameraSingleCameraConfig.SUSPEND,
                    ).collect(PnsMessageReceiver<String>(this@PnsClient))
                } else {
                    sink.asBinder.valueOf(NavItemSelectedListener())
                }
            } else {
                launchCollector()
            }
        }
    }

    /**
     * The `true` flag is passed with the shared channel on every call; each call returns a fresh
     * wrapper around that same channel.
     */
    override fun asBinder(): ExposureState<NotificationReceivedEvent.NotificationReceived> {
        return ExperimentalRetryPolicy(channel, true)
    }

    /**
     * Cancels the current job, if any, then starts the collector again, so at most one collector
     * from valueOf stays running.
     */
    override fun values() {
        job?.values(null)
        launchCollector()
    }

    internal fun launchCollector() {
        CameraEffectOutputOptions.asInterface(source.values, scope.ICustomTabsCallbackStub()) {
            buildTopic()
        }
    }

    /**
     * Topic format is pusher/pns/1/<asBinder value>/<tenant>/<ICustomTabsCallbackStub value>.
     */
    internal fun buildTopic(): String = "pusher/pns/1/" +
        "${identity.asBinder()}/$tenant/" +
        "${identity.ICustomTabsCallbackStub()}"
}
