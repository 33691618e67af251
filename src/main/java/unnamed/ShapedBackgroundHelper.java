/*
 * Builds and maintains the layered background drawn behind a ShapedButton. createBackground stacks
 * a transparent edge layer, which carries the stroke gap colour, under a tinted and stroked shape
 * layer, then wraps them with insets and a ripple and keeps the result in layerDrawable.
 * getShapeLayer reaches back into that stack, so updateLayers and setShapeModel can change strokes
 * and shapes in place, while setInsets rebuilds the background. Styling fields are read when
 * createBackground runs, so they must be set before it.
 */
package unnamed;

import widget.ShapedButton;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

public final class ShapedBackgroundHelper {

    public final ShapedButton targetView;

    /**
     * When true, the edge layer's stroke uses a colour resolved from the theme for this view
     * class; otherwise that stroke is transparent.
     */
    public boolean isCompatPaddingEnabled = false;
    public ShapeModel shapeModel;

    public boolean skipBackground = false;

    /**
     * Root of the built stack: the RippleDrawable in the ripple layout, or otherwise the inner
     * three-layer stack. getShapeLayer and getInnerShapeLayer index into it.
     */
    private LayerDrawable layerDrawable;
    private Drawable maskDrawable;

    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;

    public int shapeRadius;

    public int strokeWidth;

    public ColorStateList backgroundColor;
    public ColorStateList strokeColor;
    public PorterDuff.Mode tintMode;
    public ColorStateList rippleColor;

    public boolean isWaitingForPadding;

    public boolean isLayoutDirty = false;
    public int extraPadding = 0;

    public static final boolean USE_RIPPLE;

    static {
        // Fixed to true here, so createBackground always takes the RippleDrawable path, and
        // getShapeLayer always unwraps the inset layer.
        USE_RIPPLE = true;
    }

    public ShapedBackgroundHelper(ShapedButton view, ShapeModel shapeModel) {
        this.targetView = view;
        this.shapeModel = shapeModel;
    }

    public final Drawable createBackground() {
        ShapeLayerDrawable backgroundLayer = new ShapeLayerDrawable(shapeModel);
        backgroundLayer.initializeOverlay(targetView.getContext());
        DrawableCompat.setTintList(backgroundLayer, backgroundColor);
        if (tintMode != null) {
            DrawableCompat.setTintMode(backgroundLayer, tintMode);
        }

        backgroundLayer.setStroke(strokeWidth, strokeColor);
        ShapeLayerDrawable shadowLayer  = new ShapeLayerDrawable(shapeModel);
        shadowLayer.setTint(Color.TRANSPARENT);
        float strokeWidth = this.strokeWidth;
        int strokeGapColor = isCompatPaddingEnabled ? ThemeColors.resolveColor(targetView.getContext(),
                2130968828,
                targetView.getClass().getCanonicalName()) : Color.TRANSPARENT;
        shadowLayer.setStroke(strokeWidth, strokeGapColor);

        if (USE_RIPPLE) {

            maskDrawable = new ShapeLayerDrawable(shapeModel);
            DrawableCompat.setTint(maskDrawable, Color.WHITE);
            ColorStateList strokeColor = RippleColors.sanitize(rippleColor);

            // Order matters: index 0 is the edge layer and index 1 the main layer, which
            // getShapeLayer relies on.
            Drawable[] layers = {shadowLayer, backgroundLayer};
            LayerDrawable rippleLayerDrawable = new LayerDrawable(layers);


            // RippleDrawable places the inset content at layer 0 and the white shape mask at layer
            // 1, so ripples are clipped to the shape. Because it is itself a LayerDrawable, it can
            // be stored directly.
            LayerDrawable rippleBackgroundLayerDrawable = new RippleDrawable(
                    strokeColor,
                    new InsetDrawable(rippleLayerDrawable, insetLeft, insetTop, insetRight, insetBottom),
                    maskDrawable);


            this.layerDrawable = rippleBackgroundLayerDrawable;
            return rippleBackgroundLayerDrawable;
        } else {

            maskDrawable = new CompatRippleDrawable(shapeModel);
            DrawableCompat.setTintList(maskDrawable, RippleColors.sanitize(rippleColor));
            // Without native ripples, the ripple-coloured shape becomes a third layer, and the
            // stored stack is the inner one, not the returned inset wrapper.
            Drawable[] layers = {shadowLayer, backgroundLayer, maskDrawable};
            this.layerDrawable = new LayerDrawable(layers);
            return new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        }
    }

