/*
 * Singleton Firebase component factory that asks the container for the DataDependency provider and
 * wraps it in a binding registered under DataComponent.class, so the provider is handed over
 * rather than resolved here.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.inject.Provider;

public final class DataComponentFactory implements ComponentFactory {
    public static final DataComponentFactory INSTANCE = new DataComponentFactory();

    @Override
    public final Object create(ComponentContainer container) {
        Provider<DataDependency> provider = container.getProvider(DataDependency.class);
        return new ComponentBindings.Binding(DataComponent.class, provider);
    }

    private DataComponentFactory() {
    }
}
