/*
 * A comparator for android.util.Size values that sorts smaller areas first.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
   // Orders sizes by area.
   public final int compare(Object first, Object second) {
      Size firstSize = (Size)first;
      Size secondSize = (Size)second;
      // Widening to long keeps products exact, since 50000 x 50000 = 2,500,000,000 overflows int;
      // equal areas such as 1920x1080 and 1080x1920 compare as 0.
      long firstWidth = (long)firstSize.getWidth();
      long firstHeight = (long)firstSize.getHeight();
      long secondWidth = (long)secondSize.getWidth();
      long secondHeight = (long)secondSize.getHeight();
      return Long.signum(firstWidth * firstHeight - secondWidth * secondHeight);
   }
}
