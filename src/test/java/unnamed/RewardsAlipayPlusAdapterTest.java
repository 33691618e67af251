/*
 * Exercises the rewards plug-in after the marketing adapter is switched to the TAG_ALIPAY_PLUS
 * type, with RPCs sent to a local MarketingGateway. setUp initialises the plug-in over
 * rewards_flutter_widget, sets the adapter type and reinitialises the service provider. It then
 * confirms the RPC provider is an AlipayPlusRpcProvider and points the marketing_biz RPC proxy at
 * the gateway. The tests check that a config RPC reaches the gateway, that a rewards RPC is
 * refused without a wallet auth code, and that signing depends on a registered secret.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.alipay.plus.security.lite.utils.SecurityGuardLiteSecretInfo;
import com.iap.ac.android.marketing.adapter.AlipayPlusRpcProvider;
import com.iap.ac.android.marketing.adapter.MarketingExtServiceProvider;
import com.iap.ac.android.marketing.foundation.config.LoadAssetsConfigManager;
import com.iap.ac.android.marketing.foundation.utils.MarketingV2SignUtils;
import com.iap.ac.android.rpc.RpcProxyImpl;

import gateway.MarketingGateway;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rewards plug-in on the Alipay+ adapter: the promo manager's adapter set-up with "alipayPlus". */
@RunWith(RobolectricTestRunner.class)
public class RewardsAlipayPlusAdapterTest {
    private static final String CHANNEL = "rewards_flutter_widget";
    private DartSide dart;
    private MarketingGateway gateway;

    @Before
    public void setUp() throws Exception {
        dart = new DartSide();
        // Started first so its URL is ready when the RPC proxy is redirected; tearDown stops it
        // after each test.
        gateway = new MarketingGateway(0).start();
        // init receives its arguments as a list and must answer code 1000 before the adapter is
        // reconfigured.
        assertEquals("1000", call("init", Arrays.asList("dev", false)).get("code"));
        // The type is written into the loaded adapter config before the provider's init(), so init
        // picks the provider for that type; the instanceof check confirms the choice.
        LoadAssetsConfigManager.getInstance().getAdapterConfig().type = MarketingExtServiceProvider.TAG_ALIPAY_PLUS;
        MarketingExtServiceProvider.getInstance().init();
        assertTrue(MarketingExtServiceProvider.getInstance().getRpcProvider() instanceof AlipayPlusRpcProvider);
        // Redirecting the marketing_biz proxy to the local gateway lets the tests see which
        // operations actually arrive.
        RpcProxyImpl.getInstance("marketing_biz").getRpcAppInfo().rpcGateWayUrl = gateway.gatewayUrl();
    }

    @After
    public void tearDown() {
        gateway.stop();
    }

    /**
     * Sends method on CHANNEL and fails the test if no answer came back. It returns the reply
     * value as a map, whose code entry callers check.
     */
    private Map<?, ?> call(String method, Object args) {
        DartSide.Reply reply = dart.call(CHANNEL, method, args);
        assertTrue(method + " answered", reply.done);
        return (Map<?, ?>) reply.value;
    }

    @Test
    public void marketingRpcGoesThroughTheIapRpcProxyToTheGateway() {
        // The reply's text is the assertion message, so a failure shows the whole reply.
        Map<?, ?> reply = call("marketingRPC", Arrays.asList("ac.imktuserprod.common.system.config", new HashMap<>()));
        assertEquals(String.valueOf(reply), "1000", reply.get("code"));
        assertTrue(gateway.operations.contains("ac.imktuserprod.common.system.config"));
    }

    @Test
    public void rewardsRpcWithoutAWalletAuthCodeIsRefused() {
        gateway.issueAuthCode("code-1", "u1");
        // An auth code exists on the gateway but none is supplied from the wallet side. The sign
        // call therefore answers code 2000, never reaches the authlogin operation, and leaves user
        // u1 unknown to the gateway.
        Map<?, ?> reply = call("marketingRPC", Arrays.asList("ap.alipayplusrewards.user.agreement.sign", new HashMap<>()));
        assertEquals(String.valueOf(reply), "2000", reply.get("code"));
        assertFalse(gateway.operations.contains("ap.alipayplusrewards.position.auth.authlogin"));
        assertEquals(null, gateway.user("u1"));
    }

    @Test
    public void signV2NeedsTheSecretOfTheAuthCode() {
        // With no secret registered for the key, signing fails with the sgMng is null error. Once
        // setInstance supplies a secret for 06a7, signing with that key succeeds.
        HashMap<String, String> unsigned = MarketingV2SignUtils.sign("op&{}", "no-secret", "GOPAY_REWARDS_ANDROID");
        assertEquals("false", MarketingV2SignUtils.isSuccess(unsigned));
        assertEquals("request data sign fail, sgMng is null", MarketingV2SignUtils.getError(unsigned));
        SecurityGuardLiteSecretInfo.setInstance("06a7", (context, name) -> "secret-of-06a7");
        HashMap<String, String> signed = MarketingV2SignUtils.sign("op&{}", "06a7", "GOPAY_REWARDS_ANDROID");
        assertEquals("true", MarketingV2SignUtils.isSuccess(signed));
        // Signing is deterministic: the same data and key give the same result, and changing the
        // data part changes it.
        assertEquals(MarketingV2SignUtils.getResult(signed),
                MarketingV2SignUtils.getResult(MarketingV2SignUtils.sign("op&{}", "06a7", "GOPAY_REWARDS_ANDROID")));
        assertNotEquals(MarketingV2SignUtils.getResult(signed),
                MarketingV2SignUtils.getResult(MarketingV2SignUtils.sign("op&{\"a\":1}", "06a7", "GOPAY_REWARDS_ANDROID")));
    }
}
