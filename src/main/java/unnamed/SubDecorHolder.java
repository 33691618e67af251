/*
 * Pairs the sink that receives events with the monitor that is queried for the current state.
 */
package unnamed;

public final class SubDecorHolder {
    final EventSink host;
    final EnvironmentMonitor delegate;

    public SubDecorHolder(EventSink host, EnvironmentMonitor delegate) {
        this.host = host;
        this.delegate = delegate;
    }
}
