/*
 * Immutable pair of ints with value equality on both fields.
 */
package unnamed;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final String toString() {
        // Renders as first(second), for example 3(7).
        return this.first + "(" + this.second + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntPair)) {
            return false;
        }
        IntPair other = (IntPair) obj;
        return this.first == other.first && this.second == other.second;
    }

    @Override
    public final int hashCode() {
        // XOR of the fields, so (1,2) and (2,1) both hash to 3, and every (n,n) pair hashes to 0.
        return this.first ^ this.second;
    }
}
