package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class IndexWriter {
    // The index must fit in an unsigned 32-bit value.
    public static void putIndex(ByteBuffer output, long i) throws GeneralSecurityException {
        // Values 2^32 and above, or negative ones, would lose bits in the int cast.
        if (0 > i || i >= 4294967296L) {
            throw new GeneralSecurityException("Index out of range");
        }
        // An index above Integer.MAX_VALUE is written as a negative int with the same 32 bits.
        output.putInt((int) i);
    }
}
