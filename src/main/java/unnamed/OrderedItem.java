/*
 * Comparable over a private int; compareTo casts its argument to OrderedItem.
 */
package unnamed;

final class OrderedItem implements Comparable {
    private int value;

    @Override
    public final int compareTo(Object obj) {
        int otherValue = ((OrderedItem) obj).value;
        return 0;
    }
}
