/*
 * Holds fixed placement values, gravity 17 and both offsets zero, with no way to change them.
 */
package unnamed;

public final class OptionalHint {
    public final int gravity = 17;
    public final float offsetX = 0.0f;
    public final float offsetY = 0.0f;
}
