/*
 * Decoded element that stores two values. Each must lie in 0 to 10 inclusive.
 */
package unnamed;

import com.google.zxing.FormatException;

final class BoundedPair extends DecodedElement {
   final int width;
   final int height;

   BoundedPair(int position, int width, int height) throws FormatException {
      super(position);
      // For example, (4, 11) fails here, so no element with an out-of-range value is ever built.
      if (width < 0 || width > 10 || height < 0 || height > 10) {
         throw FormatException.getFormatInstance();
      }

      this.width = width;
      this.height = height;
   }
}
