package unnamed;

import java.util.Comparator;
import java.util.SortedSet;

/**
 * Helper that checks whether an iterable's ordering matches a given comparator.
 */
final class ComparatorChecks {
  /**
   * Returns whether {@code iterable} is sorted by a comparator equal to {@code comparator};
   * a sorted set without a comparator counts as natural order.
   */
  public static boolean sameComparator(Comparator<?> comparator, Iterable<?> iterable) {
    Comparator<?> comparator2;
    // Only sorted sets and SortedCollection carry a comparator; any other iterable returns false,
    // even if it happens to be sorted.
    if (iterable instanceof SortedSet) {
      comparator2 = ((SortedSet<?>) iterable).comparator();
      if (comparator2 == null) {
        // A null comparator means natural ordering, so it is swapped for NaturalOrder.INSTANCE to
        // match a caller that passes that instance.
        comparator2 = NaturalOrder.INSTANCE;
      }
    } else if (iterable instanceof SortedCollection<?>) {
      comparator2 = ((SortedCollection<?>) iterable).comparator();
    } else {
      return false;
    }
    // Relies on equals, so two comparators that order the same way but are not equal still give
    // false.
    return comparator.equals(comparator2);
  }
}
