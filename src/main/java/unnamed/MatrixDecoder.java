/*
 * Decodes a two-dimensional code image to a result. It parses the module matrix, splits its
 * codewords into blocks and runs Reed-Solomon correction on each block. It then merges the blocks'
 * data bytes back into one stream and hands that stream to BitStreamParser.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class MatrixDecoder {
    /**
     * A single corrector over the codeword field is reused for every block and every decode call.
     */
    private final ErrorCorrector errorCorrector = new ErrorCorrector(FiniteField.CODEWORD_FIELD);

    public final DecodedResult decode(BitImage image) throws FormatException, ChecksumException {
        MatrixParser relatedValues = new MatrixParser(image);
        SymbolVersion version = relatedValues.version;
        CodewordBlock[] blocks = CodewordBlock.split(relatedValues.readCodewords(), version);
        // The output holds only data bytes; error correction bytes are dropped.
        int totalBytes = 0;
        for (CodewordBlock block : blocks) {
            totalBytes += block.dataCount;
        }
        byte[] result = new byte[totalBytes];
        int blockCount = blocks.length;
        for (int j = 0; j < blockCount; j++) {
            CodewordBlock block = blocks[j];
            byte[] codewords = block.codewords;
            int dataCount = block.dataCount;
            correctErrors(codewords, dataCount);
            // Data bytes of the blocks are interleaved.
            for (int i = 0; i < dataCount; i++) {
                // Block j's i-th byte lands at i·blockCount+j; with 2 blocks of 3 bytes, block 0
                // fills 0, 2, 4 and block 1 fills 1, 3, 5.
                result[(i * blockCount) + j] = codewords[i];
            }
        }
        return BitStreamParser.parse(result);
    }

    private void correctErrors(byte[] codewords, int dataCount) throws ChecksumException {
        int length = codewords.length;
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            // Masking makes the bytes unsigned, so byte −1 becomes 255.
            values[i] = codewords[i] & 255;
        }
        try {
            // The codewords after the data part count as error correction symbols; only the
            // corrected data bytes are copied back.
            this.errorCorrector.decode(values, codewords.length - dataCount);
            for (int i = 0; i < dataCount; i++) {
                codewords[i] = (byte) values[i];
            }
        } catch (ReedSolomonException e) {
            // A failed correction is reported to callers as a checksum failure.
            throw ChecksumException.ICustomTabsCallbackStub();
        }
    }
}
