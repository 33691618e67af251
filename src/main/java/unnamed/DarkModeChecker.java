package unnamed;

import android.content.Context;

import com.iap.ac.android.marketing.PromoManager;
import com.iap.ac.android.marketing.ui.utils.UiUtils;

/** Whether marketing views draw light: the display mode set on the promo manager, else the system's. */
public final class DarkModeChecker {
    public static boolean isLightMode(Context context) {
        String mode = PromoManager.getInstance().getDisplayMode();
        if ("light".equals(mode)) {
            return true;
        }
        if ("dark".equals(mode)) {
            return false;
        }
        return !UiUtils.isSystemInDarkMode(context);
    }
}
