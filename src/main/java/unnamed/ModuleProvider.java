/*
 * Factory that fetches module dependencies from a typed provider on every get() and returns the
 * result of passing them to S4Module.valueOf.
 */
package unnamed;

import com.obvaria.narad.core.internal.di.module.S4Module;

public final class ModuleProvider implements ObjectFactory {
    private final TypedProvider<ModuleDependencies> dependenciesProvider;

    /**
     * The constructor is private, so instances come only from create.
     */
    private ModuleProvider(TypedProvider<ModuleDependencies> dependenciesProvider) {
        this.dependenciesProvider = dependenciesProvider;
    }

    public static ModuleProvider create(TypedProvider<ModuleDependencies> dependenciesProvider) {
        return new ModuleProvider(dependenciesProvider);
    }

    @Override
    public final Object get() {
        // Dependencies are fetched on each call and never cached here.
        ModuleDependencies dependencies = this.dependenciesProvider.get();
        return S4Module.valueOf(dependencies);
    }
}
