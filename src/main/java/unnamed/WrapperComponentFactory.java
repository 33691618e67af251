/*
 * Stateless Firebase component factory, shared through INSTANCE, that builds a
 * ComponentWrapper.Impl from the WrappedDependency taken from the container.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class WrapperComponentFactory implements ComponentFactory {
    public static final WrapperComponentFactory INSTANCE = new WrapperComponentFactory();

    private WrapperComponentFactory() {
    }

    @Override
    public final Object create(ComponentContainer container) {
        return new ComponentWrapper.Impl(container.get(WrappedDependency.class));
    }
}
