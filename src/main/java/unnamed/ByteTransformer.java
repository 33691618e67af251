/*
 * Declares one byte-array transformation that takes an integer and may fail.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ByteTransformer {
    byte[] transform(byte[] bArr, int i) throws GeneralSecurityException;
}
