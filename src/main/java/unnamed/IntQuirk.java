/*
 * Result subtype carrying a single int fixed at construction.
 */
package unnamed;

public final class IntQuirk extends ResultBase {
    public final int value;

    public IntQuirk(int value) {
        this.value = value;
    }
}
