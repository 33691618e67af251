/*
 * Decodes an 84-bit GS1 field made of a compressed GTIN, a 20-bit weight and an optional 16-bit
 * date. The weight is tagged with a prefix given by the caller, and the date with an AI given by
 * the caller. The overridden checkWeight and appendWeightCode split the weight value into a prefix
 * digit and a five-digit weight.
 */
package unnamed;

import com.google.zxing.NotFoundException;

public final class IdentifiedDateDecoder extends Gs1WeightDecoder {
    private final String ai;
    private final String prefix;

    /**
     * The second argument is the weight prefix and the third is the date AI, assigned by position.
     */
    public IdentifiedDateDecoder(BitBuffer bitBuffer, String str, String str2) {
        super(bitBuffer);
        this.ai = str2;
        this.prefix = str;
    }

    @Override // unnamed.Gs1InformationDecoder
    public final String parseInformation() throws NotFoundException {
        // Exactly 84 bits are accepted: the date ends at offset 68 + 16, after the GTIN and the
        // 20-bit weight at offset 48.
        if (getInformation().size != 84) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder sb = new StringBuilder();
        appendCompressedGtin(sb, 8);
        appendCompressedWeight(sb, 48, 20);
        int asBinder = BitFieldReader.readNumber(getGeneralDecoder().information, 68, 16);
        // 38400 marks an absent date
        if (asBinder != 38400) {
            sb.append('(');
            sb.append(this.ai);
            sb.append(')');
            // The date is packed as (year * 12 + month - 1) * 32 + day. For example, 8563 gives
            // day 19, then 267, month 267 % 12 + 1 = 4 and year 22, which prints 220419.
            int i = asBinder % 32;
            int i2 = asBinder / 32;
            int i3 = (i2 % 12) + 1;
            int i4 = i2 / 12;
            // Year, month and day are each padded to at least two digits, so day 0 prints as 00.
            if (i4 / 10 == 0) {
                sb.append('0');
            }
            sb.append(i4);
            if (i3 / 10 == 0) {
                sb.append('0');
            }
            sb.append(i3);
            if (i / 10 == 0) {
                sb.append('0');
            }
            sb.append(i);
        }
        return sb.toString();
    }

    @Override // unnamed.Gs1WeightDecoder
    protected final int checkWeight(int i) {
        return i % 100000;
    }

    @Override // unnamed.Gs1WeightDecoder
    protected final void appendWeightCode(StringBuilder sb, int i) {
        sb.append('(');
        sb.append(this.prefix);
        sb.append(i / 100000);
        sb.append(')');
    }
}
