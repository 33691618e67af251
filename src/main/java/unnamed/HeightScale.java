/*
 * Computes a size as a fixed fraction of a rectangle's height; for example, ratio 0.5 on a RectF
 * of height 200 gives 100. Two instances are equal when their ratios compare equal with ==, and
 * the hash is taken from the boxed ratio.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class HeightScale implements SizeFunction {
    private final float ratio;

    public HeightScale(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final float getSize(RectF rectF) {
        return rectF.height() * this.ratio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeightScale)) {
            return false;
        }
        return this.ratio == ((HeightScale) obj).ratio;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }
}
