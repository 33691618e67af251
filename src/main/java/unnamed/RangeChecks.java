/*
 * Throws IndexOutOfBoundsException only when toIndex exceeds size. For example, toIndex 5 with
 * size 5 passes, and 6 throws.
 */
package unnamed;

public class RangeChecks {

    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            StringBuilder sb = new StringBuilder();
            sb.append("toIndex (");
            sb.append(toIndex);
            sb.append(") is greater than size (");
            sb.append(size);
            sb.append(").");
            throw new IndexOutOfBoundsException(sb.toString());
        }
    }
}
