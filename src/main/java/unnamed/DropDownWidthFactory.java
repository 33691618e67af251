/*
 * Firebase component factory whose shared INSTANCE builds a new setDropDownWidth, taking the
 * registerDataSetObserver component fetched from the container on each create call.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class DropDownWidthFactory implements ComponentFactory {
    public static final DropDownWidthFactory INSTANCE =
            new DropDownWidthFactory();

    private DropDownWidthFactory() {
    }

    @Override 
    public final Object create(ComponentContainer componentContainer) {
        return new setDropDownWidth(
                componentContainer.get(registerDataSetObserver.class));
    }
}
