/*
 * Subscribes to a per-device topic and delivers parsed notification-received events to whoever
 * collects notifications(). start launches one job on the SDK scope with the given dispatcher.
 * Each subscribed message passes through a buffer into PnsMessageReceiver, which sends matching
 * events into channel for the consumer. stop cancels that job and then launches a coroutine that
 * only builds the topic.
 */
package unnamed

import com.obvaria.narad.core.internal.core.source.courier.event.NotificationReceivedEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

internal class PnsClient @Inject constructor(
    private val scope: SdkScopeProvider,
    internal val converter: NotificationParser,
    private val source: CoroutineDispatcher,
    internal val stateSource: PnsConnection,
    private val tenant: String,
    internal val identity: PnsIdentity,
    internal val sink: NaradLog,
    private val isActive: Boolean,
) : NotificationSourceManager.Source {
    /**
     * Set only by start; the coroutine from launchCollector is not stored here.
     */
    private var job: Job? = null

    /**
     * Capacity 0 makes this a rendezvous channel: each send suspends until a consumer receives the
     * item.
     */
    internal val channel = Channel<NotificationReceivedEvent.NotificationReceived>(
        0,
        BufferOverflow.SUSPEND,
    )

    override fun start() {
        job = scope.scope.launch(source) {
            if (isActive) {
                // With an empty device id, buildTopic would yield a topic ending in "<tenant>/",
                // so the code skips the subscription and only logs.
                if (identity.deviceId().isNotEmpty()) {
                    val messages = stateSource.subscribe(buildTopic())
                    // Up to 50 messages queue here while the receiver waits on the rendezvous
                    // channel; past that, the upstream suspends.
                    messages.buffer(
                        50,
                        BufferOverflow.SUSPEND,
                    ).collect(PnsMessageReceiver<String>(this@PnsClient))
                } else {
                    sink.info("Null Android Id")
                }
            } else {
                launchCollector()
            }
        }
    }

    /**
     * Every call returns a fresh flow around the shared channel, which consumes it.
     */
    fun notifications(): Flow<NotificationReceivedEvent.NotificationReceived> {
        return channel.consumeAsFlow()
    }

    /**
     * Cancels the current job, if any, then starts the collector again, so at most one collector
     * from start stays running.
     */
    override fun stop() {
        job?.cancel(null)
        launchCollector()
    }

    internal fun launchCollector() {
        scope.scope.launch(source) {
            buildTopic()
        }
    }

    /**
     * Topic format is pusher/pns/1/<client id>/<tenant>/<device id>.
     */
    internal fun buildTopic(): String = "pusher/pns/1/" +
        "${identity.clientId()}/$tenant/" +
        "${identity.deviceId()}"
}
