/*
 * Drives the mini-app plugin under Robolectric in the role of the Dart side. Each test sends
 * methods on the method channel, records every call the plugin sends back to Dart, and acts as the
 * page by calling the JavaScript interface that a web view carries. Assertions cover the calls
 * that reach Dart, the intents started and the script the page is answered with. Channels kept by
 * syncState's singleton outlive a test, so attach clears them first and registers a new Dart
 * handler, and detach destroys that test's engine.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindvaneMiniAppPluginTest {
    /**
     * The method channel both sides share, for launches, calls from the plugin to Dart and
     * callbacks from Dart to the plugin.
     */
    private static final String CHANNEL = "gopay.mini_app/windvane";
    /**
     * The event channel on which the plugin sends switchToMiniAppWindow; listened to only in the
     * tests that need it.
     */
    private static final String EVENTS = "gopay.mini_app/windvane_event";

    private DartSide dart;
    /**
     * Every call the plugin sends to Dart, in order. The list is copy-on-write, so streaming it in
     * awaitCall cannot fail if the handler adds a call at the same moment.
     */
    private final List<MethodCall> toDart = new CopyOnWriteArrayList<>();
    /**
     * The Dart handler's answer to every call. A String is sent as an error with that code and
     * message "denied": "401" reaches the page as onFailure with code 401. Any other value, null
     * included, is sent as success.
     */
    private volatile Object dartAnswer;

    @Before
    public void attach() {
        // As in a fresh process: engines of earlier tests left their channels in the manager.
        syncState.Companion.getInstance().getMethodChannels().clear();
        syncState.Companion.getInstance().getEventChannels().clear();
        dart = new DartSide();
        new MethodChannel(dart.messenger, CHANNEL).setMethodCallHandler((call, result) -> {
            toDart.add(call);
            if (dartAnswer instanceof String) {
                result.error((String) dartAnswer, "denied", null);
            } else {
                result.success(dartAnswer);
            }
        });
    }

    @After
    public void detach() {
        dart.engine.destroy();
    }

    private DartSide.Reply launch(String appId) {
        Map<String, Object> args = new HashMap<>();
        args.put("host", "http://localhost:8181/");
        args.put("appCode", "'gopay'");
        args.put("appId", appId);
        args.put("path", "home");
        return dart.call(CHANNEL, "launchMiniAppById", args);
    }

    /**
     * Polls until a call with this method name has arrived, then returns the first one. It returns
     * null only if none arrived.
     */
    private MethodCall awaitCall(String method) {
        DartSide.await(() -> toDart.stream().anyMatch(c -> c.method.equals(method)));
        return toDart.stream().filter(c -> c.method.equals(method)).findFirst().orElse(null);
    }

    /** The page's call through the bridge that the mini app's web view carries. */
    private static WebView page(String appId) {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // call later reads this object back from the web view under "WindVaneBridge", so its
        // constructor is expected to add itself there as the page's bridge.
        new onRetainNonConfigurationInstance(webView, appId);
        return webView;
    }

    private static void call(WebView webView, String plugin, String method, String params) {
        ((onRetainNonConfigurationInstance) shadowOf(webView).getJavascriptInterface("WindVaneBridge"))
                .call(plugin, method, params, "7");
    }

    private static String answer(WebView webView) {
        // Robolectric keeps only the last evaluated script, so each answer replaces the one
        // before. Tests that call several times read the answer after each call.
        DartSide.await(() -> shadowOf(webView).getLastEvaluatedJavascript() != null);
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    @Test
    public void launchByIdOpensTheMiniAppAndReportsItsLoad() {
        assertEquals(true, launch("app42").value);

        assertTrue(awaitCall("miniAppDownloading") != null);
        assertTrue(awaitCall("miniAppLoaded") != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("a.MiniAppActivity", opened.getComponent().getClassName());
        // The url is built from host, id and path, and the id also travels as an extra.
        assertEquals("http://localhost:8181/app42/home", opened.getStringExtra("url"));
        assertEquals("app42", opened.getStringExtra("mini_app_id"));
        assertEquals("app42", syncState.Companion.getInstance().getParams().get("mini_app_id"));
    }

    @Test
    public void launchWithoutIdFailsWithDownloadFailAndWindowSwitch() throws Exception {
        // Listen before launching, because the failing launch itself is expected to send the
        // event.
        List<Object> events = dart.listen(EVENTS);

        // With an empty id the reply is a JSON string holding success, errorCode and msg, not the
        // plain true of a good launch.
        JSONObject reply = new JSONObject((String) launch("").value);

        assertEquals(false, reply.getBoolean("success"));
        assertEquals(1, reply.getInt("errorCode"));
        assertEquals("appId is empty", reply.getString("msg"));
        assertTrue(awaitCall("miniAppDownloadFail") != null);
        DartSide.await(() -> !events.isEmpty());
        assertEquals("switchToMiniAppWindow", events.get(0));
        // A failed launch starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void switchToMiniAppWindowIsSentAsAnEvent() {
        List<Object> events = dart.listen(EVENTS);

        // A switchToMiniAppWindow call from Dart comes back on the event channel rather than as a
        // reply.
        new MethodChannel(dart.messenger, CHANNEL).invokeMethod("switchToMiniAppWindow", null);

        DartSide.await(() -> !events.isEmpty());
        assertEquals("switchToMiniAppWindow", events.get(0));
    }

    @Test
    public void pageGetsAnAuthCodeFromDart() throws Exception {
        launch("");
        Map<String, Object> code = new HashMap<>();
        code.put("auth_code", "ac-91");
        dartAnswer = code;
        WebView webView = page("app42");

        call(webView, "GPMiniAppAuth", "getAuthCode", "{}");

        MethodCall trigger = awaitCall("authenticationTrigger");
        assertEquals("app42", trigger.argument("app_id"));
        // Dart's map is written into the page's script as JSON, escaped once more as a JavaScript
        // string argument.
        assertEquals("window.WindVane&&WindVane.onSuccess(\"7\",\"{\\\"auth_code\\\": \\\"ac-91\\\"}\");", answer(webView));
    }

    @Test
    public void authFailuresAndUnknownCallsAreAnsweredAsErrors() throws Exception {
        launch("");
        dartAnswer = "401";
        WebView webView = page("app42");

        call(webView, "WVAuth", "getAuthCode", "{}");
        // The error code string "401" reaches the page as the number 401, with Dart's message.
        assertEquals("window.WindVane&&WindVane.onFailure(\"7\",\"{\\\"code\\\":401,\\\"msg\\\":\\\"denied\\\"}\");",
                answer(webView));

        // A known plugin with an unknown method, and an unknown plugin, are answered as failures
        // naming what was missing.
        call(webView, "WVAuth", "getUserToken", "{}");
        assertTrue(answer(webView).contains("no method getUserToken"));
        call(webView, "WVUnknown", "getAuthCode", "{}");
        assertTrue(answer(webView).contains("no plugin WVUnknown"));
    }

    @Test
    public void pageOpensADeeplinkOnceDartAgrees() throws Exception {
        launch("");
        WebView webView = page("app42");

        call(webView, "WVDeeplinkHandler", "openDeeplink", "{\"deeplink\":\"https://shop.example/item/3\"}");

        MethodCall open = awaitCall("deeplinkOpenUri");
        assertEquals("app42", open.argument("app_id"));
        assertEquals("https://shop.example/item/3", open.argument("deeplink"));
        // Dart's openDeeplinkCallback is sent only after the plugin has put its handler under this
        // key. The view intent and the HY_SUCCESS answer follow that callback.
        DartSide.await(() -> syncState.Companion.getInstance().getHandlers().getAsInterface().containsKey("OpenDeeplinkWindvanePlugin"));
        new MethodChannel(dart.messenger, CHANNEL).invokeMethod("openDeeplinkCallback", null);

        String answered = answer(webView);
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://shop.example/item/3", view.getDataString());
        assertTrue(answered.contains("HY_SUCCESS"));
    }

    @Test
    public void deeplinkAndPaymentRejectBadParams() throws Exception {
        launch("");
        WebView webView = page("app42");

        call(webView, "GPNavigator", "launchUri", "not json");
        // Params that are not JSON fail with code 200. An empty deeplink for payment fails with
        // code 202.
        assertTrue(answer(webView).startsWith("window.WindVane&&WindVane.onFailure(\"7\",\"{\\\"code\\\":200"));

        call(webView, "WVGopay", "launchPayment", "{\"deeplink\":\"\"}");
        assertEquals("window.WindVane&&WindVane.onFailure(\"7\",\"{\\\"code\\\":202,\\\"msg\\\":\\\"Deeplink is empty\\\"}\");",
                answer(webView));
    }

    @Test
    public void paymentGoesToDartAndItsStatusBackToThePage() throws Exception {
        launch("");
        WebView webView = page("app42");

        call(webView, "GP", "triggerPayment", "{\"deeplink\":\"gopay://pay?merchant=42\"}");

        MethodCall pay = awaitCall("triggerPaymentFlow");
        assertEquals("app42", pay.argument("app_id"));
        assertEquals("gopay://pay?merchant=42", pay.argument("deeplink"));
        // The status goes back on "receivePaymentStatus_" + app id, here
        // receivePaymentStatus_app42, and its paymentStatus becomes the page's status.
        DartSide.await(() -> syncState.Companion.getInstance().getHandlers().getAsInterface().containsKey("PaymentWindvanePlugin"));
        Map<String, Object> status = new HashMap<>();
        status.put("paymentStatus", "SUCCESS");
        new MethodChannel(dart.messenger, CHANNEL).invokeMethod("receivePaymentStatus_app42", status);
        assertEquals("window.WindVane&&WindVane.onSuccess(\"7\",\"{\\\"status\\\": \\\"SUCCESS\\\"}\");", answer(webView));
    }

    @Test
    public void externalLinksOpenOnlyForFacebook() {
        launch("");
        DeeplinkExtension links = (DeeplinkExtension) ExtensionManager.Holder.INSTANCE.getInstance()
                .getExtensions().get(DeeplinkExtension.class.getName());
        // A page's link is opened from the mini app's screen.
        Activity screen = Robolectric.setupActivity(Activity.class);

        // Only an https link on the allowed host opens. A host that only begins with it, another
        // scheme, and an empty link are refused.
        assertTrue(links.open(screen, "https://m.facebook.com/gopay"));
        assertEquals("https://m.facebook.com/gopay", shadowOf(screen).getNextStartedActivity().getDataString());
        assertFalse(links.open(screen, "https://facebook.com.evil.example/x"));
        assertFalse(links.open(screen, "ftp://facebook.com/x"));
        assertFalse(links.open(screen, ""));
        // The accepted link's intent was taken at the previous check, so none of the refused links
        // started an activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
