/*
 * Holds a context, injected collaborators and its own coroutine scope, and acts as both an
 * isPartiallySpecified and a CameraSelector. The constructor stores the dependencies and builds a
 * scope from a setCameraOpenRetryMaxTimeoutInMillisWhileResuming(null) element combined with the
 * context from decreaseMinLogLevelReference.asBinder(). It also sets urlProvider to GOPAY_PLUS,
 * starts a counter at zero and takes a resolveAndValidateDynamicRanges instance shared across the
 * process. getCoroutineContext hands back that scope's context.
 */
package unnamed;

import android.content.Context;

import dagger.Lazy;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;

public final class lambdasetExposureCompensationIndex1androidxcameracamera2internalExposureControl implements isPartiallySpecified, CameraSelector {
    private Context context;
    private getDefaultExposureState getSessionExtensionsUseCase;
    /**
     * A Dagger Lazy, so the wrapped value is created only when get() is first called on it.
     */
    private Lazy isCallBridgeIfInstanceOfGoPayCallBridgeClientUseCase;
    private getFingerprintManager manager;
    private CustomTabsClient21 urlProvider;
    private resolveAndValidateDynamicRanges useCaseExecutor;
    private authenticateWithFingerprint vendorTypeProvider;
    private AtomicInteger counter;
    private CameraSelector isCustomTabsSession;

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Delegates so that coroutines launched on this object run in the scope built by the
        // constructor.
        return this.isCustomTabsSession.getCoroutineContext();
    }

    public lambdasetExposureCompensationIndex1androidxcameracamera2internalExposureControl(Context context, getFingerprintManager getfingerprintmanager, Lazy lazy, authenticateWithFingerprint authenticatewithfingerprint, getDefaultExposureState getdefaultexposurestate) {
        resolveAndValidateDynamicRanges resolveandvalidatedynamicranges;
        this.context = context;
        this.manager = getfingerprintmanager;
        this.isCallBridgeIfInstanceOfGoPayCallBridgeClientUseCase = lazy;
        this.vendorTypeProvider = authenticatewithfingerprint;
        this.getSessionExtensionsUseCase = getdefaultexposurestate;
        this.isCustomTabsSession = (CameraSelector) new ImageAnalysisAnalyzer(((defaultisLogicalMultiCameraSupported) new setCameraOpenRetryMaxTimeoutInMillisWhileResuming(null)).plus((CoroutineContext) decreaseMinLogLevelReference.asBinder()));
        this.urlProvider = CustomTabsClient21.GOPAY_PLUS;
        this.counter = new AtomicInteger(0);
        // Shared instance, created on first use
        resolveandvalidatedynamicranges = resolveAndValidateDynamicRanges.valueOf;
        // Creates the shared instance only when none has been stored yet; the assignment below
        // then publishes it so later constructions reuse the same object.
        if (resolveandvalidatedynamicranges == null) {
            resolveandvalidatedynamicranges = new resolveAndValidateDynamicRanges();
        }
        resolveAndValidateDynamicRanges.valueOf = resolveandvalidatedynamicranges;
        this.useCaseExecutor = resolveandvalidatedynamicranges;
    }
}
