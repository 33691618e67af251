/*
 * Holds a shared empty int array, a reusable text builder and a four-int scratch array.
 */
package unnamed;

final class parseTintMode {
    static final int[] EMPTY = new int[0];
    final StringBuilder text = new StringBuilder();
    final int[] scratch = new int[4];
}
