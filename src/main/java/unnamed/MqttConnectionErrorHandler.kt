package unnamed

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import java.util.Random

import javax.net.ssl.SSLHandshakeException

import org.eclipse.paho.client.mqttv3.MqttException

/**
 * Handler for Eclipse Paho MQTT connection errors.
 * It does NOT execute reconnect logic — it delegates to [ReconnectScheduler].
 */
class MqttConnectionErrorHandler(
    private val reconnectScheduler: ReconnectScheduler,
    private val backoff: BackoffStrategy,
    private val config: RetryConfig,
    private val random: Random = Random()
) : IMqttActionListener {
    // Picks the reconnect delay from the reason code. Codes not listed fall back to the backoff delay.
    override fun onError(
        exception: MqttException,
        isReconnect: Boolean
    ) {
        // Matching on a Short narrows the Int reason code, so every MqttException constant
        // compared below must fit in a Short.
        when (exception.reasonCode.toShort()) {
            // Broker unavailable. Reconnect after a random delay of 1 to 9 minutes.
            MqttException.REASON_CODE_BROKER_UNAVAILABLE -> {
                // nextInt(9) yields 0 to 8, so minutes runs from 1 to 9 and the scheduled delay
                // from 60 to 540 seconds.
                val minutes = random.nextInt(9) + 1L
                reconnectScheduler.scheduleReconnectSeconds(minutes * 60L)
                return
            }
            // Client already disconnected. Only a reconnect goes on to the default delay.
            MqttException.REASON_CODE_CLIENT_ALREADY_DISCONNECTED -> {
                // A first attempt on an already disconnected client schedules nothing; a reconnect
                // falls through the when to the backoff delay at the end.
                if (!isReconnect) {
                    return
                }
            }
            // Client is still disconnecting. So we might need to reconnect shortly.
            MqttException.REASON_CODE_CLIENT_DISCONNECTING -> {
                if (isReconnect) {
                    reconnectScheduler.scheduleReconnectSeconds(1L)
                }
                return
            }
            // Client exception. Reconnect with the backoff delay whatever the cause is.
            MqttException.REASON_CODE_CLIENT_EXCEPTION -> {
                // Every branch below schedules the same backoff delay; the type checks only
                // separate the causes, they do not change the delay.
                val cause = exception.cause
                if (cause == null) {
                    // Custom failure. Reconnect as usual.
                    reconnectScheduler.scheduleReconnectSeconds(backoff.nextDelaySeconds())
                    return
                }
                "Exception : ${cause.message}"
                // Host is not resolved to an ip address.
                if (cause is UnknownHostException) {
                    reconnectScheduler.scheduleReconnectSeconds(backoff.nextDelaySeconds())
                    return
                }
                // An exception occurred while creating a Socket connection.
                if (cause is SocketException) {
                    reconnectScheduler.scheduleReconnectSeconds(backoff.nextDelaySeconds())
                    return
                }
                // An exception occurred due to socket timeout.
                if (cause is SocketTimeoutException) {
                    reconnectScheduler.scheduleReconnectSeconds(backoff.nextDelaySeconds())
                    return
                }
                // An exception occurred while resolving an address.
                if (cause is UnresolvedAddressException) {
                    reconnectScheduler.scheduleReconnectSeconds(backoff.nextDelaySeconds())
                    return
                }
                // An error occurred during the handshake process with SSL/TLS.
                if (cause is SSLHandshakeException) {
                    reconnectScheduler.scheduleReconnectSeconds(backoff.nextDelaySeconds())
                    return
                }
                // Any other cause.
                reconnectScheduler.scheduleReconnectSeconds(backoff.nextDelaySeconds())
                return
            }
            // Client is not connected. Retry immediately on reconnect.
            MqttException.REASON_CODE_CLIENT_NOT_CONNECTED -> {
                if (isReconnect) {
                    // Only reconnects retry at once; a first attempt that fails this way schedules
                    // nothing.
                    reconnectScheduler.retryImmediately()
                }
                return
            }
            // Client timed out. Retry immediately on reconnect.
            MqttException.REASON_CODE_CLIENT_TIMEOUT -> {
                if (isReconnect) {
                    reconnectScheduler.retryImmediately()
                }
                return
            }
            // Connection already in progress.
            MqttException.REASON_CODE_CONNECT_IN_PROGRESS -> {
                // Another connect is already running, so scheduling one here would start a second
                // attempt beside it.
                return
            }
            // Connection lost. Reconnect with the backoff delay.
            MqttException.REASON_CODE_CONNECTION_LOST -> {
                // A lost connection on a first attempt schedules nothing; only reconnects back
                // off.
                if (isReconnect) {
                    reconnectScheduler.scheduleReconnectSeconds(backoff.nextDelaySeconds())
                }
                return
            }
            // Too many messages in flight for publish.
            MqttException.REASON_CODE_MAX_INFLIGHT -> {
                "There are already to many messages in publish. Exception : ${exception.message}"
                return
            }
            // Server is not reachable.
            MqttException.REASON_CODE_SERVER_CONNECT_ERROR -> {
                reconnectScheduler.scheduleReconnectSeconds(backoff.nextDelaySeconds())
                return
            }
            // These states are final for this handler: no reconnect is scheduled and the backoff
            // is left as it is.
            MqttException.REASON_CODE_CLIENT_CLOSED,
            MqttException.REASON_CODE_CLIENT_CONNECTED,
            MqttException.REASON_CODE_CLIENT_DISCONNECT_PROHIBITED -> {
                return
            }
            // Failed authentication.
            MqttException.REASON_CODE_FAILED_AUTHENTICATION -> {
                // Bad credentials do not get better by retrying, so the backoff is cleared and no
                // reconnect is scheduled.
                reconnectScheduler.clearBackoff()
                return
            }
            MqttException.REASON_CODE_INVALID_CLIENT_ID,
            MqttException.REASON_CODE_INVALID_MESSAGE,
            MqttException.REASON_CODE_INVALID_PROTOCOL_VERSION,
            MqttException.REASON_CODE_NO_MESSAGE_IDS_AVAILABLE -> {
                return
            }
            // Not authorized.
            MqttException.REASON_CODE_NOT_AUTHORIZED -> {
                reconnectScheduler.clearBackoff()
                return
            }
            MqttException.REASON_CODE_SOCKET_FACTORY_MISMATCH,
            MqttException.REASON_CODE_SSL_CONFIG_ERROR,
            MqttException.REASON_CODE_TOKEN_INUSE -> {
                return
            }
            // Unexpected error.
            MqttException.REASON_CODE_UNEXPECTED_ERROR -> {
                reconnectScheduler.scheduleReconnectSeconds(backoff.nextDelaySeconds())
                return
            }
        }
        // Codes matched by no branch, and a reconnect with the client already disconnected, land
        // here. The backoff is in seconds and this scheduler takes millis, so 5 seconds becomes
        // 5000 ms.
        reconnectScheduler.scheduleReconnectMillis(backoff.nextDelaySeconds() * 1000L)
    }
}
