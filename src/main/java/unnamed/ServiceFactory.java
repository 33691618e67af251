/*
 * Firebase component factory that builds AppServices from the AppInstance, SettingsProvider and
 * Store found in the component container.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ServiceFactory implements ComponentFactory {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    /**
     * The private constructor leaves INSTANCE as the only object; each create call still returns a
     * new AppServices.
     */
    private ServiceFactory() {}

    @Override
    public final Object create(ComponentContainer container) {
        AppInstance instance = container.get(AppInstance.class);
        SettingsProvider settings = container.get(SettingsProvider.class);
        Store store = container.get(Store.class);

        return new AppServices(instance, settings, store);
    }
}
