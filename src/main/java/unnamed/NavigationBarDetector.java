/*
 * Guesses whether a navigation bar is present by comparing the system navigation_bar_height
 * dimension with the screen height.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class NavigationBarDetector {

    /**
     * hasNavigationBar.
     *
     * @param context context
     * @return true if has NavigationBar
     */
    public static boolean hasNavigationBar(Context context) {
        try {
            Resources resources = context.getResources();
            int heightPixels = resources.getDisplayMetrics().heightPixels;
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            // A missing resource (id 0) or a zero screen height skips the division and returns
            // false.
            if (resourceId > 0 && heightPixels != 0) {
                int navigationBarHeight = resources.getDimensionPixelSize(resourceId);
                // The ratio is rounded half-up to two places: 126/2340 is about 0.054, becomes
                // 0.05 and passes; 75/2340 is about 0.032, rounds to 0.03 and fails, since the
                // test is strictly greater.
                BigDecimal value = new BigDecimal(navigationBarHeight).divide(
                    new BigDecimal(heightPixels), 2, RoundingMode.HALF_UP);
                return value.doubleValue() > 0.03d;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

}
