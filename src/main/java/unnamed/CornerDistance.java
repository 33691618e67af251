/*
 * Computes the largest straight-line distance from a point to the four corners of a rectangle
 * whose top-left corner is the origin and whose opposite corner is (right, bottom).
 */
package unnamed;

public final class CornerDistance {
    public static float getMaxCornerDistance(float x, float y, float right, float bottom) {
        // For the point (3, 4) in a 6 by 8 rectangle, all four distances are 5, so the result is
        // 5.
        return maxOf((float) Math.hypot((double) (0.0f - x), (double) (0.0f - y)), (float) Math.hypot((double) (right - x), (double) (0.0f - y)), (float) Math.hypot((double) (right - x), (double) (bottom - y)), (float) Math.hypot((double) (0.0f - x), (double) (bottom - y)));
    }

    private static float maxOf(float a, float b, float c, float d) {
        // If a is not strictly larger than all three others, the largest of b, c and d is picked
        // instead; ties give the same value either way.
        if (!(a > b) || !(a > c) || !(a > d)) {
            return (b > c && b > d) ? b : c > d ? c : d;
        }
        return a;
    }
}
