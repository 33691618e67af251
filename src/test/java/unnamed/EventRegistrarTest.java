/*
 * Tests the bridge that a mini-app page uses to call native plug-ins, with a Robolectric WebView
 * in place of the page. launch empties syncState's channel registries and starts a DartSide. It
 * answers every windvane call with success and launches a mini app by id. Then it builds a screen
 * and WebView and constructs onRetainNonConfigurationInstance on them under app42. call invokes
 * the WindVaneBridge JavaScript interface with callback id 7. It returns the last script the
 * WebView evaluated: an onSuccess or onFailure callback carrying an escaped JSON result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.webkit.WebView;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventRegistrarTest {
    private DartSide dart;
    private Activity screen;
    private WebView webView;

    @Before
    public void launch() {
        // The registries come from a shared instance, so they are emptied before each test,
        // keeping entries from an earlier engine out.
        syncState.Companion.getInstance().getMethodChannels().clear();
        syncState.Companion.getInstance().getEventChannels().clear();
        dart = new DartSide();
        // Any method call handled on the windvane channel succeeds with no value.
        new MethodChannel(dart.messenger, "gopay.mini_app/windvane").setMethodCallHandler((call, result) -> result.success(null));
        Map<String, Object> args = new HashMap<>();
        args.put("host", "http://localhost:8181/");
        args.put("appId", "");
        dart.call("gopay.mini_app/windvane", "launchMiniAppById", args);
        // The mini app's page, shown by its screen.
        screen = Robolectric.setupActivity(Activity.class);
        webView = new WebView(screen);
        // The object is not kept: call finds it again as the WebView's WindVaneBridge interface.
        new onRetainNonConfigurationInstance(webView, "app42");
    }

    @After
    public void detach() {
        // Destroying the engine after each test detaches its plug-ins before the next launch
        // builds a new one.
        dart.engine.destroy();
    }

    /**
     * The callback id 7 is echoed as the script's first argument, which is why each assertion
     * looks for it.
     */
    private String call(String plugin, String method, String params) {
        ((onRetainNonConfigurationInstance) shadowOf(webView).getJavascriptInterface("WindVaneBridge"))
                .call(plugin, method, params, "7");
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    @Test
    public void pageDialsTheNumberThroughTheStockCallPlugin() throws Exception {
        // As `adb install -g`: what the manifest asks for is granted.
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);

        // Once the manifest's permissions are granted, GPCall starts ACTION_DIAL with a tel: URI
        // built from the phone parameter.
        String answer = call("GPCall", "dial", "{\"phone\":\"081234567\"}");

        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:081234567", dial.getDataString());
        assertEquals("window.WindVane&&WindVane.onSuccess(\"7\",\"{\\\"ret\\\":\\\"HY_SUCCESS\\\"}\");", answer);
    }

    @Test
    public void dialWithoutNumberOrPermissionFails() {
        // The plugin name Call is tried before any permission is granted and fails with
        // HY_NO_PERMISSION. After CALL_PHONE is granted, an empty phone fails with PARAM_ERR.
        // Neither attempt starts an activity.
        String denied = call("Call", "dial", "{\"phone\":\"081234567\"}");
        assertTrue(denied.startsWith("window.WindVane&&WindVane.onFailure(\"7\""));
        assertTrue(denied.contains("HY_NO_PERMISSION"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        String noNumber = call("GPCall", "dial", "{\"phone\":\"\"}");
        assertTrue(noNumber.startsWith("window.WindVane&&WindVane.onFailure(\"7\""));
        assertTrue(noNumber.contains("PARAM_ERR"));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void pageReadsTheBatteryThroughTheStockBatteryPlugin() {
        // The plugin reads the sticky ACTION_BATTERY_CHANGED broadcast. Level 80 comes back as
        // level 80, and plugged 2, BatteryManager.BATTERY_PLUGGED_USB, gives charging true and
        // type usb.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_PLUGGED, 2));

        String answer = call("GPBattery", "getBatteryInfoSync", "{}");

        assertTrue(answer.startsWith("window.WindVane&&WindVane.onSuccess(\"7\""));
        assertTrue(answer.contains("\\\"level\\\":80"));
        assertTrue(answer.contains("\\\"isCharging\\\":true"));
        assertTrue(answer.contains("\\\"chargingType\\\":\\\"usb\\\""));
    }

    @Test
    public void batteryWithoutLevelAndPlugFails() {
        // The sticky intent has neither level nor plug extras, and the reply is a failure.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));

        String answer = call("GPBattery", "getBatteryInfoSync", "{}");

        assertTrue(answer.startsWith("window.WindVane&&WindVane.onFailure(\"7\""));
        assertTrue(answer.contains("get battery info failed"));
    }

    @Test
    public void pageScanWithoutScannerLibraryFails() {
        // With camera permission granted, the scan passes the permission check and fails with the
        // scanner-library message instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        String answer = call("GPScan", "scan", "{\"title\":\"Pay\"}");

        assertEquals("window.WindVane&&WindVane.onFailure(\"7\",\"{\\\"msg\\\":\\\"zxing is not included in APP\\\",\\\"ret\\\":\\\"HY_FAILED\\\"}\");", answer);
    }

    @Test
    public void scanWithoutCameraPermissionFails() {
        // Without camera permission, the same plugin fails earlier with NO_PERMISSION.
        String answer = call("GPScan", "scan", "{}");

        assertTrue(answer.startsWith("window.WindVane&&WindVane.onFailure(\"7\""));
        assertTrue(answer.contains("NO_PERMISSION"));
    }

    @Test
    public void pageOpensAUrlThroughTheStockNavigatorPlugin() {
        // push loads an absolute URL into the WebView itself.
        String answer = call("Navigator", "push", "{\"url\":\"https://example.com/next\"}");

        assertEquals("https://example.com/next", shadowOf(webView).getLastLoadedUrl());
        assertEquals("window.WindVane&&WindVane.onSuccess(\"7\",\"{\\\"ret\\\":\\\"HY_SUCCESS\\\"}\");", answer);
    }

    @Test
    public void pageClosesItsScreenThroughTheStockNavigatorPlugin() {
        // pop finishes the activity that hosts the WebView.
        String answer = call("Navigator", "pop", "{}");

        assertTrue(screen.isFinishing());
        assertEquals("window.WindVane&&WindVane.onSuccess(\"7\",\"{\\\"ret\\\":\\\"HY_SUCCESS\\\"}\");", answer);
    }

    @Test
    public void pushWithoutValidUrlFails() {
        // A relative URL and an empty params string both fail with HY_PARAM_ERR, and the WebView
        // loads nothing.
        String invalid = call("Navigator", "push", "{\"url\":\"next.html\"}");
        assertTrue(invalid.startsWith("window.WindVane&&WindVane.onFailure(\"7\""));
        assertTrue(invalid.contains("Invalid URL format"));
        assertTrue(invalid.contains("HY_PARAM_ERR"));

        String empty = call("Navigator", "push", "");
        assertTrue(empty.startsWith("window.WindVane&&WindVane.onFailure(\"7\""));
        assertTrue(empty.contains("HY_PARAM_ERR"));
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }
}
