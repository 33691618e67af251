/*
 * Bundles an IdTokenService and a RemoteTokenService, both supplied through its @Injectable
 * constructor and kept in final fields.
 */
package unnamed;

public final class TokenServices {

    @Injectable
    public TokenServices(final IdTokenService idTokenService, final RemoteTokenService remoteTokenService) {
        this.idTokenService = idTokenService;
        this.remoteTokenService = remoteTokenService;
    }


    private final IdTokenService idTokenService;
    private final RemoteTokenService remoteTokenService;

}
