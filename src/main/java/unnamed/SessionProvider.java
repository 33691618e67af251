/*
 * Provider that builds a new DefaultIdentityScanSession on every get. It combines the listener
 * from a shared static holder with an access token from the injected provider.
 */
package unnamed;

public final class SessionProvider implements InstanceProvider {
    private AccessTokenProvider accessTokenProvider;

    public SessionProvider(AccessTokenProvider accessTokenProvider) {
        this.accessTokenProvider = accessTokenProvider;
    }

    @Override
    public Object get() {
        // Both lookups run on every call, so each session gets the listener and token current at
        // that moment.
        IdentityScanListener listener = (IdentityScanListener) IdentityScanListenerHolder.listenerProvider.get();
        AccessTokenProvider tokenProvider = this.accessTokenProvider;
        return new DefaultIdentityScanSession(listener, (AccessToken) tokenProvider.get());
    }
}
