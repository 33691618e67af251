/*
 * Drives the rewards widget plugin through its Flutter method channel against a local marketing
 * gateway that each test starts fresh and tearDown stops. Most replies are maps with a "code"
 * ("1000" on success, "2000" on failure) and, on failure, a "msg". Each test calls init first; it
 * expects "1000" and then points the RPC layer's gateway URL at the local gateway. Login works in
 * three steps: the gateway binds an issued auth code to a user, a handler on the rewards SDK
 * channel hands that code back when asked for getAuthCode, and later RPCs run as that user.
 * Rendering goes through the "native_rewards_widget" platform view followed by a "render" call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.plus.marketing.foundation.rpc.MarketingRpcManager;

import gateway.MarketingGateway;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iap.ac.android.marketing.R;
import com.iap.ac.android.marketing.ui.PromoView;
import com.iap.ac.android.marketing.ui.checkIn.CheckInView;
import com.iap.ac.android.marketing.ui.content.ContentView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardsFlutterWidgetPluginTest {
    /**
     * Used both for request/reply calls and for the one-way "render" invocation in renderedView.
     */
    private static final String CHANNEL = "rewards_flutter_widget";
    private DartSide dart;
    private MarketingGateway gateway;

    @Before
    public void setUp() throws Exception {
        dart = new DartSide();
        // A new gateway per test keeps issued codes, positions and signed users from carrying over
        // between tests.
        gateway = new MarketingGateway(0).start();
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    /**
     * Fails the test if no reply arrived, then casts the value to a map. For that reason
     * getPlatformVersion, whose value is a string, goes through dart.call directly.
     */
    private Map<?, ?> call(String method, Object args) {
        DartSide.Reply reply = dart.call(CHANNEL, method, args);
        assertTrue(method + " answered", reply.done);
        return (Map<?, ?>) reply.value;
    }

    /** Inits the SDK as the Dart side does and points the RPC layer at the local gateway. */
    private void init() {
        assertEquals("1000", call("init", Arrays.asList("dev", false)).get("code"));
        // The URL is set after init, so every RPC the test makes from here on reaches the local
        // gateway.
        MarketingRpcManager.getInstance().getRpcAppInfo().rpcGateWayUrl = gateway.gatewayUrl();
    }

    /** The rewards channel answers the auth code the gateway issued, as the Dart side would. */
    private void dartGivesAuthCode(String code) {
        // Only getAuthCode is answered, with the given code; any other method on this channel gets
        // notImplemented.
        new io.flutter.plugin.common.MethodChannel(dart.messenger, "gopay.rewards_sdk/channel")
                .setMethodCallHandler((call, result) -> {
                    if (call.method.equals("getAuthCode")) {
                        result.success(code);
                    } else {
                        result.notImplemented();
                    }
                });
    }

    @Test
    public void initGivesConfigDisplayModeAndVersion() {
        init();
        Map<?, ?> config = call("getWidgetConfig", null);
        assertEquals("1000", config.get("code"));
        assertTrue(String.valueOf(config.get("data")).contains("gatewayUrl"));
        // With no display mode set, "light" is expected under data.mode.
        assertEquals("light", ((Map<?, ?>) call("getDisplayMode", null).get("data")).get("mode"));
        assertEquals("1000", call("setLocale", Arrays.asList("id", "ID")).get("code"));
        assertTrue(String.valueOf(dart.call(CHANNEL, "getPlatformVersion", null).value).startsWith("Android "));
    }

    @Test
    public void marketingLogTakesKnownTypesOnly() {
        init();
        Map<String, Object> click = new HashMap<>();
        click.put("spmId", "a.b.c");
        click.put("extParams", new HashMap<>(Collections.singletonMap("k", "v")));
        // marketingLog takes a two-element list of event type and parameters; "Click" with an
        // spmId and extParams is accepted.
        Map<?, ?> logged = call("marketingLog", Arrays.asList("Click", click));
        assertEquals(String.valueOf(logged), "1000", logged.get("code"));
        // The same parameters under an unrecognised type give "2000" with the message "type is not
        // support".
        Map<?, ?> unknownType = call("marketingLog", Arrays.asList("Swipe", click));
        assertEquals("2000", unknownType.get("code"));
        assertEquals("type is not support", unknownType.get("msg"));
        // A list with only the type and no parameters is answered "arguments is empty".
        assertEquals("arguments is empty", call("marketingLog", Collections.singletonList("Click")).get("msg"));
        // An unknown method on this channel still answers a map with code "2000", not
        // notImplemented.
        assertEquals("2000", call("noSuchMethod", null).get("code"));
    }

    @Test
    public void marketingRpcLogsInWithTheDartAuthCodeThenSigns() {
        init();
        // code-1 is bound to user u1, so the login done for the RPC below resolves to u1.
        gateway.issueAuthCode("code-1", "u1");
        dartGivesAuthCode("code-1");
        // The agreement-sign operation with empty parameters first logs in with the code from
        // Dart, then signs, which leaves u1 marked signed at the gateway.
        Map<?, ?> signed = call("marketingRPC",
                Arrays.asList("ap.alipayplusrewards.user.agreement.sign", new HashMap<>()));
        assertEquals(String.valueOf(signed), "1000", signed.get("code"));
        assertTrue(gateway.user("u1").signed);
    }

    @Test
    public void marketingRpcWithoutLoginFails() {
        init();
        // "forged" was never issued, so the login fails and the RPC answers "2000".
        dartGivesAuthCode("forged");
        Map<?, ?> reply = call("marketingRPC",
                Arrays.asList("ap.alipayplusrewards.user.agreement.sign", new HashMap<>()));
        assertEquals(String.valueOf(reply), "2000", reply.get("code"));
        // A failed login creates no user at the gateway.
        assertEquals(null, gateway.user("u1"));
        assertEquals("arguments is empty", call("marketingRPC", Collections.singletonList("op")).get("msg"));
    }

    @Test
    public void widgetDataComesFromTheGatewayThenAgreementIsSigned() {
        init();
        gateway.issueAuthCode("code-2", "u2");
        dartGivesAuthCode("code-2");
        JSONObject template = new JSONObject();
        template.put("templateCode", "ac-marketing-content");
        template.put("version", "1.0.0");
        // Registers a position from a template, its widget data and an agreement block; the
        // agreement here has signed and unsigned space properties.
        gateway.putPosition("pos-1", template, JSON.parseObject("{\"title\":\"Daily\"}"),
                JSON.parseObject("{\"spaceProperties\":{\"signed\":{},\"unsigned\":{}}}"));
        // A position whose agreement block has no space properties is not valid.
        gateway.putPosition("pos-unsigned", template, JSON.parseObject("{\"title\":\"Daily\"}"), new JSONObject());
        // Arguments are the position id and a boolean; the reply's data carries the position id
        // back.
        Map<?, ?> data = call("getWidgetData", Arrays.asList("pos-1", true));
        assertEquals(String.valueOf(data), "1000", data.get("code"));
        assertEquals("pos-1", ((Map<?, ?>) data.get("data")).get("positionId"));
        // An unregistered position and one with an empty agreement block fail the same way, with
        // "data fetch error".
        for (String position : Arrays.asList("pos-unknown", "pos-unsigned")) {
            Map<?, ?> missing = call("getWidgetData", Arrays.asList(position, true));
            assertEquals("2000", missing.get("code"));
            assertEquals("data fetch error", missing.get("msg"));
        }
        // Takes no arguments; it signs for the user logged in earlier through code-2, that is u2.
        Map<?, ?> signed = call("signAgreement", null);
        assertEquals(String.valueOf(signed), "1000", signed.get("code"));
        assertTrue(gateway.user("u2").signed);
        assertEquals("1000", call("getUserInfo", null).get("code"));
    }

    /**
     * Widget data with one delivery info holding one BENEFIT item. The status is inserted as
     * given, so a test can choose one the content view accepts (AVAILABLE) or one it rejects
     * (EXPIRED).
     */
    private static JSONObject benefitData(String status) {
        return JSON.parseObject("{\"mcopSpaceDeliveryInfos\":[{\"deliveryContentList\":[{\"values\":"
                + "{\"contentType\":\"BENEFIT\",\"status\":\"" + status + "\",\"benefitName\":\"Coffee voucher\","
                + "\"keyBenefitDesc\":\"50% off\",\"benefitDesc\":\"Any outlet\"}}]}]}");
    }

    /**
     * Creates the platform view (id 1, with the position id in its creation params) inside a fresh
     * activity, then sends "render" for that position. Nothing is awaited here, so callers must
     * wait for getWidgetView themselves.
     */
    private PromoView renderedView(String positionId) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = dart.engine.getPlatformViewRegistry().createView(activity, "native_rewards_widget", 1,
                Collections.singletonMap("positionId", positionId)).getView();
        activity.setContentView(view);
        // "render" sends no reply.
        new io.flutter.plugin.common.MethodChannel(dart.messenger, CHANNEL).invokeMethod("render", Collections.singletonList(positionId));
        return (PromoView) view;
    }

    @Test
    public void renderShowsTheContentViewOfThePosition() {
        init();
        gateway.issueAuthCode("code-3", "u3");
        dartGivesAuthCode("code-3");
        JSONObject template = new JSONObject();
        template.put("templateCode", "ac-marketing-content");
        gateway.putPosition("pos-content", template, benefitData("AVAILABLE"),
                JSON.parseObject("{\"spaceProperties\":{\"signed\":{},\"unsigned\":{}}}"));
        PromoView view = renderedView("pos-content");
        // Rendering happens asynchronously, so the test waits until the widget view is attached.
        DartSide.await(() -> view.getWidgetView() != null);
        assertTrue(view.getWidgetView() instanceof ContentView);
        // Rendered with its agreement block, not replaced by the fallback.
        assertEquals(1, ((ViewGroup) view.findViewById(R.id.blockContainer)).getChildCount());
        // The benefit name shown comes from benefitName in benefitData.
        assertEquals("Coffee voucher", ((TextView) view.getWidgetView().findViewById(R.id.benefitName)).getText().toString());
    }

    @Test
    public void unsupportedBenefitStatusFallsBack() {
        init();
        gateway.issueAuthCode("code-4", "u4");
        dartGivesAuthCode("code-4");
        JSONObject template = new JSONObject();
        template.put("templateCode", "ac-marketing-content");
        gateway.putPosition("pos-bad", template, benefitData("EXPIRED"),
                JSON.parseObject("{\"spaceProperties\":{\"signed\":{},\"unsigned\":{}}}"));
        PromoView view = renderedView("pos-bad");
        DartSide.await(() -> view.getWidgetView() != null);
        // The widget view is set before the rejected status is handled. Waiting on a condition
        // that never holds lets that later work finish before the container is checked.
        DartSide.await(() -> false);
        // The content view threw on the unknown status: the block container is cleared.
        assertEquals(0, ((ViewGroup) view.findViewById(R.id.blockContainer)).getChildCount());
    }

    /**
     * requiredDays sets the round's required days, its days left and the single prize stage's
     * required days, with zero days checked in. For example, 3 yields three day cells, and 0
     * yields a round with nothing to check in.
     */
    private static JSONObject checkInData(int requiredDays) {
        return JSON.parseObject("{\"spaceProperties\":{\"currentCampaignConfig\":{\"title\":\"Daily check-in\","
                + "\"subTitle\":\"Check in to win\",\"prizeList\":[{\"prizeId\":\"p1\",\"prizeName\":\"10 points\"}]}},"
                + "\"signInRoundVO\":{\"userSignInTotalDays\":0,\"roundRequireSignInDays\":" + requiredDays
                + ",\"roundLeftDays\":" + requiredDays + "},\"signInCampaignVO\":{\"signInCampaignId\":\"c1\","
                + "\"prizeStages\":[{\"prizeId\":\"p1\",\"prizeRequireSignInDays\":" + requiredDays + "}]}}");
    }

    @Test
    public void renderShowsTheCheckInViewWithADayCellPerDay() {
        init();
        gateway.issueAuthCode("code-5", "u5");
        dartGivesAuthCode("code-5");
        JSONObject template = new JSONObject();
        template.put("templateCode", "ac-marketing-check-in");
        JSONObject agreement = JSON.parseObject("{\"spaceProperties\":{\"signed\":{},\"unsigned\":{}}}");
        gateway.putPosition("pos-check", template, checkInData(3), agreement);
        // Both positions are registered before either is rendered, under the same template and
        // agreement.
        gateway.putPosition("pos-no-days", template, checkInData(0), agreement);
        PromoView view = renderedView("pos-check");
        DartSide.await(() -> view.getWidgetView() != null);
        assertTrue(view.getWidgetView() instanceof CheckInView);
        assertEquals("Daily check-in", ((TextView) view.getWidgetView().findViewById(R.id.title)).getText().toString());
        // checkInData(3) gives one day cell per required day, so taskContainer holds 3 children.
        assertEquals(3, ((ViewGroup) view.getWidgetView().findViewById(R.id.taskContainer)).getChildCount());
        // A round without days has no task to check in: the block container is cleared.
        PromoView empty = renderedView("pos-no-days");
        DartSide.await(() -> empty.getWidgetView() != null);
        // As with the rejected benefit, the never-true wait lets the clearing finish after the
        // widget view has appeared.
        DartSide.await(() -> false);
        assertEquals(0, ((ViewGroup) empty.findViewById(R.id.blockContainer)).getChildCount());
    }
}
