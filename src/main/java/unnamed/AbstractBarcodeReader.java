/*
 * Decodes a bit row of exactly 60 bits into a string by appending two compressed pieces through
 * the inherited helpers. Rows of any other length are rejected with NotFoundException.
 */
package unnamed;

import com.google.zxing.NotFoundException;

abstract class AbstractBarcodeReader extends ExpandedFieldDecoder {
    AbstractBarcodeReader(BitRow bitRow) {
        super(bitRow);
    }

    @Override
    public final String parseInformation() throws NotFoundException {
        if (getBits().size != 60) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder sb = new StringBuilder();
        // Both helpers append to the same builder, so swapping these two calls would reorder the
        // output.
        appendCompressedValue(sb, 5);
        appendCompressedRange(sb, 45, 15);
        return sb.toString();
    }
}
