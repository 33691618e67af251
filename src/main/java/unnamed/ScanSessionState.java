/*
 * Holds the state of one identity-scan session: the listener and access token it was created with,
 * two loggers wrapped in SynchronizedLazyValue, and a replaceable failure-details record.
 */
package unnamed;

import com.iab.digitalidentity.sdk.identityscan.PelteViaIdentityScanFailureDetails;

public final class ScanSessionState extends StateHolder {

    public final IdentityScanListener identityScanListener;
    public final AccessToken accessToken;
    public final LazyValue primaryLogger;
    public final LazyValue secondaryLogger;
    /**
     * Unlike the other fields this one is not final, so it can be replaced after construction.
     */
    public PelteViaIdentityScanFailureDetails failureDetails;

    public ScanSessionState(IdentityScanListener identityScanListener,
                            AccessToken accessToken) {
        this.identityScanListener = identityScanListener;
        this.accessToken = accessToken;
        // Each initializer is handed this instance. The listener and token are assigned above, so
        // they are already set whenever an initializer reads them.
        PrimaryLoggerInitializer primaryInitializer = new PrimaryLoggerInitializer(this);
        primaryLogger = (LazyValue)
                new SynchronizedLazyValue(primaryInitializer, null, 2, null);
        SecondaryLoggerInitializer secondaryInitializer = new SecondaryLoggerInitializer(this);
        secondaryLogger = (LazyValue)
                new SynchronizedLazyValue(secondaryInitializer, null, 2, null);
        failureDetails = new PelteViaIdentityScanFailureDetails(null, null, null, null, null, 127);
    }
}
