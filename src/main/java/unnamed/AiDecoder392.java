/*
 * Decodes an expanded field for AI 392. It reads a compressed GTIN first, then a 2-bit digit, then
 * a general-purpose field that starts at bit 50, and joins them into one string.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class AiDecoder392 extends ExpandedFieldDecoder {
   public AiDecoder392(BitBuffer information) {
      super(information);
   }

   @Override
   public final String parseInformation() throws NotFoundException, FormatException {
      // Bits 0 to 49 are the fixed header, so any shorter input is treated as not found rather
      // than parsed.
      if (getInformation().size < 48) {
         throw NotFoundException.getNotFoundInstance();
      } else {
         StringBuilder builder = new StringBuilder();
         appendCompressedGtin(builder, 8);
         // The 2 bits at offset 48 give a value from 0 to 3, written straight after "(392".
         int lastDigit = GeneralFieldDecoder.extractNumericValue(getGeneralDecoder().bits, 48, 2);
         builder.append("(392");
         builder.append(lastDigit);
         builder.append(')');
         builder.append(getGeneralDecoder().decodeGeneralPurposeField(50, (String)null).text);
         return builder.toString();
      }
   }
}
