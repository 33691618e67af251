package unnamed;

/**
 * A weighted average of observed points; count is how many observations went into it.
 */
public final class ClusterCenter extends Point2D {
    public final float spread;
    public final int count;

    ClusterCenter(float x, float y, float spread) {
        this(x, y, spread, 1);
    }

    private ClusterCenter(float x, float y, float spread, int count) {
        super(x, y);
        this.spread = spread;
        this.count = count;
    }

    // Checks whether the position lies within the given size and the size is close to this center's spread.
    final boolean matches(float size, float x, float y) {
        if (Math.abs(x - this.x) <= size && Math.abs(y
                - this.y) <= size) {
            float difference = Math.abs(size - this.spread);
            // Spread tolerance is at least one unit, so a spread of 0.4 still matches size 1.2
            // (difference 0.8).
            return difference <= (float)1 || difference <= this.spread;
        } else {
            return false;
        }
    }

    // Returns a new center averaged with the given observation.
    final ClusterCenter merge(float x, float y, float spread) {
        int currentCount = this.count;
        int newCount = currentCount + 1;
        float currentY = this.y;
        float divisor = (float)newCount;
        float averageX = (this.x * (float)count + x) / divisor;
        float averageSpread = (this.spread * (float)count + spread) / divisor;
        // Running mean: count 3 at x 10 merged with x 14 gives (30 + 14) / 4 = 11. The first two
        // constructor arguments are passed as averaged y then averaged x.
        return new ClusterCenter((currentY * (float)count + y) / divisor, averageX, averageSpread, newCount);
    }
}
