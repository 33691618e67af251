/*
 * Reads UPC-A codes by handing each call to an Ean13ProductReader and reshaping what it returns.
 * All four decode entry points pass the delegate's result through toUpcA, which accepts only text
 * that starts with '0' and strips that digit. decodeMiddle forwards to the delegate with no
 * conversion, so the digits it appends to the builder are the delegate's own. getFormat reports
 * UPC_A whatever the delegate reads.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

public final class DelegatingReader extends ProductCodeReader {
    /**
     * A single delegate per instance does all the bar and space decoding; this class only adjusts
     * its results.
     */
    private final ProductCodeReader delegate = new Ean13ProductReader();

    @Override // unnamed.ProductCodeReader
    public final DecodeResult decodeRow(int rowNumber, BitRow row, int[] startGuardRange, Map<DecodeHint, ?> hints) throws NotFoundException, FormatException, ChecksumException {
        return toUpcA(this.delegate.decodeRow(rowNumber, row, startGuardRange, hints));
    }

    @Override // unnamed.ProductCodeReader
    public final DecodeResult decodeRow(int rowNumber, BitRow row, Map<DecodeHint, ?> hints) throws NotFoundException, FormatException, ChecksumException {
        return toUpcA(this.delegate.decodeRow(rowNumber, row, hints));
    }

    @Override // unnamed.ProductCodeReader
    public final DecodeResult decode(BinaryImage image) throws NotFoundException, FormatException {
        return toUpcA(this.delegate.decode(image));
    }

    @Override // unnamed.ProductCodeReader
    public final DecodeResult decode(BinaryImage image, Map<DecodeHint, ?> hints) throws NotFoundException, FormatException {
        return toUpcA(this.delegate.decode(image, hints));
    }

    @Override // unnamed.ProductCodeReader
    final CodeFormat getFormat() {
        return CodeFormat.UPC_A;
    }

    @Override // unnamed.ProductCodeReader
    protected final int decodeMiddle(BitRow row, int[] startRange, StringBuilder sb) throws NotFoundException {
        return this.delegate.decodeMiddle(row, startRange, sb);
    }

    // Requires the delegate's text to start with '0' and drops that digit, keeping points and metadata.
    private static DecodeResult toUpcA(DecodeResult result) throws FormatException {
        // For example, "0123456789012" becomes "123456789012", while "5123456789012" ends in a
        // FormatException. An empty text would fail at charAt(0) before either branch.
        String text = result.text;
        if (text.charAt(0) == '0') {
            // Raw bytes are not carried over (null), the delegate's points are reused, and the
            // format is forced to UPC_A.
            DecodeResult result2 = new DecodeResult(text.substring(1), null, result.points, CodeFormat.UPC_A);
            Map<MetadataKey, Object> metadata = result.metadata;
            // Moves the delegate's metadata over: the map is adopted outright when the new result
            // has none, otherwise it is merged in, and equal keys take the delegate's values.
            if (metadata != null) {
                Map<MetadataKey, Object> result2Metadata = result2.metadata;
                if (result2Metadata == null) {
                    result2.metadata = metadata;
                } else {
                    result2Metadata.putAll(metadata);
                }
            }
            return result2;
        }
        throw FormatException.getFormatInstance();
    }
}
