/*
 * Holds the Context, fingerprint, layout-state, authenticator and config collaborators passed in
 * by the caller, and builds its own DefaultControllerHelper around a ControllerCallback that wraps
 * this instance. Only the authenticator is exposed, as a public final field.
 */
package unnamed;

import android.content.Context;

public final class DynamicRangeResolverApi33Impl implements Controller {

    private Context context;
    private FingerprintManagerWrapper fingerprintManager;
    private CustomTabsCallbackActivityLayoutState layoutState;
    public final FingerprintAuthenticator authenticator;
    private MeteringRepeatingSessionMeteringRepeatingConfig config;

    private ControllerHelper helper;

    public DynamicRangeResolverApi33Impl(Context context, FingerprintManagerWrapper fingerprintManager, CustomTabsCallbackActivityLayoutState layoutState, FingerprintAuthenticator authenticator, MeteringRepeatingSessionMeteringRepeatingConfig config) {
        this.context = context;
        this.fingerprintManager = fingerprintManager;
        this.layoutState = layoutState;
        this.authenticator = authenticator;
        this.config = config;

        // The helper is created last, so the ControllerCallback receives this only after every
        // other field has been assigned.
        this.helper = new DefaultControllerHelper(new ControllerCallback(this), null, 2, null);
    }

}
