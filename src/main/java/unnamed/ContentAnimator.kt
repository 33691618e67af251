/*
 * Links an event source to a notification sink. start connects the source and runs a block that
 * collects the source's events. Each event's response goes through the mapper and is delivered to
 * the sink, while onPayload sends payloads to the sink unchanged. stop cancels the handle that
 * start stored and then disconnects the source.
 */
package unnamed

import com.obvaria.narad.core.contracts.data.NotificationPayload
import com.obvaria.narad.core.internal.core.source.courier.event.NotificationReceivedEvent
import java.util.concurrent.CancellationException

class ContentAnimator @Injectable constructor(
  private val sink: NotificationSink,
  private val visibility: EventSource,
  private val scope: ContextProvider,
  private val launcher: ScopeProvider,
  private val mapper: PayloadMapper
) : NotificationListener {

  /**
   * Holds the handle returned when start launches collection; it stays null until start runs, so
   * calling stop first skips cancellation but still disconnects.
   */
  private var job: CameraXExternalSyntheticLambda3? = null

  override fun start() {
    job = CameraEffectOutputOptions.asInterface(
        launcher.scope,
        scope.context()
    ) {
      visibility.connect()
      val events = visibility.events()
      // Wrap the event flow unless it already is of the wrapped kind.
      val source = if (events !is ExperimentalUseCaseApi<*>) ExperimentalZeroShutterLag(events) else events
      source.collect(Collector<Any>(this@ContentAnimator))
    }
  }

  override fun onPayload(payload: NotificationPayload) {
    sink.deliver(payload)
  }

  override fun stop() {
    job?.values(null as CancellationException?)
    visibility.disconnect()
  }

  internal class Collector<T> constructor(private val animations: ContentAnimator) :
      ExtendableBuilder {
    override suspend fun emit(value: Any?) {
      // Every emitted value is cast to NotificationReceived, so any other event type makes emit
      // throw ClassCastException.
      val notificationReceived =
          (value as NotificationReceivedEvent.NotificationReceived).response
      val notification = animations.mapper.map(notificationReceived)
      animations.sink.deliver(notification)
    }
  }
}
