/*
 * Looks up the first registered KMS client that accepts a key URI, in registration order.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {
    /**
     * Copy-on-write list: each lookup iterates a snapshot, so clients added during a lookup are
     * not seen by it and cause no ConcurrentModificationException.
     */
    private static final CopyOnWriteArrayList<setSubMenu> clients = new CopyOnWriteArrayList<>();

    public static setSubMenu getClient(String uri) throws GeneralSecurityException {
        Iterator<setSubMenu> iterator = clients.iterator();
        while (iterator.hasNext()) {
            setSubMenu client = iterator.next();
            // Returns the first match, so an earlier client wins when several accept the same URI.
            if (!client.ICustomTabsCallbackStub(uri)) continue;
            return client;
        }
        // With no clients, or none accepting the URI, the lookup fails with a checked exception
        // naming the URI.
        StringBuilder temp = new StringBuilder("No KMS client does support: ");
        temp.append(uri);
        throw new GeneralSecurityException(temp.toString());
    }

}
