/*
 * Size provider that returns one constant whatever rectangle is passed in, with equality based on
 * the stored float.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedFloat implements RectSizeProvider {
    private final float value;

    public FixedFloat(float value) {
        this.value = value;
    }

    @Override // unnamed.RectSizeProvider
    public final float getSize(RectF rectF) {
        return this.value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedFloat)) {
            return false;
        }
        // Primitive float comparison: any other FixedFloat holding the same number counts as
        // equal.
        return this.value == ((FixedFloat) obj).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.value)});
    }
}
