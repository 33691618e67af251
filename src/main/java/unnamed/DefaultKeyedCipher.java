/*
 * Concrete keyed cipher that only picks the engine type: every engine the base class requests is a
 * DefaultCipherEngine.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class DefaultKeyedCipher
        extends KeyedCipherBase {
    public DefaultKeyedCipher(byte[] key) throws GeneralSecurityException {
        super(key);
    }

    @Override
    final CipherEngine newEngine(byte[] key, int i) throws InvalidKeyException {
        return new DefaultCipherEngine(key, i);
    }
}
