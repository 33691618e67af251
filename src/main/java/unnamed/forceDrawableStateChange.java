/*
 * Holds a reusable four-int array and a string builder.
 */
package unnamed;

final class forceDrawableStateChange {
    final int[] points = new int[4];
    final StringBuilder builder = new StringBuilder();
}
