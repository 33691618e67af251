/*
 * Image point that also carries the estimated module size.
 */
package unnamed;

public final class PatternCandidate extends ImagePoint {
	final float moduleSize;

	PatternCandidate(float x, float y, float moduleSize) {
		super(x, y);
		this.moduleSize = moduleSize;
	}
}
