/*
 * Robolectric tests for the "getUserInfo" call that a page makes through the "GPBase" class of a
 * WebView bridge. The first call for an app code opens a dialog titled with that code and returns
 * no answer. The positive button grants access, so later calls answer at once with the account and
 * session ids. The negative button answers with a "cancel" failure and stores nothing. Each answer
 * is read back as the last evaluated JavaScript, which passes a JSON string as the second argument
 * of WindVane.onSuccess or WindVane.onFailure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebView;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GetUserInfoHandlerTest {
    /**
     * Created fresh in launch() for each test; detach() destroys its engine afterwards.
     */
    private DartSide dart;

    @Before
    public void launch() {
        // Both registries are emptied before a new DartSide is built, so each test starts from the
        // same shared state.
        syncState.Companion.getInstance().getMethodChannels().clear();
        syncState.Companion.getInstance().getEventChannels().clear();
        dart = new DartSide();
        // The Dart end of "gopay.mini_app/windvane" answers every call with null, so calls that
        // native code sends to Dart on this channel complete.
        new MethodChannel(dart.messenger, "gopay.mini_app/windvane").setMethodCallHandler((call, result) -> result.success(null));
        Map<String, Object> args = new HashMap<>();
        args.put("host", "http://localhost:8181/");
        args.put("appId", "");
        // A mini app is launched before every test, with a host on a local port and an empty
        // appId.
        dart.call("gopay.mini_app/windvane", "launchMiniAppById", args);
    }

    @After
    public void detach() {
        dart.engine.destroy();
    }

    private static String call(String appId, String method) {
        return call(page(appId), method);
    }

    /**
     * Constructing the bridge with the WebView registers it under "WindVaneBridge", the name
     * call() looks it up by.
     */
    private static WebView page(String appId) {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        new onRetainNonConfigurationInstance(webView, appId);
        return webView;
    }

    /**
     * Calls the bridge with empty JSON params "{}" and callback id "7", then idles the main looper
     * so any posted answer is evaluated. Returns null while a dialog is still waiting for the
     * user.
     */
    private static String call(WebView webView, String method) {
        ((onRetainNonConfigurationInstance) shadowOf(webView).getJavascriptInterface("WindVaneBridge"))
                .call("GPBase", method, "{}", "7");
        ShadowLooper.idleMainLooper();
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    private static JSONObject json(String answer) throws Exception {
        // Takes the text between the first comma and the last ')', which is the JSON string
        // literal. For WindVane.onSuccess("7","{\"ret\":\"HY_SUCCESS\"}") that is
        // "{\"ret\":\"HY_SUCCESS\"}". Wrapping it as the value of "a" lets JSONObject unescape it
        // into {"ret":"HY_SUCCESS"}, which is then parsed.
        String quoted = answer.substring(answer.indexOf(",") + 1, answer.lastIndexOf(")"));
        return new JSONObject(new JSONObject("{\"a\":" + quoted + "}").getString("a"));
    }

    @Test
    public void userInfoIsGivenOnceTheUserAllowsIt() throws Exception {
        UserContract user = ((UserContractProvider) MiniAppRegistry.instance()
                .find(UserContractProvider.class.getName())).provide();

        // No answer yet, because the call is waiting on the dialog.
        assertEquals(null, call("app42", "getUserInfo"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("app42", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Once granted, the next call answers without asking.
        String answer = call("app42", "getUserInfo");
        assertTrue(answer.startsWith("window.WindVane&&WindVane.onSuccess(\"7\""));
        JSONObject info = json(answer);
        assertEquals("HY_SUCCESS", info.getString("ret"));
        assertEquals(user.getAccountId(), info.getString("account"));
        assertEquals(user.getSessionId(), info.getString("token"));
        assertFalse(info.has("nickName"));
        // The same dialog is still the latest, so the granted call opened no new one.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancelEmptyAppCodeAndOtherMethodsAreFailures() throws Exception {
        // The WebView is kept because the cancel answer is evaluated only after the click and must
        // be read from this view.
        WebView webView = page("app7");
        call(webView, "getUserInfo");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("cancel", json(shadowOf(webView).getLastEvaluatedJavascript()).getString("msg"));
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().startsWith("window.WindVane&&WindVane.onFailure"));
        // Nothing was stored, so a new call asks again.
        assertEquals(null, call("app7", "getUserInfo"));

        // An empty app code is answered at once with HY_FAILED.
        JSONObject empty = json(call("", "getUserInfo"));
        assertEquals("mini app code is empty", empty.getString("msg"));
        assertEquals("HY_FAILED", empty.getString("ret"));
        // An unknown method name gets an answer naming that method.
        assertTrue(call("app7", "getUserToken").contains("no method getUserToken"));
    }
}
