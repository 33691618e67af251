/*
 * Chooses a font size from the length of a text and decides whether a widget of a given type
 * counts as compact.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;

import java.util.EnumSet;

public final class LengthInterpolator {
    /**
     * Commas and dots are removed before counting, and the two early returns clamp the result so
     * the division runs only when startLength < length < endLength, which keeps the divisor above
     * zero. Example: start 5, end 10, sizes 20 and 10, text "1,234,567" becomes "1234567" with
     * length 7, so progress is 2/5 = 0.4 and the result is 20 - 0.4 * 10 = 16.
     */
    public static float interpolate(int startLength, int endLength, float startFontSize, float targetSize, String text) {
        String cleanedText = text.replace(",", "").replace(".", "");
        int length = cleanedText.length();

        if (length <= startLength) return startFontSize;
        if (length >= endLength) return targetSize;

        float progress = (float) (length - startLength) / (endLength - startLength);
        return startFontSize - progress * (startFontSize - targetSize);
    }

    public static boolean isCompactWidget(WidgetType paymentType, AppWidgetManager appWidgetManager, int appWidgetId) {
        AppWidgetManager manager = appWidgetManager;
        Bundle appWidgetOptions = manager.getAppWidgetOptions(appWidgetId);

        int minWidth = appWidgetOptions.getInt("appWidgetMinWidth");

        // A widget is compact only if its type is one of these four and its reported minimum width
        // is under 160.
        return EnumSet.of(WidgetType.QRIS, WidgetType.TRANSFER, WidgetType.TOPUP, WidgetType.RUBYZONE).contains(paymentType) && minWidth < 160;
    }
}
