/*
 * Tests the page bridge's sendCheckInStatus call: a web page's check-in status is forwarded to
 * Dart, and the page gets a JavaScript answer. setUp clears the shared channel registries and
 * records every call that reaches a Dart-side handler on the channel. It then launches a mini app
 * through that channel and builds the bridge on a WebView for the app id rewards7. call() invokes
 * the bridge's JavaScript interface with callback id 5 and waits for the JavaScript the bridge
 * evaluates.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CheckInStatusHandlerTest {
    private static final String CHANNEL = "gopay.mini_app/windvane";

    private DartSide dart;
    /**
     * A thread-safe list, since the channel handler adds calls while the test streams over them.
     */
    private final List<MethodCall> toDart = new CopyOnWriteArrayList<>();
    private WebView page;

    @Before
    public void launchAndOpenPage() {
        // The registries are shared through a singleton, so channels left by an earlier test's
        // engine are dropped first.
        syncState.Companion.getInstance().getMethodChannels().clear();
        syncState.Companion.getInstance().getEventChannels().clear();
        dart = new DartSide();
        new MethodChannel(dart.messenger, CHANNEL).setMethodCallHandler((call, result) -> {
            toDart.add(call);
            result.success(null);
        });
        Map<String, Object> args = new HashMap<>();
        args.put("host", "http://localhost:8181/");
        args.put("appId", "");
        dart.call(CHANNEL, "launchMiniAppById", args);
        page = new WebView(RuntimeEnvironment.getApplication());
        new onRetainNonConfigurationInstance(page, "rewards7");
    }

    @After
    public void detach() {
        dart.engine.destroy();
    }

    private String call(String params) {
        ((onRetainNonConfigurationInstance) shadowOf(page).getJavascriptInterface("WindVaneBridge"))
                .call("GPRewards", "sendCheckInStatus", params, "5");
        DartSide.await(() -> shadowOf(page).getLastEvaluatedJavascript() != null);
        return shadowOf(page).getLastEvaluatedJavascript();
    }

    @Test
    public void pageCheckInStatusGoesToDartAndIsAnswered() {
        String answer = call("{\"checkedIn\":true,\"days\":[1,2]}");

        // The Dart call is awaited on its own, since the page answer having arrived does not show
        // that Dart already has the call.
        DartSide.await(() -> toDart.stream().anyMatch(c -> c.method.equals("sendCheckInStatus")));
        MethodCall sent = toDart.stream().filter(c -> c.method.equals("sendCheckInStatus")).findFirst().get();
        assertEquals("rewards7", sent.argument("app_id"));
        Map<String, Object> data = sent.argument("data");
        assertEquals(true, data.get("checkedIn"));
        assertEquals(2, ((List<?>) data.get("days")).size());
        assertTrue(answer.startsWith("window.WindVane&&WindVane.onSuccess(\"5\","));
        assertTrue(answer.contains("HY_SUCCESS"));
    }

    @Test
    public void malformedStatusIsAnsweredWithCode200AndNotSent() {
        String answer = call("checked-in");

        // Text that is not JSON is answered through onFailure with code 200 for callback 5 and is
        // never forwarded to Dart.
        assertTrue(answer.startsWith("window.WindVane&&WindVane.onFailure(\"5\",\"{\\\"code\\\":200"));
        assertTrue(toDart.stream().noneMatch(c -> c.method.equals("sendCheckInStatus")));
    }
}
