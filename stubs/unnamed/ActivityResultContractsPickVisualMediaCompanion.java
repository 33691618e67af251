/*
 * Stand-in for the Alipay+ dynamic-widget engine (com.alipay.plus.tiny, not served), under the
 * renamed names the marketing code uses. No engine runs here: no block templates, image loaders,
 * fonts or log sinks are registered, so dynamic blocks fall back and images/fonts use defaults.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;

/** The engine's rounded background drawable. */
public final class ActivityResultContractsPickVisualMediaCompanion extends InsetDrawable {
    public final GradientDrawable values;

    public ActivityResultContractsPickVisualMediaCompanion() {
        this(new GradientDrawable());
    }

    private ActivityResultContractsPickVisualMediaCompanion(GradientDrawable drawable) {
        super(drawable, 0);
        values = drawable;
    }

    /** Corner radii: top-left, top-right, bottom-right, bottom-left. */
    public void values(float[] radii) {
        values.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]});
    }
}
