/*
 * Factory that builds a new LogoDescription on every get call from the app settings and three
 * injected providers.
 */
package unnamed;

public final class LogoDescriptionProvider implements ObjectFactory {
    private ValueProvider idProvider;
    private ValueProvider lazyProvider;
    private ValueProvider serviceProvider;

    public LogoDescriptionProvider(ValueProvider serviceProvider, ValueProvider idProvider, ValueProvider lazyProvider) {
        this.serviceProvider = serviceProvider;
        this.idProvider = idProvider;
        this.lazyProvider = lazyProvider;
    }

    @Override // unnamed.ObjectFactory
    public final Object get() {
        // The service client and id generator are fetched now; the third provider is not called
        // here but is wrapped by LazyProviders.lazyOf.
        return new LogoDescription((AppSettings) AppSettingsFactory.INSTANCE.get(), (ServiceClient) this.serviceProvider.get(), (SessionIdGenerator) this.idProvider.get(), LazyProviders.lazyOf(this.lazyProvider));
    }
}
