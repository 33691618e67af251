/*
 * Contract for encrypting a key into bytes and restoring it under a given algorithm name.
 */
package unnamed;

import java.security.Key;

public interface KeyWrapper {
    byte[] wrap(Key key) throws Exception;

    Key unwrap(byte[] encryptedKey, String algorithm) throws Exception;
}
