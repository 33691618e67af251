/*
 * Immutable pair of float coordinates with value equality, plus two static helpers: Euclidean
 * distance, and orderPoints, which measures all three pairs of a three-element array with distance
 * and writes the reordered points back into the same array.
 */
package unnamed;

public class FloatPoint {
  public final float x;
  public final float y;

  @Override
  public final boolean equals(Object o) {
    if (o instanceof FloatPoint) {
      FloatPoint floatPoint = (FloatPoint)o;
      return this.x == floatPoint.x && this.y == floatPoint.y;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return 31 * Float.floatToIntBits(this.x) + Float.floatToIntBits(this.y);
  }

  @Override
  public final String toString() {
    String result = "(" + this.x + ',' + this.y + ')';
    return result;
  }

  public FloatPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }

  // Reorders three points in place: the point opposite the longest side goes to the middle,
  // and the other two are ordered by the sign of the cross product.
  public static void orderPoints(FloatPoint[] p) {
    // p must hold at least three non-null points; only indices 0 to 2 are read and written.
    float d1 = distance(p[0], p[1]);
    float d2 = distance(p[1], p[2]);
    float d3 = distance(p[0], p[2]);
    FloatPoint topLeft;
    FloatPoint bottomLeft;
    FloatPoint bottomRight;
    // Ties go to the earlier branch, so for an equilateral triangle p[0] ends up in the middle
    // slot.
    if (d2 >= d1 && d2 >= d3) {
      topLeft = p[0];
      bottomLeft = p[1];
      bottomRight = p[2];
    } else if (d3 >= d2 && d3 >= d1) {
      topLeft = p[1];
      bottomLeft = p[0];
      bottomRight = p[2];
    } else {
      topLeft = p[2];
      bottomLeft = p[0];
      bottomRight = p[1];
    }

    float x = topLeft.x;
    float y = topLeft.y;
    // Cross product of the two sides leaving the middle point. With middle (0,0), bottomLeft (0,1)
    // and bottomRight (1,0) it is 1*1 - 0*0 = 1, so no swap happens.
    if ((bottomRight.x - x) * (bottomLeft.y - y) - (bottomRight.y - y) * (bottomLeft.x - x) < 0.0F) {
      FloatPoint temp = bottomRight;
      bottomRight = bottomLeft;
      bottomLeft = temp;
    }

    p[0] = bottomLeft;
    p[1] = topLeft;
    p[2] = bottomRight;
  }

  public static float distance(FloatPoint pattern1, FloatPoint pattern2) {
    float x = pattern1.x - pattern2.x;
    float y = pattern1.y - pattern2.y;
    return (float)Math.sqrt((double)(x * x + y * y));
  }
}
