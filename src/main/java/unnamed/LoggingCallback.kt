/*
 * Declares start and stop, setup with Paho MQTT client comms and a logger, connection-event
 * handling and delayed scheduling.
 */
package unnamed

import org.eclipse.paho.client.mqttv3.ILogger
import org.eclipse.paho.client.mqttv3.internal.ClientComms

interface LoggingCallback {
     fun start()
     fun stop()
     fun initialize(comms: ClientComms, logger: ILogger)
     fun onEvent(event: ConnectionEvent)
     fun schedule(delayInMillis: Long)
}
