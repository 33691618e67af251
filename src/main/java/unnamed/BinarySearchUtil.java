/*
 * Binary search over the sorted int range from "from" (inclusive) to "to" (exclusive). It returns
 * the index of a match, or minus the insertion point minus one.
 */
package unnamed;

public final class BinarySearchUtil {

    public static int search(int[] array, int key, int from, int to) {
        int low = from;
        int high = to - 1;

        while(low <= high) {
            // The addition runs before >>>, and the unsigned shift keeps the midpoint correct even
            // if low + high overflows int.
            int mid = low + high >>> 1;
            int midVal = array[mid];
            if (midVal < key) {
                low = mid + 1;
            } else {
                if (midVal <= key) {
                    return mid;
                }

                high = mid - 1;
            }
        }

        // Example: a key above every element of range 0..3 leaves low at 3 and returns -4.
        return -low - 1;
    }
}
