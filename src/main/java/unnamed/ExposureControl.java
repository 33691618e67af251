/*
 * Holds a set of authentication and connection collaborators passed in at construction, plus its
 * own coroutine scope, two string values and an atomic counter. The only behaviour shown is
 * exposing that scope's coroutine context, so coroutines started through this object run with the
 * dispatcher chosen at construction.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;

public final class ExposureControl implements AuthController, CameraSelector {
    private Context context;
    private ServiceConnector serviceConnector;
    private ControlSettings settings;
    private AuthenticatorManager authenticatorManager;
    private CustomTabsCallbackActivityLayoutState layoutState;
    private AuthenticationPrompt authenticationPrompt;
    private FingerprintAuthenticator fingerprintAuthenticator;
    private CameraSelector scope;
    private String primaryValue;
    private String secondaryValue;
    private AtomicInteger counter;


    public ExposureControl(Context context, ServiceConnector serviceConnector, ControlSettings settings, AuthenticatorManager authenticatorManager, CustomTabsCallbackActivityLayoutState layoutState, AuthenticationPrompt authenticationPrompt, FingerprintAuthenticator fingerprintAuthenticator) {
        this.context = context;
        this.serviceConnector = serviceConnector;
        this.settings = settings;
        this.authenticatorManager = authenticatorManager;
        this.layoutState = layoutState;
        this.authenticationPrompt = authenticationPrompt;
        this.fingerprintAuthenticator = fingerprintAuthenticator;
        // The scope wraps a context formed by adding DispatcherProvider's dispatcher to a fresh
        // ParentJob built from null, so each instance gets its own job.
        this.scope = new ImageAnalysisAnalyzer(((ContextElement) new ParentJob(null)).plus(DispatcherProvider.dispatcher()));
        // Both strings start empty rather than null and the counter starts at zero, so they can be
        // read before anything sets them.
        this.primaryValue = "";
        this.secondaryValue = "";
        this.counter = new AtomicInteger(0);
    }

    /**
     * Returns whatever context the scope built in the constructor reports.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
