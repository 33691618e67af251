/*
 * Variant whose flag is true only when built with the byte constructor.
 */
package unnamed;

public final class FlagVariant extends Variant {
    public final boolean flag;

    public FlagVariant() {
        this.flag = false;
    }

    public FlagVariant(byte b) {
        this.flag = true;
    }
}
