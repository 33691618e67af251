/*
 * Draws an edge as a straight line to (length, 0); this base form ignores offset and fraction.
 */
package unnamed;

public class OffsetApplier {
    public void applyTo(float length, float offset, float fraction, EdgePath path) {
        path.lineTo(length, 0.0f);
    }
}
