package unnamed

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * The courier's MQTT connection: each subscription connects to the broker at [serverUri], and
 * hands every message of its topic on as text until it is cancelled, which disconnects.
 */
class PnsConnection(private val serverUri: String, private val clientId: String) {
    fun subscribe(topic: String): Flow<String> = callbackFlow {
        val client = MqttClient(serverUri, clientId, MemoryPersistence())
        client.setCallback(object : MqttCallback {
            override fun connectionLost(cause: Throwable?) {
                close(cause)
            }

            override fun messageArrived(topic: String, message: MqttMessage) {
                trySend(String(message.payload, Charsets.UTF_8))
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {}
        })
        try {
            client.connect(MqttConnectOptions().apply { isCleanSession = true })
            client.subscribe(topic, 1)
        } catch (e: MqttException) {
            // An unreachable broker ends the subscription; the SDK's other sources go on.
            NaradLog.error("Courier connection to $serverUri failed", e)
            close()
        }
        awaitClose {
            if (client.isConnected) client.disconnect()
            client.close()
        }
    }
}
