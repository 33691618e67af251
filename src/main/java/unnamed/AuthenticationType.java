/*
 * Provides one shared AuthenticationKind subtype instance through INSTANCE.
 */
package unnamed;

public final class AuthenticationType extends AuthenticationKind {
    public static final AuthenticationType INSTANCE = new AuthenticationType();
}
