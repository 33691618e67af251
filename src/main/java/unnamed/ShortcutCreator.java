/*
 * Asks the launcher to pin a home-screen shortcut for a WidgetType. createShortcut checks launcher
 * support and reads a host config. It then composes a deep-link URL from the host and a per-type
 * path, creates the WidgetDrawables from it, turns those into a ShortcutInfoCompat and submits the
 * pin request. It returns false as soon as any step yields nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import kotlin.text.StringsKt;

public final class ShortcutCreator {
    public final Context context;

    public ShortcutCreator(Context context) {
        this.context = context;
    }

    public final boolean createShortcut(WidgetType setelevation) {
        // Launchers that cannot pin shortcuts end here with no further work.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(this.context)) {
            return false;
        }
        setHideOffset hostConfig = setHideOffset.fromMap(setDisplayUseLogoEnabled.asBinder.values(this.context).asBinder());
        WidgetDrawables shortcutData = WidgetDrawables.create(this.context, setelevation, buildUrl(setelevation, hostConfig, getHost(this.context, hostConfig)));
        if (shortcutData == null) {
            return false;
        }
        ShortcutInfoCompat buildShortcutInfo = buildShortcutInfo(shortcutData);
        if (buildShortcutInfo == null) {
            return false;
        }
        // True means the pin request was handed to the launcher, not that the user accepted it.
        return ShortcutManagerCompat.requestPinShortcut(this.context, buildShortcutInfo, null);
    }

    public final ShortcutInfoCompat buildShortcutInfo(WidgetDrawables setbackgrounddrawable) {
        IconCompat icon2;
        try {
            // The shortcut id is the type's enum name, so each WidgetType maps to one fixed id.
            ShortcutInfoCompat.Builder shortLabel = new ShortcutInfoCompat.Builder(this.context, setbackgrounddrawable.type.name()).setShortLabel(this.context.getString(setbackgrounddrawable.label));
            int i = setbackgrounddrawable.icon;
            // Looks up the colour resource "bg_quartenary" by name; null or 0 means it was not
            // found.
            Number valueOf = IconUtils.INSTANCE.findResourceId(this.context, "color", null, null, "bg_quartenary");
            if (valueOf == null || valueOf.intValue() == 0) {
                // Without that colour, the icon is the plain drawable resource.
                icon2 = IconCompat.createWithResource(this.context, i);
            } else {
                int color = ContextCompat.getColor(this.context, valueOf.intValue());
                // With the colour, the icon is an adaptive bitmap built from that colour and the
                // icon resource.
                icon2 = IconCompat.createWithAdaptiveBitmap(IconUtils.INSTANCE.createAdaptiveBitmap(this.context, color, i));
            }
            return shortLabel.setIcon(icon2).setIntent(setbackgrounddrawable.intent).build();
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Only three shortcut types have a path; every other type gets null.
     */
    private static String getDeepLinkPath(WidgetType setelevation) {
        switch (setelevation) {
            case SHORTCUT_QRIS:
                return "://scanqr";
            case SHORTCUT_TRANSFER:
                return "://unified-transfers";
            case SHORTCUT_SPLIT_BILL:
                return "://split-bill/request";
            default:
                return null;
        }
    }

    public static String buildUrl(WidgetType setelevation, setHideOffset config, String str) {
        if (!config.isLoggedIn()) {
            return str + "://home";
        }
        String deepLinkPath = getDeepLinkPath(setelevation);
        if (deepLinkPath == null) {
            deepLinkPath = "";
        }
        return str + deepLinkPath;
    }

    public static String getHost(Context context, setHideOffset config) {
        String str = config.getDeeplinkHost();
        // A blank configured host falls back to the value cached under
        // "gopay_deeplink_host_cache", and to the literal default if nothing is cached.
        if (StringsKt.isBlank(str)) {
            String cached = ((SharedPreferences) setDisplayUseLogoEnabled.asBinder.values(context).getValues().getValue()).getString("gopay_deeplink_host_cache", "gopay");
            return cached != null ? cached : "gopay";
        }
        return str;
    }
}
