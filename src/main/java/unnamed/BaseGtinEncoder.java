/*
 * Builds a 14-digit "(01)" identifier string: a leading '9', four three-digit blocks read from the
 * field decoder, and a mod-10 check digit. appendIdentifier writes the prefix and the '9', then
 * hands the start offset to appendDataFields. appendDataFields appends the blocks and then the
 * check digit.
 */
package unnamed;

abstract class BaseGtinEncoder extends BitFieldDecoder {
    BaseGtinEncoder(BitBuffer input) {
        super(input);
    }

    final void appendIdentifier(StringBuilder buffer, int position) {
        buffer.append("(01)");
        // The offset is recorded before the '9' is appended, so the '9' is the first of the 13
        // digits used for the check digit.
        int checkStart = buffer.length();
        buffer.append('9');
        this.appendDataFields(buffer, position, checkStart);
    }

    /**
     * Precondition: one digit must already sit at checkStart. This method adds only 12 digits, and
     * the check digit reads 13.
     */
    final void appendDataFields(StringBuilder buffer, int position, int checkStart) {
        for(int block = 0; block < 4; ++block) {
            // Block n is a 10-bit field at offset position + 10n.
            int value = NumericFieldReader.readNumber(this.fieldDecoder().bits, block * 10 + position, 10);
            // Values under 100 get one '0' and values under 10 get a second, so 7 becomes "007".
            if (value / 100 == 0) {
                buffer.append('0');
            }

            if (value / 10 == 0) {
                buffer.append('0');
            }

            buffer.append(value);
        }

        appendCheckDigit(buffer, checkStart);
    }

    // Appends the check digit of the 13 digits that begin at the given offset.
    private static void appendCheckDigit(StringBuilder buffer, int start) {
        int sum = 0;

        for(int i = 0; i < 13; ++i) {
            int digit = buffer.charAt(i + start) - 48;
            // Even offsets weigh 3 and odd ones weigh 1, counted from the first digit.
            sum += (i & 1) == 0 ? 3 * digit : digit;
        }

        // Example: a weighted sum of 57 gives 10 - 7 = 3. A sum ending in 0 gives 10, which is
        // mapped to 0.
        sum = 10 - sum % 10;
        if (sum == 10) {
            sum = 0;
        }

        buffer.append(sum);
    }
}
