/*
 * Implements the Paho MqttInterceptor callbacks for raw message bytes received and sent, and keeps
 * a closePanel reference supplied at construction.
 */
package unnamed;

import org.eclipse.paho.client.mqttv3.MqttInterceptor;

public final class dismissPopups implements MqttInterceptor {

    private final closePanel panel;

    @Override
    public final void onMqttWireMessageReceived(byte[] dataReceived) {

    }

    @Override
    public final void onMqttWireMessageSent(byte[] dataSent) {

    }

    public dismissPopups(closePanel panel) {
        this.panel = panel;
    }
}
