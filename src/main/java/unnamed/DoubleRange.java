/*
 * Closed range of doubles that compares and hashes by its start and end values and prints as
 * "start..end", for example "1.0..2.5".
 */
package unnamed;

public final class DoubleRange implements ClosedValueRange<Double> {
   private double endInclusive;
   private double start;

   @Override
   public final Comparable getEndInclusive() {
      return this.endInclusive;
   }

   @Override
   public final Comparable getStart() {
      return this.start;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Equality uses primitive ==, so a range with a NaN bound is never equal to any range,
      // including itself.
      if (other instanceof DoubleRange) {
         double value = this.start;
         DoubleRange range = (DoubleRange)other;
         if (value == range.start) {
            value = this.endInclusive;
            range = (DoubleRange)other;
            if (value == range.endInclusive) {
               equal = true;
               return equal;
            }
         }
      }

      equal = false;
      return equal;
   }

   @Override
   public final int hashCode() {
      long startBits = Double.doubleToLongBits(this.start);
      long endBits = Double.doubleToLongBits(this.endInclusive);
      // Each bound is folded to 32 bits as in Double.hashCode, then combined as start * 31 + end.
      return (int)(startBits ^ startBits >>> 32) * 31 + (int)(endBits ^ endBits >>> 32);
   }

   @Override
   public final String toString() {
      return this.start + ".." + this.endInclusive;
   }
}
