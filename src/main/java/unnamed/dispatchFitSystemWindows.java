/*
 * Immutable 3x3 float matrix for planar perspective transforms, where every operation returns a
 * new instance. ICustomTabsCallbackStub maps one quadrilateral onto another in three steps. It
 * builds the unit-square-to-quad matrix for each quad, replaces the first with its adjugate so it
 * maps the source quad back to the unit square, and composes the two.
 */
package unnamed;

public final class dispatchFitSystemWindows {
    /**
     * Row-major entries, where mRC is row R and column C. With column vectors, x' = (m00·u + m01·v
     * + m02) / (m20·u + m21·v + m22), and similarly for y' using row 1.
     */
    final float m00, m01, m02, m10, m11, m12, m20, m21, m22;

    private dispatchFitSystemWindows(
            float _m00, float _m01, float _m02,
            float _m10, float _m11, float _m12,
            float _m20, float _m21, float _m22) {
        m00 = _m00;
        m01 = _m01;
        m02 = _m02;
        m10 = _m10;
        m11 = _m11;
        m12 = _m12;
        m20 = _m20;
        m21 = _m21;
        m22 = _m22;
    }

    /**
     * Corners must be listed in the same order in both quads: (x0,y0) maps to (x0p,y0p), and so on
     * for each corner.
     */
    public static dispatchFitSystemWindows ICustomTabsCallbackStub(
            float x0, float y0, float x1, float y1,
            float x2, float y2, float x3, float y3,
            float x0p, float y0p, float x1p, float y1p,
            float x2p, float y2p, float x3p, float y3p) {
        dispatchFitSystemWindows baseToUnitSquare = squareToQuad(x0, y0, x1, y1, x2, y2, x3, y3).adjugate();
        dispatchFitSystemWindows unitSquareToOther = squareToQuad(x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p);
        return unitSquareToOther.multiply(baseToUnitSquare);
    }

    private static dispatchFitSystemWindows squareToQuad(float x0, float y0, float x1, float y1,
                                                    float x2, float y2, float x3, float y3) {

        float dx = x0 - x1 + x2 - x3;
        float dy = y0 - y1 + y2 - y3;
        // This exact test holds when p0 + p2 = p1 + p3, that is, for a parallelogram, so the map
        // is affine with bottom row 0 0 1. Example: (0,0),(2,0),(2,2),(0,2) gives dx = dy = 0 and
        // the matrix [2 0 0; 0 2 0; 0 0 1].
        if (dx == 0.0f && dy == 0.0f) {
            return new dispatchFitSystemWindows(x1 - x0, x2 - x1, x0, y1 - y0, y2 - y1, y0, 0.0f, 0.0f, 1.0f);
        } else {
            float dx1 = x1 - x2;
            float dx2 = x3 - x2;
            float dy1 = y1 - y2;
            float dy2 = y3 - y2;
            // The denominator is the cross product of p1−p2 and p3−p2. It is zero when p1, p2 and
            // p3 are collinear, in which case the divisions give infinite or NaN entries.
            float denominator = dx1 * dy2 - dx2 * dy1;
            // a and b are the perspective terms that make (1,1) land on p2; (0,0), (1,0) and (0,1)
            // map to p0, p1 and p3.
            float a = (dx * dy2 - dx2 * dy) / denominator;
            float b = (dx1 * dy - dx * dy1) / denominator;
            return new dispatchFitSystemWindows(x1 - x0 + a * x1, x3 - x0 + b * x3, x0,
                    y1 - y0 + a * y1, y3 - y0 + b * y3, y0,
                    a, b, 1.0f);
        }
    }

    /**
     * The adjugate (transposed cofactor matrix) equals the inverse scaled by the determinant.
     * Homogeneous coordinates cancel that scale, so it acts as an inverse without any division.
     */
    private dispatchFitSystemWindows adjugate() {
        return new dispatchFitSystemWindows(
                m11 * m22 - m12 * m21, m02 * m21 - m01 * m22, m01 * m12 - m02 * m11,
                m12 * m20 - m10 * m22, m00 * m22 - m02 * m20, m02 * m10 - m12 * m00,
                m10 * m21 - m11 * m20, m01 * m20 - m00 * m21, m00 * m11 - m01 * m10);
    }

    /**
     * Standard product this × other; on a column vector, other is applied first. Two entries group
     * their sums differently, which can change float rounding but not the value computed.
     */
    private dispatchFitSystemWindows multiply(dispatchFitSystemWindows other) {
        return new dispatchFitSystemWindows(
                m00 * other.m00 + m01 * other.m10 + m02 * other.m20,
                m00 * other.m01 + m01 * other.m11 + m02 * other.m21,
                m00 * other.m02 + m01 * other.m12 + m02 * other.m22,
                m10 * other.m00 + m11 * other.m10 + m12 * other.m20,
                m10 * other.m01 + m11 * other.m11 + m12 * other.m21,
                m12 * other.m22 + (m10 * other.m02 + m11 * other.m12),
                m22 * other.m20 + (m20 * other.m00 + m21 * other.m10),
                m20 * other.m01 + m21 * other.m11 + m22 * other.m21,
                m20 * other.m02 + m21 * other.m12 + m22 * other.m22);
    }
}
