/*
 * Runs Reed-Solomon correction in place over a slice of a codeword byte array, using one decoder
 * built over a fixed Galois field. A failed decode surfaces as a zxing ChecksumException.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class ErrorCorrector {
    private final RsDecoder decoder = new RsDecoder(GaloisField.CODEWORD_FIELD);

    public ErrorCorrector() {
    }

    // mode 0 corrects all codewords; modes 1 and 2 correct only the odd or even ones
    public final void decode(byte[] codewords, int start, int dataCount, int ecCount, int mode) throws ChecksumException {
        int total = dataCount + ecCount;
        // With dataCount 10, ecCount 6 and mode 1, total is 16 and values holds 8 entries. Only
        // positions 0, 2, ..., 14 are gathered, each stored at index i / 2.
        int divisor = mode == 0 ? 1 : 2;
        int[] values = new int[(total / divisor)];
        for (int i = 0; i < total; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                values[i / divisor] = codewords[i + start] & 255;
            }
        }
        try {
            this.decoder.decode(values, ecCount / divisor);
            // Only data positions are written back; the corrected error-correction codewords stay
            // in values, and the byte array keeps their old bytes.
            for (int i = 0; i < dataCount; i++) {
                if (mode == 0 || i % 2 == mode - 1) {
                    codewords[i + start] = (byte) values[i / divisor];
                }
            }
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }
    }
}
