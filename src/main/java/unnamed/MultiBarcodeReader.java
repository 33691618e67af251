/*
 * Decodes a barcode by trying a list of format-specific readers in turn and returning the first
 * success. setHints rebuilds that list from the hint map. The requested formats decide which
 * readers are included. TRY_HARDER moves the linear 1D reader from the front of the list to the
 * back. Both decode overloads rebuild the list before decoding, while decodeInternal reuses the
 * current readers and hints.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiBarcodeReader implements BarcodeReader {

    /**
     * Replaced by each setHints call and null before the first one, in which case reset does
     * nothing and decodeInternal fails straight away.
     */
    public BarcodeReader[] readers;
    /**
     * Passed unchanged to every sub-reader's decode call; the linear reader also receives it when
     * built.
     */
    private Map<DecodeHintType, ?> hints;

    @Override
    public final Result decode(BinaryBitmap bitmap) throws NotFoundException {
        // With no hints, the default six-reader list is built with the linear reader first.
        setHints(null);
        return decodeInternal(bitmap);
    }

    @Override
    public final Result decode(BinaryBitmap bitmap, Map<DecodeHintType, ?> hints)
            throws NotFoundException {
        setHints(hints);
        return decodeInternal(bitmap);
    }

    public final void setHints(Map<DecodeHintType, ?> hints) {
        this.hints = hints;
        // Only the presence of the key counts, not its value.
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        @SuppressWarnings("unchecked")
        Collection<BarcodeFormat> formats = hints == null ? null : (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        Collection<BarcodeReader> readers = new ArrayList<>();
        if (formats != null) {
            // One linear reader covers all eleven 1D and RSS formats listed, so it is added at
            // most once.
            boolean addOneDReader =
                    formats.contains(BarcodeFormat.UPC_A) ||
                            formats.contains(BarcodeFormat.UPC_E) ||
                            formats.contains(BarcodeFormat.EAN_13) ||
                            formats.contains(BarcodeFormat.EAN_8) ||
                            formats.contains(BarcodeFormat.CODABAR) ||
                            formats.contains(BarcodeFormat.CODE_39) ||
                            formats.contains(BarcodeFormat.CODE_93) ||
                            formats.contains(BarcodeFormat.CODE_128) ||
                            formats.contains(BarcodeFormat.ITF) ||
                            formats.contains(BarcodeFormat.RSS_14) ||
                            formats.contains(BarcodeFormat.RSS_EXPANDED);
            // Put 1D readers upfront in "normal" mode
            if (addOneDReader && !tryHarder) {
                readers.add(new LinearBarcodeReader(hints));
            }
            // The 2D readers follow in a fixed order: QR, Data Matrix, Aztec, PDF417, MaxiCode.
            if (formats.contains(BarcodeFormat.QR_CODE)) {
                readers.add(new QrCodeReader());
            }
            if (formats.contains(BarcodeFormat.DATA_MATRIX)) {
                readers.add(new DataMatrixReader());
            }
            if (formats.contains(BarcodeFormat.AZTEC)) {
                readers.add(new AztecCodeReader());
            }
            if (formats.contains(BarcodeFormat.PDF_417)) {
                readers.add(new Pdf417Reader());
            }
            if (formats.contains(BarcodeFormat.MAXICODE)) {
                readers.add(new MaxiCodeReader());
            }
            // At end in "try harder" mode
            if (addOneDReader && tryHarder) {
                readers.add(new LinearBarcodeReader(hints));
            }
        }
        // With no formats hint, or an empty or unrecognised formats collection, the full default
        // list is used.
        if (readers.isEmpty()) {
            // The ordering rule is the same as above: linear reader first normally, last under
            // TRY_HARDER, giving six readers either way.
            if (!tryHarder) {
                readers.add(new LinearBarcodeReader(hints));
            }

            readers.add(new QrCodeReader());
            readers.add(new DataMatrixReader());
            readers.add(new AztecCodeReader());
            readers.add(new Pdf417Reader());
            readers.add(new MaxiCodeReader());

            if (tryHarder) {
                readers.add(new LinearBarcodeReader(hints));
            }
        }
        this.readers = readers.toArray(new BarcodeReader[readers.size()]);
    }

    @Override
    public final void reset() {
        if (readers != null) {
            for (BarcodeReader reader : readers) {
                reader.reset();
            }
        }
    }

    public final Result decodeInternal(BinaryBitmap image) throws NotFoundException {
        if (readers != null) {
            // List order decides which result wins when several formats could match.
            for (BarcodeReader reader : readers) {
                try {
                    // A ReaderException, NotFoundException included, moves on to the next reader;
                    // any other exception propagates.
                    return reader.decode(image, hints);
                } catch (ReaderException re) {
                    // continue
                }
            }
        }
        // Thrown when every reader failed or there are no readers.
        throw NotFoundException.getNotFoundInstance();
    }

}
