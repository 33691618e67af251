/*
 * Tests the webkit plugin instance registered in the engine. preInitialize builds one controller
 * per flow: a container controller when isMiniAppFlow is true, an enterprise controller otherwise.
 * The plugin keeps each on a field until a "gopay_webkit" platform view, created through
 * "flutter/platform_views", takes it. The feature configuration passed at creation decides the
 * page loaded, the allowed domains and the bridge handlers the page may call. A page's messages go
 * to its "Android" script interface and are answered by evaluated script. Calls the host must
 * serve are forwarded to Dart as protobuf bytes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import com.talrirel.webkit.auth.stub.SignInServer;
import com.talrirel.webkit.controller.ContainerWebkitControllerImpl;
import com.talrirel.webkit.controller.EnterpriseWebkitControllerImpl;
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeNBRequest;
import com.talrirel.webkit.definitions.gppin.LaunchPinChallengeNBResponse;
import io.flutter.plugin.common.MethodChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebkitPluginTest {
    private static final String CHANNEL = "com.talrirel.webkit/plugin";

    private DartSide dart;
    private WebkitPlugin plugin;

    @Before
    public void registerPlugins() {
        dart = new DartSide();
        // The plugin is cast so tests can read the controllers it holds between preInitialize and
        // view creation.
        plugin = (WebkitPlugin) dart.engine.getPlugins().get(WebkitPlugin.class);
    }

    /**
     * The host layout becomes both the activity's content and the engine's platform view host, so
     * created views appear as its children.
     */
    private FrameLayout attach(Activity activity) {
        FrameLayout host = new FrameLayout(activity);
        activity.setContentView(host);
        dart.engine.setPlatformViewHost(host);
        dart.engine.attachToActivity(activity);
        return host;
    }

    @Test
    public void preInitializeBuildsTheFlowsControllerOnceAndTheViewTakesIt() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).create().get();
        FrameLayout host = attach(activity);

        // preInitialize answers a null value; the container controller it builds is bound to the
        // attached activity.
        assertNull(dart.call(CHANNEL, "preInitialize", Collections.singletonMap("isMiniAppFlow", true)).value);
        ContainerWebkitControllerImpl container = plugin.containerController;
        assertNotNull(container);
        assertSame(activity, container.getContext());
        // Repeating preInitialize for the same flow keeps the existing controller.
        dart.call(CHANNEL, "preInitialize", Collections.singletonMap("isMiniAppFlow", true));
        assertSame(container, plugin.containerController);
        // Without isMiniAppFlow, the enterprise controller is built.
        dart.call(CHANNEL, "preInitialize", Collections.emptyMap());
        assertTrue(plugin.enterpriseController instanceof EnterpriseWebkitControllerImpl);

        Map<String, Object> create = new HashMap<>();
        create.put("id", 7);
        create.put("viewType", "gopay_webkit");
        create.put("params", Collections.singletonMap("isMiniAppFlow", true));
        // create answers with the requested id, and the pending container controller itself
        // becomes the host's first child.
        assertEquals(7, dart.call("flutter/platform_views", "create", create).value);
        assertSame(container, host.getChildAt(0));
        // The view took the pending controllers; the next view builds its own.
        assertNull(plugin.containerController);
        assertNull(plugin.enterpriseController);

        // Disposing the view removes it from the host.
        dart.call("flutter/platform_views", "dispose", Collections.singletonMap("id", 7));
        assertEquals(0, host.getChildCount());
    }

    private static final String FEATURES = "{\"data\":{\"features\":["
            + "{\"identifier\":\"BILLS\",\"action\":{\"type\":\"url\",\"value\":{\"url\":\"https://pay.example/bills\"}}},"
            + "{\"identifier\":\"IDENTITY\",\"action\":{\"type\":\"url\",\"value\":{\"url\":\"https://%s/identity\"}}}],"
            + "\"domains\":[\"pay.example\"],\"js_bridge_domains_whitelist\":[\"pay.example\"],"
            + "\"allowed_handlers\":[\"getAppInfo\",\"launchPinChallengeNB\",\"launchKYC\"]}}";

    private ShadowWebView openBills(String identityHost) {
        // With no flow given, the mini-app flow is used.
        return openBills(identityHost, Collections.singletonMap("isMiniAppFlow", true));
    }

    /** Creates a view (params: the flow's) for the BILLS feature and waits until its web view has loaded a page. */
    private ShadowWebView openBills(String identityHost, Map<String, Object> flow) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).create().get();
        android.provider.Settings.Secure.putString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        FrameLayout host = attach(activity);
        // The caller's flow map is copied, so adding featureId and the configuration leaves it
        // unchanged; the enterprise test edits and reuses its map afterwards.
        Map<String, Object> params = new HashMap<>(flow);
        params.put("featureId", "BILLS");
        params.put("featureConfiguration", String.format(FEATURES, identityHost));
        Map<String, Object> create = new HashMap<>();
        create.put("id", 3);
        create.put("viewType", "gopay_webkit");
        create.put("params", params);
        DartSide.Reply created = dart.call("flutter/platform_views", "create", create);
        // Error code and message go into the failure message; success answers the view id 3.
        assertEquals(created.errorCode + " " + created.errorMessage, 3, created.value);
        ShadowWebView web = shadowOf((WebView) host.getChildAt(0));
        // Either a normal page load or a data load with a base URL counts as the view having
        // settled.
        settle(() -> web.getLastLoadedUrl() != null || web.getLastLoadDataWithBaseURL() != null);
        return web;
    }

    /**
     * Idles the main looper and sleeps 20 ms per round, up to 200 rounds (about 4 s), and returns
     * silently if the condition never holds; callers assert afterwards.
     */
    private static void settle(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** Hands a message to the page's bridge object as the page's script would; returns the answer. */
    private static String pageCalls(ShadowWebView web, String message) throws Exception {
        Object bridge = web.getJavascriptInterface("Android");
        String before = web.getLastEvaluatedJavascript();
        // The interface's call(String) method is invoked reflectively, by name, as a page script
        // reaches it.
        bridge.getClass().getMethod("call", String.class).invoke(bridge, message);
        // Reference comparison: any newly evaluated script string counts as the answer.
        settle(() -> web.getLastEvaluatedJavascript() != null && web.getLastEvaluatedJavascript() != before);
        // Gives null when no new script was evaluated within the settle time.
        return web.getLastEvaluatedJavascript() == before ? null : web.getLastEvaluatedJavascript();
    }

    @Test
    public void miniAppViewOpensTheFeatureAndItsPageReachesTheHandlers() throws Exception {
        ShadowWebView web = openBills("pay.example");

        // No container token yet: the identity page opens first, the feature waits for it.
        assertEquals("https://pay.example/identity", web.getLastLoadedUrl());
        String answer = pageCalls(web, "{\"className\":\"GPBase\",\"methodName\":\"getAppInfo\",\"callbackId\":\"c1\"}");
        // getAppInfo is allowed and its answer carries the app's package name.
        assertTrue(answer, answer.contains("\"packageName\":\"com.obvaria.gopay\""));
        // Only the config's allowed handlers may be called.
        answer = pageCalls(web, "{\"className\":\"GPBase\",\"methodName\":\"getLocale\",\"callbackId\":\"c2\"}");
        // getLocale is not in allowed_handlers, so it is refused with HANDLER_NOT_PERMITTED.
        assertTrue(answer, answer.contains("HANDLER_NOT_PERMITTED"));
    }

    @Test
    public void aPagesHostCallIsAnsweredByDart() throws Exception {
        // Dart receives the request as protobuf bytes and answers with response bytes whose token
        // is "pin-" plus the challenge id; any other method is answered notImplemented.
        new MethodChannel(dart.messenger, CHANNEL).setMethodCallHandler((call, result) -> {
            if (!call.method.equals("launchPinChallengeNB")) {
                result.notImplemented();
                return;
            }
            try {
                LaunchPinChallengeNBRequest request = LaunchPinChallengeNBRequest.parseFrom((byte[]) call.arguments);
                result.success(LaunchPinChallengeNBResponse.newBuilder().setToken("pin-" + request.getChallengeId()).build().toByteArray());
            } catch (Exception e) {
                result.error("BAD", e.getMessage(), null);
            }
        });
        ShadowWebView web = openBills("pay.example");

        // params is a JSON string with challengeId c9, so the page's answer must contain the token
        // pin-c9.
        String answer = pageCalls(web, "{\"className\":\"GPPin\",\"methodName\":\"launchPinChallengeNB\",\"callbackId\":\"p1\",\"params\":\"{\\\"challengeId\\\":\\\"c9\\\"}\"}");
        assertTrue(answer, answer.contains("\"token\":\"pin-c9\""));
        answer = pageCalls(web, "{\"className\":\"GPKYC\",\"methodName\":\"launchKYC\",\"callbackId\":\"p2\"}");
        // launchKYC is allowed by the configuration, but Dart answers notImplemented, so the page
        // gets success false and "not implemented by the host".
        assertTrue(answer, answer.contains("\"success\":false") && answer.contains("not implemented by the host"));
    }

    @Test
    public void enterpriseViewSignsInWithTheHostTokenAndOpensTheFeature() throws Exception {
        // The stub sign-in server accepts the host token partner-1.
        SignInServer server = new SignInServer("partner-1");
        try {
            Map<String, Object> flow = new HashMap<>();
            flow.put("hostGoIDToken", "partner-1");
            flow.put("userId", "user-1");
            // identityTokenBaseUrl points the enterprise sign-in at the stub server.
            flow.put("apiCredential", Collections.singletonMap("identityTokenBaseUrl", server.baseUrl()));
            ShadowWebView web = openBills("pay.example", flow);

            // Once signed in, the enterprise flow opens the BILLS url directly, with no identity
            // page first.
            assertEquals("https://pay.example/bills", web.getLastLoadedUrl());
            String answer = pageCalls(web, "{\"className\":\"GPBase\",\"methodName\":\"getAppInfo\",\"callbackId\":\"e1\"}");
            assertTrue(answer, answer.contains("\"packageName\":\"com.obvaria.gopay\""));

            // Another user with a host token that the sign-in server refuses opens nothing.
            flow.put("userId", "user-2");
            flow.put("hostGoIDToken", "partner-2");
            // The refused sign-in leaves the new view without any loaded URL.
            assertNull(openBills("pay.example", flow).getLastLoadedUrl());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aPageOutsideTheAllowedDomainsIsNotLoadedAndGetsNoBridge() throws Exception {
        ShadowWebView web = openBills("evil.example");

        // Since the identity page's host is outside the allowed domains, the view loads data with
        // a base URL instead of loading the page.
        assertNull(web.getLastLoadedUrl());
        assertNotNull(web.getLastLoadDataWithBaseURL());
        // A bridge call from that view gets no answer.
        assertNull(pageCalls(web, "{\"className\":\"GPBase\",\"methodName\":\"getAppInfo\",\"callbackId\":\"c3\"}"));
    }

    @Test
    public void withoutAnActivityPreInitializeSucceedsAndBuildsNothing() {
        // With no activity attached, preInitialize still succeeds, with no error.
        DartSide.Reply reply = dart.call(CHANNEL, "preInitialize", Collections.singletonMap("isMiniAppFlow", true));
        assertTrue(reply.done);
        assertNull(reply.errorCode);
        assertNull(plugin.containerController);
        // Methods the plugin does not know are answered notImplemented.
        assertTrue(dart.call(CHANNEL, "launch", null).notImplemented);
    }

    @Test
    public void anActivityThatIsNoLifecycleOwnerGetsNoWebkitView() {
        // A plain Activity, which is not a ComponentActivity, is attached as the host.
        attach(Robolectric.buildActivity(Activity.class).setup().get());
        Map<String, Object> create = new HashMap<>();
        create.put("id", 1);
        create.put("viewType", "gopay_webkit");
        create.put("params", null);
        // Creating the view then fails with error code "error".
        assertEquals("error", dart.call("flutter/platform_views", "create", create).errorCode);
    }
}
