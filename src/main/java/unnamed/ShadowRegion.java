/*
 * Immutable value of four independent boolean flags, one per edge, with field-by-field equality
 * and a hash built from the same fields.
 */
package unnamed;

public final class ShadowRegion {
  public final boolean left;
  public final boolean top;
  public final boolean right;
  public final boolean bottom;

  @Override
  public final String toString() {
    String result = "ShadowRegion(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    return result;
  }

  @Override
  public final int hashCode() {
    int leftHash = this.left ? 1 : 0;
    int topHash = this.top ? 1 : 0;
    int rightHash = this.right ? 1 : 0;
    int bottomHash = this.bottom ? 1 : 0;
    // Each flag counts as 0 or 1 in a base-31 polynomial. Left alone gives 31*31*31 = 29791 and
    // bottom alone gives 1. Every coefficient is below 31, so all sixteen combinations hash
    // differently.
    return ((leftHash * 31 + topHash) * 31 + rightHash) * 31 + bottomHash;
  }

  @Override
  public final boolean equals(Object other) {
    // Identity returns true at once; null or any other type fails instanceof and returns false.
    if (this != other) {
      if (other instanceof ShadowRegion) {
        ShadowRegion region = (ShadowRegion)other;
        if (this.left == region.left && this.top == region.top && this.right == region.right && this.bottom == region.bottom) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public ShadowRegion(boolean left, boolean top, boolean right, boolean bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }
}
