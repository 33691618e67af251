package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.eclipse.paho.client.mqttv3.MqttException;

public final class ServerUriRotator implements ServerUriProvider {
    private int index;
    private final List<ServerUri> serverUris;

    public ServerUriRotator(List<ServerUri> serverUris) {
        this.serverUris = CollectionsKt.RemoteActionCompatParcelizer((Iterable) serverUris);
        if (!serverUris.isEmpty()) {
            return;
        }
        throw new IllegalArgumentException("serverUris should not be empty");
    }

    @Override
    public final ServerUri getServerUri() {
        return (ServerUri)this.serverUris.get(this.index);
    }

    @Override
    public final void onError(Throwable error) {
        if (error instanceof MqttException && (short) ((MqttException)error).getReasonCode() == 0) {
            this.index = (this.index + 1) % this.serverUris.size();
        }

    }

    @Override
    public final void reset() {
        this.index = 0;
    }
}
