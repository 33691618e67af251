/*
 * Creates view models by looking up the requested class in a map of classes to providers and
 * asking the chosen provider for an instance. An exact key match wins. Otherwise the first
 * registered class that is a subtype of the requested class is used. Provider failures are
 * rethrown unchecked, and a class with no match is rejected.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Iterator;
import java.util.Map;

public final class InjectingViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Maps view model classes to DependencyProvider instances; the map is used as given and never
     * copied or changed here.
     */
    private Map creators;

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        DependencyProvider provider = (DependencyProvider) this.creators.get(modelClass);
        if (provider == null) {
            // Fall back to the first registered class that is a subtype of the requested one.
            Iterator it = this.creators.entrySet().iterator();
            Object match;
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                Object next = it.next();
                // The map's iteration order decides which entry wins when several registered
                // subclasses match.
                if (modelClass.isAssignableFrom((Class) ((Map.Entry) next).getKey())) {
                    match = next;
                    break;
                }
            }
            Map.Entry entry = (Map.Entry) match;
            provider = entry != null ? (DependencyProvider) entry.getValue() : null;
        }
        if (provider != null) {
            try {
                return (ViewModel) provider.get();
            } catch (Exception e) {
                // Checked exceptions from the provider are wrapped so that create keeps the
                // Factory signature.
                throw new RuntimeException(e);
            }
        }
        // This is reached only when neither the exact lookup nor the subtype scan found a
        // provider.
        throw new IllegalArgumentException(new StringBuilder("Unknown viewmodel class: ").append(modelClass).toString());
    }

    public InjectingViewModelFactory(Map creators) {
        this.creators = creators;
    }
}
