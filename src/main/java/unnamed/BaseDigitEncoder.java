/*
 * Writes a label and then a six-digit value. The label comes from a number read out of the shared
 * field decoder. The value is mapped from that number by the subclass.
 */
package unnamed;

abstract class BaseDigitEncoder extends BaseGtinEncoder {
    BaseDigitEncoder(BitBuffer input) {
        super(input);
    }

    final void encode(StringBuilder dst, int start, int firstDigits) {
        // Reads a number of width firstDigits starting at offset start. The same id feeds both the
        // label and the value, so appendValue always sees the unmapped number.
        int id = NumericFieldReader.readNumber(this.fieldDecoder().bits, start, firstDigits);
        this.appendValue(dst, id);
        int value = this.encodeValue(id);

        // Pads the value with leading zeros to six digits.
        int i;
        // i runs 100000, 10000, 1000, 100, 10, and each i greater than the value adds a '0'.
        // Example: 42 gives four zeros and then "000042"; 0 gives five zeros and then "000000".
        for(i = 100000; i > 1; i /= 10) {
            if (value / i == 0) {
                dst.append('0');
            }
        }

        dst.append(value);
    }

    protected abstract int encodeValue(int id);

    protected abstract void appendValue(StringBuilder dst, int id);
}
