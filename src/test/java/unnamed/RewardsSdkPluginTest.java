/*
 * Calls the rewards SDK channel directly, each test on its own DartSide. Covered here: setLocale
 * changes the application locale; submitCheckinStatus hands a JSON request to the marketing JS API
 * and returns its result later as a separate trackSubmitCheckinStatusResult call on the same
 * channel; prefetch queries the local gateway once the SDK has been initialised through the widget
 * channel and the Dart side supplies an auth code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.iap.ac.android.marketing.PromoManager;

import gateway.MarketingGateway;

import io.flutter.plugin.common.MethodChannel;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardsSdkPluginTest {
    private static final String CHANNEL = "gopay.rewards_sdk/channel";

    @Test
    public void setLocaleChangesTheAppLocale() {
        DartSide dart = new DartSide();
        // setLocale answers plain true rather than a code map; the application's first locale
        // becomes id_ID.
        assertEquals(true, dart.call(CHANNEL, "setLocale", Arrays.asList("id", "ID")).value);
        assertEquals("id_ID", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).toString());
        // Unlike the widget channel, an unknown method here is answered notImplemented.
        assertTrue(dart.call(CHANNEL, "noSuchMethod", null).notImplemented);
    }

    /** A check-in status goes to the marketing JS API; its result comes back on the channel. */
    @Test
    public void submitCheckinStatusAnswersThroughTheJsApi() {
        DartSide dart = new DartSide();
        // The SDK is initialised through the widget channel before any check-in status is
        // submitted.
        assertEquals("1000", ((java.util.Map<?, ?>) dart.call("rewards_flutter_widget", "init", Arrays.asList("dev", false)).value).get("code"));
        // The channel handler adds to this list while the test thread polls it, so the list is
        // thread-safe.
        List<String> results = new CopyOnWriteArrayList<>();
        new MethodChannel(dart.messenger, CHANNEL).setMethodCallHandler((call, result) -> {
            if (call.method.equals("trackSubmitCheckinStatusResult")) {
                results.add((String) call.arguments);
            }
            // Every call on the channel is answered, tracked or not.
            result.success(null);
        });
        // The submit call replies true at once; the JS API result arrives afterwards, which is why
        // the test awaits the list.
        assertEquals(true, dart.call(CHANNEL, "submitCheckinStatus", "{\"method\":\"getLocale\",\"params\":{}}").value);
        DartSide.await(() -> results.size() == 1);
        assertEquals(Boolean.TRUE, JSON.parseObject(results.get(0)).get("success"));
        // An API name the JS API does not know comes back with success false and the result "can
        // not handle this method".
        dart.call(CHANNEL, "submitCheckinStatus", "{\"method\":\"noSuchApi\",\"params\":{}}");
        DartSide.await(() -> results.size() == 2);
        JSONObject refused = JSON.parseObject(results.get(1));
        assertEquals(Boolean.FALSE, refused.get("success"));
        assertEquals("can not handle this method", refused.get("result"));
    }

    /** Prefetch asks the gateway for every position once the SDK is initialised, and not before. */
    @Test
    public void prefetchQueriesAllPositionsAfterInit() throws Exception {
        MarketingGateway gateway = new MarketingGateway(0).start();
        try {
            DartSide dart = new DartSide();
            dart.call("rewards_flutter_widget", "init", Arrays.asList("dev", false));
            com.alipay.plus.marketing.foundation.rpc.MarketingRpcManager.getInstance().getRpcAppInfo().rpcGateWayUrl = gateway.gatewayUrl();
            gateway.issueAuthCode("code-p", "up");
            // This handler answers code-p to every method on the channel, getAuthCode included.
            new MethodChannel(dart.messenger, CHANNEL).setMethodCallHandler((call, result) -> result.success("code-p"));
            PromoManager.getInstance().prefetch();
            // The gateway records each operation it receives; the test waits for one ending in
            // ".content.query.all.v2".
            DartSide.await(() -> gateway.operations.stream().anyMatch(op -> op.endsWith(".content.query.all.v2")));
            // The operation list goes into the failure message, so a failure shows what was
            // actually called.
            assertTrue(String.valueOf(gateway.operations), gateway.operations.stream().anyMatch(op -> op.endsWith(".content.query.all.v2")));
        } finally {
            gateway.stop();
        }
    }
}
