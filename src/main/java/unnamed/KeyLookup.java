/*
 * Finds keyset entries by name; contains checks for a name, and get may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyLookup {
    boolean contains(String keysetName);
    KeyEntry get(String keysetName) throws GeneralSecurityException;
}
