/*
 * Decodes UPC-E barcodes from a bit row. After the start guard, six digits are read, and the
 * parity of each sets one bit of a pattern that identifies the number system and check digit. The
 * end guard is six single-width elements. For checksum verification, the eight-character result is
 * expanded to twelve digits and checked by the base class.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class UpcEReader extends UpcEanBaseReader {
    /**
     * Reused between calls and reset at the start of each decode, so concurrent decodes on one
     * reader would share it.
     */
    private final int[] decodeMiddleCounters = new int[4];
    private static final int[] MIDDLE_END_PATTERN = {1, 1, 1, 1, 1, 1};
    // Parity patterns of the six digits, per number system and check digit.
    private static int[][] PARITY_PATTERNS = {{56, 52, 50, 49, 44, 38, 35, 42, 41, 37},
            {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};

    @Override
    protected final int[] decodeEndGuard(BitRow row, int endStart) throws NotFoundException {
        return findGuard(row, endStart, true, MIDDLE_END_PATTERN);
    }

    @Override
    protected final int decodeDigits(BitRow row, int[] startRange, StringBuilder sb) throws NotFoundException {
        int[] counters = this.decodeMiddleCounters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.size;
        int rowOffset = startRange[1];
        int parityPattern = 0;
        for (int x = 0; x < 6 && rowOffset < end; x++) {
            int digit = decodeDigit(row, counters, rowOffset, DIGIT_PATTERNS);
            sb.append((char) ((digit % 10) + 48));
            for (int counter : counters) {
                // Advances past the digit just read by adding its four element widths.
                rowOffset += counter;
            }
            // A decoded index of 10 or more marks that position's bit, with the first digit taking
            // bit 5. For example, bits 111000 give 56, which matches number system 0 with check
            // digit 0.
            if (digit >= 10) {
                parityPattern |= 1 << (5 - x);
            }
        }
        // On a match the number system is prepended and the check digit appended, giving eight
        // characters; no match means not found.
        for (int numberSystem = 0; numberSystem <= 1; numberSystem++) {
            for (int checkDigit = 0; checkDigit < 10; checkDigit++) {
                if (parityPattern == PARITY_PATTERNS[numberSystem][checkDigit]) {
                    sb.insert(0, (char) (numberSystem + 48));
                    sb.append((char) (checkDigit + 48));
                    return rowOffset;
                }
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    final BarcodeType barcodeType() {
        return BarcodeType.UPC_E;
    }

    @Override
    protected final boolean verifyChecksum(String str) throws FormatException {
        // Position 0 is the number system, positions 1 to 6 are the compressed digits and position
        // 7 is the check digit.
        char[] cArr = new char[6];
        str.getChars(1, 7, cArr, 0);
        StringBuilder sb = new StringBuilder(12);
        sb.append(str.charAt(0));
        char c = cArr[5];
        // The last compressed digit selects where zeros are inserted. With number system 0, digits
        // 123450 expand to 01200000345 and 123453 to 01230000045.
        switch (c) {
            case '0':
            case '1':
            case '2':
                sb.append(cArr, 0, 2);
                sb.append(c);
                sb.append("0000");
                sb.append(cArr, 2, 3);
                break;
            case '3':
                sb.append(cArr, 0, 3);
                sb.append("00000");
                sb.append(cArr, 3, 2);
                break;
            case '4':
                sb.append(cArr, 0, 4);
                sb.append("00000");
                sb.append(cArr[4]);
                break;
            default:
                sb.append(cArr, 0, 5);
                sb.append("0000");
                sb.append(c);
                break;
        }
        // The check digit is appended only when present, completing twelve digits for the base
        // checksum.
        if (str.length() >= 8) {
            sb.append(str.charAt(7));
        }
        return super.verifyChecksum(sb.toString());
    }
}
