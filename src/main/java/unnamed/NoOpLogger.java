/*
 * Implements the MQTT client's ILogger with empty methods, so any component handed this logger
 * emits no output and keeps no record of messages, reconnects, thread events or timing data.
 */
package unnamed;

import org.eclipse.paho.client.mqttv3.ILogger;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttWireMessage;

// Logger that ignores every call.
public final class NoOpLogger implements ILogger {

    private final Size size;

    public NoOpLogger(Size size) {
        this.size = size;
    }

    /**
     * Verbose overloads; like every level below, they write nothing.
     */
    @Override
    public final void v(String sourceTag, String message) {
    }

    @Override
    public final void v(String sourceTag, String message, Throwable e) {
    }

    @Override
    public final void d(String sourceTag, String message, String mqttTopic) {
    }

    @Override
    public final void d(String sourceTag, String message) {
    }

    @Override
    public final void d(String sourceTag, String message, Throwable e) {
    }

    @Override
    public final void i(String sourceTag, String message, String mqttTopic) {
    }

    @Override
    public final void i(String sourceTag, String message) {
    }

    @Override
    public final void i(String sourceTag, String message, Throwable e) {
    }

    @Override
    public final void w(String sourceTag, String message) {
    }

    @Override
    public final void w(String sourceTag, Throwable e) {
    }

    @Override
    public final void w(String sourceTag, String message, Throwable e) {
    }

    @Override
    public final void e(String sourceTag, String message) {
    }

    @Override
    public final void e(String sourceTag, String message, Throwable e) {
    }

    /**
     * The wtf levels are silent too, so even calls meant for severe conditions produce nothing.
     */
    @Override
    public final void wtf(String sourceTag, String message) {
    }

    @Override
    public final void wtf(String sourceTag, String message, Throwable e) {
    }

    /**
     * The packet hooks receive whole wire messages but read nothing from them, so no payload
     * content is touched.
     */
    @Override
    public final void logMessageSentData(MqttWireMessage packet) {
    }

    @Override
    public final void logMessageReceivedData(MqttWireMessage packet) {
    }

    /**
     * Timing values are accepted and dropped, and no interval is computed.
     */
    @Override
    public final void logFastReconnectEvent(long startTime, long endTime) {
    }

    @Override // org.eclipse.paho.client.mqttv3.ILogger
    public final void setAppKillTime(long appKillTime) {
    }

    @Override
    public final void logMqttThreadEvent(String event, long startTime, String mqttThread) {
    }

    /**
     * The widest hook in the interface; all ten arguments, including the throwable and the error
     * code, are discarded, so failures passed here are not reported anywhere.
     */
    @Override
    public final void logEvent(String mqttThread, boolean close, String host, long num, Throwable e, int errorCode, long timeInterval, long associatedMessageTimestamp, String details, int actionCode) {
    }

    @Override
    public final void logInitEvent(String event, long startTime, String mqttThread) {
    }
}
