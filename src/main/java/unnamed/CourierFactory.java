/*
 * Dependency-injection factory that builds a CourierConnection on each get call. It holds eight
 * providers and resolves each one in turn, unboxing the Boolean. It then passes all eight values
 * to CourierModule.provideCourier. A null result becomes a NullPointerException because the
 * providing method is not declared nullable. The constructor is private, so instances are made
 * through asInterface.
 */
package unnamed;

import com.obvaria.narad.core.internal.di.module.CourierModule;

public final class CourierFactory implements ProviderFactory {
    /**
     * Providers are stored in the same order in which get reads them and passes their values to
     * provideCourier.
     */
    private final InstanceProvider<CourierConfig> length;
    private final InstanceProvider<CourierAuthenticator> hide;
    private final InstanceProvider<CourierNetworkMonitor> progress;
    private final InstanceProvider<CourierEventListener> system;
    private final InstanceProvider<CourierLogger> bar;
    private final InstanceProvider<CourierStore> flusher;
    private final InstanceProvider<String> label;
    private final InstanceProvider<Boolean> enabled;

    private CourierFactory(InstanceProvider<CourierConfig> length, InstanceProvider<CourierAuthenticator> hide, InstanceProvider<CourierNetworkMonitor> progress, InstanceProvider<CourierEventListener> system, InstanceProvider<CourierLogger> bar, InstanceProvider<CourierStore> flusher, InstanceProvider<String> label, InstanceProvider<Boolean> enabled) {
        this.length = length;
        this.hide = hide;
        this.progress = progress;
        this.system = system;
        this.bar = bar;
        this.flusher = flusher;
        this.label = label;
        this.enabled = enabled;
    }

    public static CourierFactory asInterface(InstanceProvider<CourierConfig> length, InstanceProvider<CourierAuthenticator> hide, InstanceProvider<CourierNetworkMonitor> progress, InstanceProvider<CourierEventListener> system, InstanceProvider<CourierLogger> bar, InstanceProvider<CourierStore> flusher, InstanceProvider<String> label, InstanceProvider<Boolean> enabled) {
        return new CourierFactory(length, hide, progress, system, bar, flusher, label, enabled);
    }

    @Override
    public final Object get() {
        // Each get call resolves every provider again, so whether instances are shared depends on
        // the providers, not on this factory.
        CourierConfig courierConfig = this.length.get();
        CourierAuthenticator courierAuthenticator = this.hide.get();
        CourierNetworkMonitor courierNetworkMonitor = this.progress.get();
        CourierEventListener courierEventListener = this.system.get();
        CourierLogger courierLogger = this.bar.get();
        CourierStore courierStore = this.flusher.get();
        String str = this.label.get();
        // Unboxing throws NullPointerException if the Boolean provider yields null.
        boolean booleanValue = this.enabled.get().booleanValue();
        CourierModule courierModule = CourierModule.INSTANCE;
        CourierConnection connection = CourierModule.provideCourier(courierConfig, courierAuthenticator, courierNetworkMonitor, courierEventListener, courierLogger, courierStore, str, booleanValue);
        if (connection != null) {
            return connection;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
