/*
 * Decodes a GS1 bit field into an element string: a compressed GTIN, then "(393d)" where d comes
 * from two bits, then a ten-bit number zero-padded to three digits, then the general-decoded rest
 * of the bits.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class Ai393xDecoder extends Gs1InformationDecoder {
    public Ai393xDecoder(BitBuffer bitBuffer) {
        super(bitBuffer);
    }

    @Override // unnamed.Gs1InformationDecoder
    public final String parseInformation() throws NotFoundException, FormatException {
        // Input shorter than 48 bits is rejected with NotFoundException, thrown at the end.
        if (getInformation().size >= 48) {
            StringBuilder sb = new StringBuilder();
            appendCompressedGtin(sb, 8);
            // Two bits at offset 48 give 0 to 3, producing (3930) through (3933).
            int lastAiDigit = BitFieldReader.readNumber(getGeneralDecoder().information, 48, 2);
            sb.append("(393");
            sb.append(lastAiDigit);
            sb.append(')');
            // Ten bits starting at offset 50. For example, 7 gets two leading zeros and prints
            // 007, and 42 prints 042.
            int firstThreeDigits = BitFieldReader.readNumber(getGeneralDecoder().information, 50, 10);
            // Pad to three digits
            if (firstThreeDigits / 100 == 0) {
                sb.append('0');
            }
            if (firstThreeDigits / 10 == 0) {
                sb.append('0');
            }
            sb.append(firstThreeDigits);
            // The bits from offset 60 onward are decoded as a general field with a null remainder,
            // and its text ends the result.
            sb.append(getGeneralDecoder().decodeField(60, (String) null).text);
            return sb.toString();
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