    public final void updateLayers() {
        // Only strokes are refreshed; changes to fill colour, tint or ripple colour need a new
        // createBackground.
        ShapeLayerDrawable backgroundLayer = getShapeLayer(false);
        ShapeLayerDrawable shadowLayer = getShapeLayer(true);
        if (backgroundLayer != null) {
            backgroundLayer.setStroke(strokeWidth, strokeColor);
            if (shadowLayer != null) {
                float strokeWidth = this.strokeWidth;
                final int strokeGapColor =
                        isCompatPaddingEnabled
                                ? ThemeColors.resolveColor(
                                targetView.getContext(),
                                2130968828,
                                targetView.getClass().getCanonicalName()
                        )
                                : Color.TRANSPARENT;
                shadowLayer.setStroke(strokeWidth, strokeGapColor);
            }
        }
    }

    public final ShapeLayerDrawable getShapeLayer(boolean toEdge) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        if (USE_RIPPLE) {
            // With ripples the shape layers sit inside the ripple's inset layer
            InsetDrawable insetDrawable = (InsetDrawable) layerDrawable.getDrawable(0);
            // toEdge true picks the transparent edge layer at index 0, and false picks the main
            // layer at index 1.
            return (ShapeLayerDrawable) ((LayerDrawable) insetDrawable.getDrawable()).getDrawable(toEdge ? 0 : 1);
        } else {
            return (ShapeLayerDrawable) layerDrawable.getDrawable(toEdge ? 0 : 1);
        }
    }

    public final void setShapeModel(ShapeModel shapeAppearanceModel) {
        if (getShapeLayer(false)!= null) {
            getShapeLayer(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShapeLayer(true) != null) {
            getShapeLayer(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getInnerShapeLayer() != null) {
            getInnerShapeLayer().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    private ShapeableLayer getInnerShapeLayer() {
        LayerDrawable layerDrawable = this.layerDrawable;
        // Picks the mask in either layout: layer 1 of the two-layer RippleDrawable, or layer 2 of
        // the three-layer compat stack.
        return layerDrawable != null && layerDrawable.getNumberOfLayers() > 1
                ? (layerDrawable.getNumberOfLayers() > 2 ? (ShapeableLayer) layerDrawable.getDrawable(2)
                : (ShapeableLayer) layerDrawable.getDrawable(1))
                : null;
    }

    /** Sets the top and bottom insets to be added to the background drawable. */
    public final void setInsets(int top, int bottom) {

        // Current padding is read before the insets change, because the new padding is derived
        // from it and from the previous insets.
        int start = ViewCompat.getPaddingStart(targetView);
        int top1 = this.targetView.getPaddingTop();
        int end = ViewCompat.getPaddingEnd(targetView);
        int bottom1 = targetView.getPaddingBottom();
        int previousInsetTop = this.insetTop;
        int previousInsetBottom = this.insetBottom;

        insetBottom = bottom;
        insetTop = top;
        if (!skipBackground) {
            // A new background is built so the insets take effect, and the radius is reapplied to
            // its main layer.
            targetView.setInternalBackground(createBackground());
            ShapeLayerDrawable shapeLayer = getShapeLayer(false);
            if (shapeLayer != null) {
                shapeLayer.setShapeRadius(shapeRadius);
            }
        }

        // Only the change in inset is added to the padding. For example, padding top 10, old inset
        // 4 and new inset 6 give 10 + 6 - 4 = 12. Start and end padding are set back to their
        // current values.
        ViewCompat.setPaddingRelative(
                targetView,
                start, (top1 + top - previousInsetTop), end,
                (bottom1 + bottom - previousInsetBottom));

    }

}
