/*
 * Decodes a single barcode row by trying several format-specific RowReaders in turn. The
 * constructor picks readers from the POSSIBLE_FORMATS hint, falls back to a fixed set of eight,
 * and keeps them in an array. decodeRow returns the first successful result, and reset passes the
 * reset call to each reader.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatRowReader extends RowReader {
   private final RowReader[] readers;

   public MultiFormatRowReader(Map<AppCompatTextViewSuperCallerApi28, ?> hints) {
      Collection formats;
      if (hints == null) {
         formats = null;
      } else {
         formats = (Collection)hints.get(AppCompatTextViewSuperCallerApi28.POSSIBLE_FORMATS);
      }

      boolean assumeCode39CheckDigit;
      // Only the key's presence counts: any non-null value, even one meaning false, turns the
      // check-digit option on.
      if (hints != null && hints.get(AppCompatTextViewSuperCallerApi28.ASSUME_CODE_39_CHECK_DIGIT) != null) {
         assumeCode39CheckDigit = true;
      } else {
         assumeCode39CheckDigit = false;
      }

      ArrayList readerList = new ArrayList();
      if (formats != null) {
         // The four EAN and UPC formats share one DialogTitle reader, built with the full hints.
         if (formats.contains(BarcodeSymbology.EAN_13) || formats.contains(BarcodeSymbology.UPC_A) || formats.contains(BarcodeSymbology.EAN_8) || formats.contains(BarcodeSymbology.UPC_E)) {
            readerList.add(new DialogTitle(hints));
         }

         if (formats.contains(BarcodeSymbology.CODE_39)) {
            readerList.add(new Code39RowReader(assumeCode39CheckDigit));
         }

         if (formats.contains(BarcodeSymbology.CODE_93)) {
            readerList.add(new Code93RowReader());
         }

         if (formats.contains(BarcodeSymbology.CODE_128)) {
            readerList.add(new Code128RowReader());
         }

         if (formats.contains(BarcodeSymbology.ITF)) {
            readerList.add(new DrawableUtils());
         }

         if (formats.contains(BarcodeSymbology.CODABAR)) {
            readerList.add(new CodabarRowReader());
         }

         if (formats.contains(BarcodeSymbology.RSS_14)) {
            readerList.add(new Rss14RowReader());
         }

         if (formats.contains(BarcodeSymbology.RSS_EXPANDED)) {
            readerList.add(new RssExpandedRowReader());
         }
      }

      // This branch runs when the hints or the format collection are null, or when none of the
      // listed formats has a reader here, for example an empty collection. So the array is never
      // empty.
      if (readerList.isEmpty()) {
         readerList.add(new DialogTitle(hints));
         readerList.add(new Code39RowReader());
         readerList.add(new CodabarRowReader());
         readerList.add(new Code93RowReader());
         readerList.add(new Code128RowReader());
         readerList.add(new DrawableUtils());
         readerList.add(new Rss14RowReader());
         readerList.add(new RssExpandedRowReader());
      }

      this.readers = (RowReader[])readerList.toArray(new RowReader[readerList.size()]);
   }

   // Returns the result of the first reader that decodes the row.
   @Override
   public final DecodeResult decodeRow(int rowNumber, ButtonBarLayout row, Map<AppCompatTextViewSuperCallerApi28, ?> hints) throws NotFoundException {
      RowReader[] readers = this.readers;
      int count = readers.length;

      for(int index = 0; index < count; ++index) {
         RowReader reader = readers[index];
         // Any ReaderException, including a reader's own NotFoundException, is swallowed, while
         // other exceptions propagate unchanged.
         try {
            // Readers are tried in array order; for formats {UPC_A, CODE_128} that is the
            // DialogTitle reader, then Code128RowReader, and the first result wins.
            return reader.decodeRow(rowNumber, row, hints);
         } catch (ReaderException e) {
            // try the next reader
         }
      }

      // One generic not-found instance is thrown after every reader has failed.
      throw NotFoundException.getNotFoundInstance();
   }

   @Override
   public final void reset() {
      RowReader[] readers = this.readers;
      int count = readers.length;

      for(int index = 0; index < count; ++index) {
         readers[index].reset();
      }

   }
}
