/*
 * Exposes a Drawable's alpha as an Integer Property that reads and writes straight through
 * getAlpha and setAlpha.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

/**
 * Compat implementation of the {@link Property} for {@link Drawable#getAlpha()}.
 */
public final class DrawableAlphaCompatProperty extends Property<Drawable, Integer> {

    /**
     * A shared instance; the private constructor blocks any other instances.
     */
    public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaCompatProperty();

    private DrawableAlphaCompatProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    @Override
    public Integer get(Drawable object) {
        return object.getAlpha();
    }

    @Override
    public void set(Drawable object, Integer value) {
        // The Integer is unboxed here, so a null value throws NullPointerException.
        object.setAlpha(value);
    }

    private final WeakHashMap<Drawable, Integer> alphaMap = new WeakHashMap<>();
}
