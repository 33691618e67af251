/*
 * Wraps an ActionBarOverlayLayout. For SYMMETRIC and ASYMMETRIC_PRIVATE layouts it calls
 * KeyAccess.requireAccess on the given access before storing the layout; other kinds are stored
 * without that call.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SerializedKey extends KeyBase {
    private final ActionBarOverlayLayout layout;

    public SerializedKey(ActionBarOverlayLayout layout, KeyAccess access) throws GeneralSecurityException {
        switch (layout.ICustomTabsCallbackStub) {
            // Falls through to the requireAccess call below.
            case SYMMETRIC:

            case ASYMMETRIC_PRIVATE:
                KeyAccess.requireAccess(access);
                break;

            default:
                break;
        }
        this.layout = layout;
    }
}
