package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Wraps a context in a theme overlay read from view attributes, then reapplies the view's own
 * theme on top.
 */
public final class ThemeOverlayUtils {
    // android:theme followed by the app's own theme attribute
    private static final int[] THEME_ATTRS = {android.R.attr.theme, 2130969900};
    // the app's theme overlay attribute
    private static final int[] OVERLAY_ATTRS = {2130969551};

    public static Context wrap(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        // The overlay is looked up with the default style attribute and resource, so styles can
        // supply it as well as the XML attributes.
        TypedArray overlayArray = context.obtainStyledAttributes(set, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int themeOverlayId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // Skips wrapping when the context is already a wrapper for the same overlay, so repeated
        // calls do not nest wrappers.
        boolean alreadyHasOverlay = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;

        if (themeOverlayId != 0 && !alreadyHasOverlay) {
            Context themeContext = new ContextThemeWrapper(context, themeOverlayId);
            int themeResourceId = resolveThemeId(context, set);

            if (themeResourceId != 0) {
                // force=true makes the view's own theme override values that the overlay set.
                themeContext.getTheme().applyStyle(themeResourceId, true);
            }

            return themeContext;
        } else {
            return context;
        }
    }

    private static int resolveThemeId(Context context, AttributeSet set) {
        TypedArray themeArray = context.obtainStyledAttributes(set, THEME_ATTRS);
        int androidThemeId = themeArray.getResourceId(0, 0);
        int appThemeId = themeArray.getResourceId(1, 0);
        themeArray.recycle();

        // android:theme wins when set; for example, android:theme 0 and an app theme id X returns
        // X, and both 0 returns 0, which skips applyStyle.
        return androidThemeId == 0 ? appThemeId : androidThemeId;
    }
}
