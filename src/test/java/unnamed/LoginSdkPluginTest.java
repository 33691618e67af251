/*
 * Robolectric tests for the login plugin on the "login_sdk" and "goto_login_sdk" channels. They
 * use a plain Application and an engine that never has an activity attached. call() turns each
 * reply into a short list, so a whole answer can be compared in one assertEquals: ["success",
 * value], ["error", message] or ["notImplemented"].
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginSdkPluginTest {
    private FlutterEngine engine;

    @Before
    public void setUp() {
        engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        GeneratedPluginRegistrant.registerWith(engine);
    }

    /**
     * Polls for up to 300 rounds, each advancing the looper by 10 ms and sleeping 5 ms of real
     * time. It returns an empty list if no reply arrives.
     */
    private List<Object> call(String channel, String method, Object args) {
        List<Object> reply = new ArrayList<>();
        new MethodChannel(engine.getDartExecutor().getDartMessenger(), channel).invokeMethod(method, args, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply.addAll(Arrays.asList("success", result));
            }

            @Override
            public void error(String code, String message, Object details) {
                reply.addAll(Arrays.asList("error", message));
            }

            @Override
            public void notImplemented() {
                reply.add("notImplemented");
            }
        });
        for (int i = 0; i < 300 && reply.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return reply;
    }

    @Test
    public void givesTheDeviceIdOnBothChannels() {
        // The device id is read from ANDROID_ID, so both channels answer "device-42". An unknown
        // method is not implemented.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-42");
        assertEquals(List.of("success", "device-42"), call("login_sdk", "getDeviceId", null));
        assertEquals(List.of("success", "device-42"), call("goto_login_sdk", "getDeviceId", null));
        assertEquals(List.of("notImplemented"), call("login_sdk", "other", null));
    }

    @Test
    public void seamlessAccountsGiveOneErrorEntryPerSiblingAppNotInstalled() throws Exception {
        // With flavour "prod", the answer holds three entries, each carrying a host key. Each also
        // has an error JSON string saying the target app was not found, since none of those apps
        // is installed here.
        Map<?, ?> answer = (Map<?, ?>) call("login_sdk", "getSeamlessAccounts", Map.of("flavour", "prod", "transactionId", "t1")).get(1);
        List<?> entries = (List<?>) answer.get("response");
        assertEquals(3, entries.size());
        for (Object entry : entries) {
            JSONObject error = new JSONObject((String) ((Map<?, ?>) entry).get("error"));
            assertEquals("target app not found", error.getString("error_message"));
            assertTrue(((Map<?, ?>) entry).containsKey("host"));
        }
    }

    @Test
    public void phoneHintWithoutAnActivityIsAnError() {
        // No activity is attached to the engine, so the phone hint request fails with "Activity is
        // null".
        assertEquals(List.of("error", "Activity is null"), call("login_sdk", "requestLoginPhoneHint", null));
    }
}
