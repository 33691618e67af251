/*
 * Factory that builds a new AuthenticatorManager on each get call from the values its two
 * providers yield.
 */
package unnamed;

public final class FingerprintDialogFragment implements InstanceFactory {
    private ServiceModule module;
    private InstanceProvider authenticatorsProvider;
    private InstanceProvider layoutStateProvider;

    public FingerprintDialogFragment(ServiceModule module, InstanceProvider authenticatorsProvider, InstanceProvider layoutStateProvider) {
        this.module = module;
        this.authenticatorsProvider = authenticatorsProvider;
        this.layoutStateProvider = layoutStateProvider;
    }

    @Override
    public final Object get() {
        // The authenticators are fetched before the layout state, and each provider's result is
        // cast, so a provider yielding another type throws ClassCastException here.
        BiometricManagerAuthenticators authenticators = (BiometricManagerAuthenticators) this.authenticatorsProvider.get();
        return new AuthenticatorManager(authenticators, (CustomTabsCallbackActivityLayoutState) this.layoutStateProvider.get());
    }
}
