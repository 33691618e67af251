/*
 * Robolectric tests for the "gopay_widget_handler" method channel. They cover saving, reading and
 * clearing home-screen widget data, reporting newly enabled widgets once, reloading placed
 * widgets, pinning widgets and shortcuts, and rejecting bad pin requests. Each test builds its own
 * DartSide, and building one is enough to run the startup step that the last test checks.
 * freshStore() resets the widget store before every test, so data saved by one test is never read
 * back by another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import com.obvaria.gopay.home_screen_widget.small_size.QRISViewWidgetImpl;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GopayWidgetPluginTest {
    private static final String CHANNEL = "gopay_widget_handler";

    /**
     * Builds the nested map in the shape Dart sends it: balance_info → primary_balance → id →
     * {amount, currency}. The outer map is a fresh HashMap, so a test can override top-level keys.
     * The inner singleton maps cannot be changed.
     */
    static Map<String, Object> signedIn() {
        Map<String, Object> balance = new HashMap<>();
        balance.put("amount", "125.000");
        balance.put("currency", "Rp");
        Map<String, Object> data = new HashMap<>();
        data.put("is_logged_in", true);
        data.put("is_account_restricted", false);
        data.put("deeplink_host", "gopay");
        data.put("locale", "id_ID");
        data.put("balance_info", Collections.singletonMap("primary_balance", Collections.singletonMap("id", balance)));
        return data;
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshStore() {
        // The store is reset through a static helper on the widget's own test class.
        com.obvaria.gopay.home_screen_widget.small_size.QRISViewWidgetImplTest.resetStore();
    }

    @Test
    public void savedWidgetDataReadsBack() {
        DartSide dart = new DartSide();
        assertEquals(true, dart.call(CHANNEL, "saveWidgetData", signedIn()).value);
        Map<?, ?> read = (Map<?, ?>) dart.call(CHANNEL, "getWidgetData", null).value;
        assertEquals(true, read.get("is_logged_in"));
        assertEquals("gopay", read.get("deeplink_host"));
        Map<?, ?> info = (Map<?, ?>) read.get("balance_info");
        // The nested balance path reads back unchanged, amount "125.000".
        assertEquals("125.000", ((Map<?, ?>) ((Map<?, ?>) info.get("primary_balance")).get("id")).get("amount"));
    }

    @Test
    public void clearWidgetDataKeepsOnlyTheDeepLinkHost() {
        DartSide dart = new DartSide();
        Map<String, Object> data = signedIn();
        // A non-default host is saved so that its survival after clearing can be told apart from a
        // default value.
        data.put("deeplink_host", "gopay-staging");
        dart.call(CHANNEL, "saveWidgetData", data);
        assertEquals(true, dart.call(CHANNEL, "clearWidgetData", null).value);
        // After clearing, getWidgetData returns an empty map. Only the host cache key in
        // "widget_prefs" keeps the saved "gopay-staging".
        assertTrue(((Map<?, ?>) dart.call(CHANNEL, "getWidgetData", null).value).isEmpty());
        assertEquals("gopay-staging", context.getSharedPreferences("widget_prefs", 0).getString("gopay_deeplink_host_cache", null));
    }

    @Test
    public void activeWidgetsAreReportedOnce() {
        DartSide dart = new DartSide();
        // The ENABLED broadcast marks QRIS as newly added. The first getActiveWidgets reports it,
        // and the second finds nothing new.
        new QRISViewWidgetImpl().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        Map<?, ?> first = (Map<?, ?>) dart.call(CHANNEL, "getActiveWidgets", null).value;
        assertEquals(Arrays.asList("QRIS"), first.get("added"));
        Map<?, ?> second = (Map<?, ?>) dart.call(CHANNEL, "getActiveWidgets", null).value;
        assertEquals(Collections.emptyList(), second.get("added"));
    }

    @Test
    public void reloadWidgetUpdatesThePlacedWidgets() {
        DartSide dart = new DartSide();
        // One placed QRIS widget gives reloadWidget an id to update. The last broadcast sent is an
        // APPWIDGET_UPDATE.
        shadowOf(AppWidgetManager.getInstance(context)).createWidget(QRISViewWidgetImpl.class, R.layout.widget_quick_action_square);
        assertEquals(true, dart.call(CHANNEL, "reloadWidget", null).value);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void requestPinShortcutPinsIt() {
        DartSide.Reply reply = new DartSide().call(CHANNEL, "requestPinWidget", Collections.singletonMap("shortcutWidget", "SHORTCUT_QRIS"));
        assertEquals(true, reply.value);
        ShortcutInfo pinned = context.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        assertEquals("SHORTCUT_QRIS", pinned.getId());
        assertEquals("gopay://home", pinned.getIntent().getDataString());
    }

    @Test
    public void requestPinWidgetRejectsBadTypesAndUnsupportedHosts() {
        DartSide dart = new DartSide();
        // A missing "shortcutWidget" key or an unknown type "BIG" is an INVALID_ARGUMENT error. A
        // plain string argument instead returns false.
        assertEquals("INVALID_ARGUMENT", dart.call(CHANNEL, "requestPinWidget", Collections.emptyMap()).errorCode);
        assertEquals("INVALID_ARGUMENT", dart.call(CHANNEL, "requestPinWidget", Collections.singletonMap("shortcutWidget", "BIG")).errorCode);
        assertEquals(false, dart.call(CHANNEL, "requestPinWidget", "QRIS").value);
        // Once the launcher reports that pinning is unsupported, a valid QRIS request fails with
        // PIN_WIDGET_NOT_SUPPORTED.
        shadowOf(AppWidgetManager.getInstance(context)).setRequestPinAppWidgetSupported(false);
        assertEquals("PIN_WIDGET_NOT_SUPPORTED", dart.call(CHANNEL, "requestPinWidget", Collections.singletonMap("shortcutWidget", "QRIS")).errorCode);
        // updatePinShortcut with no arguments answers false, and an unknown method is reported as
        // not implemented.
        assertEquals(false, dart.call(CHANNEL, "updatePinShortcut", null).value);
        assertTrue(dart.call(CHANNEL, "pinEverything", null).notImplemented);
    }

    @Test
    public void startupOffersTheShortcutsAsLauncherShortcutsOnOrdinaryHomeApps() {
        new DartSide();
        // Startup work is posted to the main looper, so the looper is idled before the component
        // states are read. The bait widget provider ends up disabled and the shortcut launcher
        // enabled.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        PackageManager pm = context.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(
                new ComponentName(context, "com.obvaria.gopay.gopay_shortcut.activity.QRISShortcutBaitWidgetProvider")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(
                new ComponentName(context, "com.obvaria.gopay.gopay_shortcut.activity.QRISShortcutLauncher")));
    }
}
