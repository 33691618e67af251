/*
 * Injection factory that builds a new PelteViaFlowViewModel on each get call from the view-model
 * dependencies provider.
 */
package unnamed;

public final class PelteViaFlowViewModelFactory implements InjectionFactory {
    private InjectionProvider dependenciesProvider;
    private DependencyProvider dependencyProvider;

    public PelteViaFlowViewModelFactory(InjectionProvider dependenciesProvider, DependencyProvider dependencyProvider) {
        this.dependenciesProvider = dependenciesProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        // The provider's result is cast, so it must supply ViewModelDependencies or a
        // ClassCastException is thrown.
        ViewModelDependencies dependencies = (ViewModelDependencies) this.dependenciesProvider.get();
        PelteViaFlowViewModel viewModel = new PelteViaFlowViewModel(dependencies);
        // Resolved, but not passed to the view model
        this.dependencyProvider.get();
        return viewModel;
    }
}
