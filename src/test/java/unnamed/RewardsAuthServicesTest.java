/*
 * Tests the app-side services the rewards SDK calls back into, all of which talk to Dart over
 * gopay.rewards_sdk/channel on one FlutterEngine. dartSide installs a handler on the messenger as
 * Dart would, and appSide gives the services a channel on the DartExecutor. Each service gets that
 * channel through its companion's setChannel before use. Answers arrive on the main looper, so the
 * tests idle it before asserting. The last test checks that MarketingAsyncTaskManager sends an
 * exception from executeTask to onFailure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.iap.ac.android.marketing.adapter.UserAuthorizationStatus;
import com.iap.ac.android.marketing.async.MarketingAsyncTaskManager;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardsAuthServicesTest {
    private FlutterEngine engine;
    private MethodChannel dartSide;

    @Before
    public void setUp() {
        // A new engine for each test keeps method call handlers from one test out of the next.
        engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        dartSide = new MethodChannel(engine.getDartExecutor().getDartMessenger(), "gopay.rewards_sdk/channel");
    }

    /**
     * The services send on this channel; it shares its name with dartSide, so their calls reach
     * whatever handler dartSide has set.
     */
    private MethodChannel appSide() {
        return new MethodChannel(engine.getDartExecutor(), "gopay.rewards_sdk/channel");
    }

    @Test
    public void authCodeComesFromTheDartSide() {
        List<Object> seen = new ArrayList<>();
        // Keeps the call's arguments for inspection and answers every request with a fixed auth
        // code.
        dartSide.setMethodCallHandler((call, result) -> {
            seen.add(call.arguments);
            result.success("auth-code-1");
        });
        AplusRewardsOauthService.Companion.setChannel(appSide());
        List<String> codes = new ArrayList<>();
        // The scope set must reach the Dart side as a list under scopes. The code reaches the
        // callback only once the main looper has been idled.
        new AplusRewardsOauthService().getAuthCode("client", new LinkedHashSet<>(Collections.singleton("scope")), null, codes::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("auth-code-1"), codes);
        assertEquals(Collections.singletonList("scope"), ((Map<?, ?>) seen.get(0)).get("scopes"));
    }

    @Test
    public void authCodeErrorOrNonTextGivesNoCode() {
        // An error reply and then a numeric success reply are offered; neither may pass a code to
        // the callback, so codes stays empty.
        dartSide.setMethodCallHandler((call, result) -> result.error("DENIED", "user cancelled", null));
        AplusRewardsOauthService.Companion.setChannel(appSide());
        List<String> codes = new ArrayList<>();
        new AplusRewardsOauthService().getAuthCode("client", new LinkedHashSet<>(), null, codes::add);
        dartSide.setMethodCallHandler((call, result) -> result.success(42));
        new AplusRewardsOauthService().getAuthCode("client", new LinkedHashSet<>(), null, codes::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, codes.size());
    }

    @Test
    public void userAuthorizationStatusMapsTheDartAnswer() {
        List<UserAuthorizationStatus> statuses = new ArrayList<>();
        UserAuthorizationStatusService.Companion.setChannel(appSide());
        // authorized maps to AUTHORIZED, notAuthorized to NOT_AUTHORIZED, and an error reply to
        // UNKNOWN. Idling after each request keeps the statuses in request order.
        dartSide.setMethodCallHandler((call, result) -> result.success("authorized"));
        new UserAuthorizationStatusService().getUserAuthorizationStatus(statuses::add);
        shadowOf(Looper.getMainLooper()).idle();
        dartSide.setMethodCallHandler((call, result) -> result.success("notAuthorized"));
        new UserAuthorizationStatusService().getUserAuthorizationStatus(statuses::add);
        shadowOf(Looper.getMainLooper()).idle();
        dartSide.setMethodCallHandler((call, result) -> result.error("E", null, null));
        new UserAuthorizationStatusService().getUserAuthorizationStatus(statuses::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(UserAuthorizationStatus.AUTHORIZED, UserAuthorizationStatus.NOT_AUTHORIZED,
                UserAuthorizationStatus.UNKNOWN), statuses);
    }

    @Test
    public void asyncTaskFailureReachesOnFailure() throws Exception {
        List<String> outcome = new ArrayList<>();
        // The loop below sleeps between looper idles, which gives a task running on another thread
        // time to finish and post its callback.
        MarketingAsyncTaskManager.asyncTask(new MarketingAsyncTaskManager.Task<String>() {
            @Override
            public String executeTask() throws Exception {
                throw new IllegalStateException("boom");
            }

            @Override
            public void onSuccess(String result) {
                outcome.add("success " + result);
            }

            @Override
            public void onFailure(Exception e) {
                outcome.add("failure " + e.getMessage());
            }
        });
        // Polls up to 100 times, 20 ms apart (about 2 s in all), idling the main looper each time
        // so a posted callback runs. It stops as soon as any outcome is recorded.
        for (int i = 0; i < 100 && outcome.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one callback is expected: failure carrying the exception's message, never
        // success.
        assertEquals(Collections.singletonList("failure boom"), outcome);
    }
}
