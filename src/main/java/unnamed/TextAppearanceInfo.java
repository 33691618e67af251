/*
 * Reads a text appearance style into fields, resolves its typeface and applies typeface, size,
 * letter spacing, color and shadow to a TextPaint. The typeface comes from the font cache, from a
 * synchronous load or from an asynchronous ResourcesCompat request. Until a real font arrives,
 * ensureDefaultTypeface supplies a fallback. Every path shares typeface and typefaceLoaded; once
 * typefaceLoaded is set, getFont and fetchFontAsync reuse the stored typeface.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.core.content.res.ResourcesCompat;

public class TextAppearanceInfo {
    public Typeface typeface;
    /**
     * Set once an outcome is final: a loaded font, a failure, or no font resource at all.
     */
    boolean typefaceLoaded = false;
    public float textSize;
    public final ColorStateList textColor;
    private ColorStateList textColorHint;
    private ColorStateList textColorLink;
    public final int textStyle;
    private int typefaceIndex;
    public final int fontFamilyResId;
    private String fontFamily;
    private boolean textAllCaps;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    private boolean hasLetterSpacing;
    public final float letterSpacing;

    public TextAppearanceInfo(Context context, int appearance) {

        TypedArray appearanceAttrs = context.obtainStyledAttributes(appearance, StyleableResources.Styleable.TEXT_APPEARANCE);
        textSize = appearanceAttrs.getDimension(0, 0.0f);

        textColor = ColorStateListHelper
                .getColorStateList(context, appearanceAttrs, 3);

        textColorHint = ColorStateListHelper
                .getColorStateList(context, appearanceAttrs, 4);

        textColorLink = ColorStateListHelper
                .getColorStateList(context, appearanceAttrs, 5);

        textStyle = appearanceAttrs.getInt(2, Typeface.NORMAL);


        // Defaults to 1, which ensureDefaultTypeface maps to SANS_SERIF.
        typefaceIndex = appearanceAttrs.getInt(1, 1);
        int ff = 10;
        // Index 12 wins over index 10 when present. The same index supplies both the resource id,
        // which is 0 when the value is not a resource, and the raw family string.
        if (appearanceAttrs.hasValue(12)) {
            ff = 12;
        }
        fontFamilyResId = appearanceAttrs.getResourceId(ff, 0);
        fontFamily = appearanceAttrs.getString(ff);
        textAllCaps = appearanceAttrs.getBoolean(14, false);

        shadowColor = ColorStateListHelper
                .getColorStateList(context, appearanceAttrs, 6);

        shadowDx = appearanceAttrs.getFloat(7, 0.0f);
        shadowDy = appearanceAttrs.getFloat(8, 0.0f);
        shadowRadius = appearanceAttrs.getFloat(9, 0.0f);
        // Recycled before the second lookup, so this array must not be read afterwards.
        appearanceAttrs.recycle();

        TypedArray trAttrs = context.obtainStyledAttributes(appearance, StyleableResources.Styleable.LETTER_SPACING);
        // Presence is tracked separately so that an explicit 0 is still applied, while an absent
        // value leaves the paint's spacing untouched.
        hasLetterSpacing = trAttrs.hasValue(0);
        letterSpacing = trAttrs.getFloat(0, 0f);

        trAttrs.recycle();
    }

    /**
     * Loads the font resource synchronously unless the context is restricted, and swallows
     * failures. It then falls back to ensureDefaultTypeface and caches the result, so later calls
     * skip loading.
     */
    public final Typeface getFont(Context context) {
        if (typefaceLoaded) {
            // Already loaded previous, reuse result
            return typeface;
        }

        if (!context.isRestricted()) {
            try {
                typeface = ResourcesCompat.getFont(context, fontFamilyResId);

                if (typeface != null) typeface = Typeface.create(typeface, textStyle);
            } catch (Exception ignored) {
            }
        }

        ensureDefaultTypeface();
        typefaceLoaded = true;

        return typeface;
    }

    /**
     * Delivers the typeface at once when the font is cached, when there is no font resource, or
     * when it was loaded before. Otherwise it stores the fallback and requests the font
     * asynchronously; the result replaces typeface and arrives with the synchronous flag false.
     */
    public final void fetchFontAsync(Context context, FontRequestCallback callback) {
        Typeface syncFont = null;

        // try to retrieve font synchronously, if it is in the cache
        if (fontFamilyResId != 0) {
            syncFont = ResourcesCompat.getCachedFont(context, fontFamilyResId);
        }

        // if font was not retrieved synchronously, fall back to the default typeface
        // it will be updated later once the async request completes
        if (syncFont == null) {
            ensureDefaultTypeface();
        } else {
            // we got back the font synchronously! we can use it right now
            getFont(context);
        }

        // no resource for this TextAppearanceInfo
        // it means therefore it's already "loaded"
        if (fontFamilyResId == 0) {
            typefaceLoaded = true;
        }

        if (typefaceLoaded) {
            callback.onFontRetrieved(typeface, true);
            return;
        }

        TextAppearanceInfo self = this;

        try {
            ResourcesCompat.getFont(context, fontFamilyResId, new ResourcesCompat.FontCallback() {

                @Override
                public final void onFontRetrieved(Typeface font) {
                    Typeface tf = Typeface.create(font, textStyle);
                    self.typeface = tf;
                    self.typefaceLoaded = true;

                    callback.onFontRetrieved(tf, false);
                }

                @Override
                public final void onFontRetrievalFailed(int reason) {
                    // A failure still marks the typeface as loaded, so later calls keep the
                    // fallback instead of retrying.
                    self.typefaceLoaded = true;
                    callback.onFontRetrievalFailed(reason);
                }
            }, null);


        } catch (Resources.NotFoundException ex) {
            // fontFamilyResId is probably invalid
            typefaceLoaded = true;
            // Both catch branches mark the typeface as loaded and report a fixed reason code,
            // without retrying.
            callback.onFontRetrievalFailed(1);
        } catch (Exception ex2) {
            typefaceLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * Puts the fallback typeface on the paint at once so text can draw before the real font
     * arrives. It then applies whatever font fetchFontAsync delivers to the same paint before
     * forwarding it.
     */
    public final void updateFontAsync(Context context, TextPaint textPaint, FontRequestCallback callback) {
        this.ensureDefaultTypeface();
        this.applyToPaint(textPaint, this.typeface);

        TextAppearanceInfo self = this;

        this.fetchFontAsync(context, new FontRequestCallback() {

            @Override
            public final void onFontRetrieved(Typeface font, boolean first) {
                self.applyToPaint(textPaint, font);
                callback.onFontRetrieved(font, first);
            }

            @Override
            public final void onFontRetrievalFailed(int reason) {
                callback.onFontRetrievalFailed(reason);
            }
        });
    }

    /**
     * Fills typeface only when it is null: first from the family name string, then from
     * typefaceIndex. Index 1, 2 or 3 gives sans serif, serif or monospace, and any other value
     * gives DEFAULT. Example: index 3 with textStyle BOLD yields bold monospace.
     */
    public final void ensureDefaultTypeface() {
        if (typeface == null && fontFamily != null) {
            typeface = Typeface.create(fontFamily, textStyle);
        }

        if (typeface != null) {
            return;
        }

        Typeface baseTypeface;

        switch (typefaceIndex) {
            case 1:
                baseTypeface = Typeface.SANS_SERIF;
                break;
            case 2:
                baseTypeface = Typeface.SERIF;
                break;
            case 3:
                baseTypeface = Typeface.MONOSPACE;
                break;
            default:
                baseTypeface = Typeface.DEFAULT;
        }

        typeface = Typeface.create(baseTypeface, textStyle);
    }

    /**
     * Applies the cached font synchronously when one is available, otherwise starts the async
     * path. Color and shadow are set either way.
     */
    public final void updateDrawState(Context context, TextPaint textPaint, FontRequestCallback callback) {
        // check if we can load the font synchronously
        Typeface syncFont = null;
        // try to retrieve font synchronously, if it is in the cache
        if (fontFamilyResId != 0) {
            syncFont = ResourcesCompat.getCachedFont(context, fontFamilyResId);
        }

        // if not, we will have to load it async
        // in that case, it's done in `updateFontAsync`
        if (syncFont == null) {
            this.updateFontAsync(context, textPaint, callback);
        } else {
            Typeface font = getFont(context);

            applyToPaint(textPaint, font);
        }

        int color;
        if (textColor != null) {
            // Colors resolve against the paint's drawableState and fall back to the list's default
            // color; with no list the color is black.
            color = textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor());
        } else {
            color = Color.BLACK;
        }

        textPaint.setColor(color);
        float radius = shadowRadius;
        float dx = shadowDx;
        float dy = shadowDy;
        ColorStateList shadowColors = shadowColor;
        if (shadowColors != null) {
            color = shadowColors.getColorForState(textPaint.drawableState, shadowColors.getDefaultColor());
        } else {
            // Color 0 is fully transparent, so no shadow is visible.
            color = 0;
        }

        textPaint.setShadowLayer(radius, dx, dy, color);
    }

    /**
     * typeface must be non-null. Style bits the typeface lacks are faked. Example: textStyle
     * BOLD_ITALIC (3) on a BOLD (1) typeface gives fake 2, so skew -0.25 is set and fake bold
     * stays off.
     */
    public final void applyToPaint(TextPaint paint, Typeface typeface) {
        paint.setTypeface(typeface);
        int fake = textStyle & ~typeface.getStyle();
        paint.setFakeBoldText((fake & 1) != 0);
        paint.setTextSkewX((fake & 2) != 0 ? -0.25f : 0f);
        paint.setTextSize(textSize);

        if (hasLetterSpacing) {
            paint.setLetterSpacing(letterSpacing);
        }
    }
}
