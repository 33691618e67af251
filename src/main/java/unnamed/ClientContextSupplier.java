/*
 * Builds a new ExposureControl on each get() call by pulling its dependencies from the injected
 * providers and from ToolbarComponent's static accessors. The context, range settings, toolbar,
 * authentication prompt and fingerprint authenticator come from the constructor's providers. The
 * fingerprint manager holder, bound service and layout state come from ToolbarComponent.
 */
package unnamed;

import android.content.Context;

public final class ClientContextSupplier implements InstanceProvider {
    public ClientContextSupplier(DependencyModule signalsCallback, InstanceProvider contextSupplier, CachedProvider rangeSupplier, CachedProvider toolbarSupplier, InstanceProvider authenticationSupplier, InstanceProvider fingerprintSupplier) {
        super();
        this.signalsCallback = signalsCallback;
        this.contextSupplier = contextSupplier;
        this.rangeSupplier = rangeSupplier;
        this.toolbarSupplier = toolbarSupplier;
        this.authenticationSupplier = authenticationSupplier;
        this.fingerprintSupplier = fingerprintSupplier;
    }

    private DependencyModule signalsCallback;

    private InstanceProvider contextSupplier;

    private CachedProvider rangeSupplier;

    private CachedProvider toolbarSupplier;

    private InstanceProvider authenticationSupplier;

    private InstanceProvider fingerprintSupplier;


    @Override
    public final Controller  get() {
        // Every provider is queried on every call, and each result is cast to the type its
        // constructor argument is expected to supply.
        final Context context = (Context)contextSupplier.get() ;
        final RangeSettings range = (RangeSettings)this.rangeSupplier.get();
        final ToolbarComponent toolbar = (ToolbarComponent)toolbarSupplier.get();
        final AuthenticationPrompt authentication = (AuthenticationPrompt)authenticationSupplier.get() ;
        final FingerprintAuthenticator fingerprint = (FingerprintAuthenticator)fingerprintSupplier.get();
        // These three values come from static ToolbarComponent state rather than from the
        // providers, so that state has to exist before get() runs.
        final FingerprintManagerHolder manager = ToolbarComponent.fingerprintManager();
        final BoundService service = (BoundService) ToolbarComponent.shared.serviceProvider.get();
        final ActivityLayoutState state = ToolbarComponent.layoutState();
       // The argument order differs from the fetch order: the service comes second and the manager
       // fourth.
       return new ExposureControl(context,service,range,manager,state,authentication,fingerprint);
    }
}
