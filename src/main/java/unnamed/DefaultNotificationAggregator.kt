/*
 * Receives notification payloads, checks each one for duplicates, and publishes it to a bounded
 * channel that is read through a single flow. Each payload is handled in its own coroutine on the
 * scope holder's scope. New payloads are also handed to LiveActivityDeliveryCoroutine, which calls
 * back into this class to post live-activity updates and cancel notifications. Payloads flagged as
 * duplicates go through the coordinator's filter instead, and may be stored, forwarded, or
 * cancelled. The gate's mutex is unlocked at the end of every handled payload, so the caller must
 * have locked it beforehand.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import com.obvaria.narad.core.contracts.data.NotificationDeliverySource
import com.obvaria.narad.core.contracts.data.NotificationEntity
import com.obvaria.narad.core.contracts.data.NotificationPayload
import com.obvaria.narad.core.internal.renderer.liveactivity.LiveActivityNotificationData
import com.google.gson.Gson
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DefaultNotificationAggregator(
    private val context: Context,
    internal val coordinator: Coordinator,
    internal val entityStore: EntityStore,
    private val gate: ProcessingGate,
    private val deduplicator: NotificationDeduplicator,
    private val canceller: NotificationCanceller,
    private val contextProvider: ContextProvider,
    private val scopeHolder: ScopeHolder,
    private val eventBus: EventBus,
    internal val typeResolver: TypeResolver,
    private val logger: DebugLogger
) : NotificationAggregator {

    /**
     * Holds at most 50 payloads. send suspends when the buffer is full, but trySend fails at once
     * and that payload never reaches the channel.
     */
    private val channel = Channel<NotificationPayload>(
        capacity = 50, onBufferOverflow = BufferOverflow.SUSPEND
    )
    private val mutex = Mutex()

    /**
     * Returns straight away; the work runs later in a coroutine on the provider's context.
     */
    override fun onNotificationReceived(payload: NotificationPayload) {
        DebugLogger.log("onNotificationReceived:Aggregator $payload")
        scopeHolder.scope.launch(contextProvider.context()) {
            handlePayload(payload)
        }
    }

    /**
     * consumeAsFlow allows only one collection, and a second collect throws IllegalStateException.
     */
    override fun asFlow(): Flow<NotificationPayload> {
        return channel.consumeAsFlow()
    }

    private suspend fun handlePayload(payload: NotificationPayload) {
        // A null result from the deduplicator counts as not a duplicate, so the payload takes the
        // new-payload path.
        val isDuplicate = deduplicator.check(payload)?.isDuplicate == true

        if (!isDuplicate) {
            channel.trySend(payload)
            launchDelivery(payload)
            // Kotlin's Mutex.unlock throws if the mutex is not locked, so the gate must already be
            // held when a payload arrives here.
            gate.mutex.unlock()
            return
        }

        // A filter result can be accepted, can ask for a cancel, or both; each flag is acted on
        // separately.
        val result = coordinator.filter.check(payload)

        if (result.accepted) {
            val entity = NotificationEntity(payload.source, payload.notificationId, payload.deviceTimeInMillis)
            entityStore.writer.write(entity)
            processPayload(payload)
        }

        if (result.shouldCancel) {
            payload.notificationId?.let {
                canceller.cancel(it, payload.source)
            }
        }
        gate.mutex.unlock()
    }

    private fun launchDelivery(payload: NotificationPayload) {
        scopeHolder.scope.launch {
            withContext(DispatcherProvider.dispatcher()) {
                LiveActivityDeliveryCoroutine(this@DefaultNotificationAggregator, payload).run()
            }
        }
    }

    private suspend fun processPayload(payload: NotificationPayload) {
        try {
            val messageId = if (payload.data.containsKey("message_id")) payload.data["message_id"].toString() else ""
            // If the channel is closed, send throws, a NotificationFailure is posted instead, and
            // the message id is not saved.
            channel.send(payload)
            saveMessageId(messageId)
        } catch (e: Exception) {
            eventBus.post(NotificationFailure(payload.notificationId ?: "", payload.title ?: "", "Notification channel closed" + (e.message?.let { ": $it" } ?: "")))
        }
    }

    // Remembers the message id of a delivered payload in shared preferences.
    private suspend fun saveMessageId(messageId: String?) {
        if (messageId.isNullOrBlank()) return
        mutex.withLock {
            val sharedPref = context.getSharedPreferences("gochat_qos1_prefs", Context.MODE_PRIVATE)
            // The set from getStringSet must not be changed in place, so it is copied first. The
            // mutex keeps two concurrent saves from overwriting each other's ids.
            val idSet = (sharedPref.getStringSet("qos1.remote.pn.ids", null) ?: emptySet()).toMutableSet()
            // With a stored set of {a}, saving "b" writes {a, b}, while saving "a" again changes
            // nothing and writes nothing.
            if (idSet.add(messageId)) {
                sharedPref.edit {
                    putStringSet("qos1.remote.pn.ids", idSet)
                }
            }
        }
    }

    internal fun cancelNotification(payload: NotificationPayload) {
        // FCM payloads are cancelled as LA_FCM; any other source is passed on unchanged.
        val cancelSource = if (payload.source == NotificationDeliverySource.FCM) { NotificationDeliverySource.LA_FCM } else {
            payload.source
        }
        payload.notificationId?.let {
            canceller.cancel(it, cancelSource)
        }
    }

    internal fun sendLiveActivityUpdate(payload: NotificationPayload) {
        try {
            val contentStateJson = if (payload.data.containsKey("content-state")) {
                payload.data["content-state"].toString()
            } else {
                ""
            }
            // When content-state is missing, Gson returns null for the empty string. Reading title
            // then throws, and the error is reported instead of being posted.
            val laData = Gson().fromJson(contentStateJson, LiveActivityNotificationData::class.java)

            val orderId = if (payload.data.containsKey("orderID")) {
                payload.data["orderID"].toString()
            } else {
                ""
            }

            eventBus.post(
                LiveActivityUpdate(
                    orderId = orderId,
                    title = laData.title ?: "",
                    subTitle = laData.subTitle,
                    payloadNotificationId = payload.notificationId ?: ""
                )
            )
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }
}
