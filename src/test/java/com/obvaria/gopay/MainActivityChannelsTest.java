/*
 * Exercises the Flutter method channels of MainActivity by sending calls through the engine's Dart
 * messenger, as Dart code would. call() flattens the reply into a list: success with its result,
 * error with its code, or notImplemented. It stays empty if no reply arrived within its wait.
 * setUp resets the process-wide device info collector before building a new activity.
 */
package com.obvaria.gopay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import io.flutter.plugin.common.MethodChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityChannelsTest {
    private MainActivity activity;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // The device info collector is one per process; a collector left by an earlier test's
        // activity would answer from that test's package manager.
        java.lang.reflect.Field collector = unnamed.onSupportContentChanged.class.getDeclaredField("instance");
        collector.setAccessible(true);
        // The first null is the receiver, allowed because the field is static.
        collector.set(null, null);
        // setup() takes the activity through its lifecycle to resumed, so its Flutter engine
        // exists for call().
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private List<Object> call(String channel, String method, Object args) {
        List<Object> reply = new ArrayList<>();
        new MethodChannel(activity.getFlutterEngine().getDartExecutor().getDartMessenger(), channel)
                .invokeMethod(method, args, new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        // Tag and result go in together, so tests read the result at index 1.
                        reply.addAll(Arrays.asList("success", result));
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        reply.addAll(Arrays.asList("error", code));
                    }

                    @Override
                    public void notImplemented() {
                        reply.add("notImplemented");
                    }
                });
        // Replies come back on the main thread after the work on the background dispatcher.
        for (int i = 0; i < 200 && reply.isEmpty(); i++) {
            // Up to 200 rounds of 10 ms looper time plus 5 ms real sleep, about one second of real
            // time, give the background work room to post its reply.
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
    public void launchTimeGivesTheStartTimesOnceThenZero() {
        // The first call returns the start times: app must be positive, and host must equal the
        // timestamp kept on MainActivity's companion.
        List<Object> first = call("gopay.launch_time_tracker/channel", "getLaunchStartTime", null);
        Map<?, ?> times = (Map<?, ?>) first.get(1);
        assertTrue((Long) times.get("app") > 0);
        assertEquals(MainActivity.Companion.getTimestamp(), times.get("host"));
        // A second call reports zero for app and launch, so the times are handed out once.
        Map<?, ?> again = (Map<?, ?>) call("gopay.launch_time_tracker/channel", "getLaunchStartTime", null).get(1);
        assertEquals(0L, again.get("app"));
        assertEquals(0L, again.get("launch"));
        // An unknown method on this channel gets no reply at all, unlike the other channels, which
        // answer notImplemented.
        assertEquals(List.of(), call("gopay.launch_time_tracker/channel", "other", null));
    }

    @Test
    public void systemMetricsAnswersTheDeviceMemoryAndStorage() {
        Map<?, ?> metrics = (Map<?, ?>) call("gopay.system_metrics/channel", "getSystemMetrics", null).get(1);
        // Total memory arrives as a string in gigabytes; storage is only checked to be present.
        assertTrue(((String) metrics.get("totalMemory")).endsWith(" GB"));
        assertTrue(metrics.containsKey("totalStorageMb"));
        assertEquals(List.of("notImplemented"), call("gopay.system_metrics/channel", "other", null));
    }

    @Test
    public void merchantSignalInfoFailsOnItsHiddenKeyAndRejectsOtherMethods() {
        // The map's hidden key decodes from an empty table, which throws: the reply is an error.
        assertEquals(List.of("error", "ERROR"), call("gopay.merchant_sgnl_info/channel", "getMerchantInfo", null));
        assertEquals(List.of("notImplemented"), call("gopay.merchant_sgnl_info/channel", "other", null));
    }

    @Test
    public void deviceInfoAnswersTheInfoPrefetchedAtStartAndTheRootCheck() {
        // The map is the info collected when the activity started, so it reflects this activity's
        // brand and package.
        Map<?, ?> info = (Map<?, ?>) call("gopay.device_info/channel", "getPrefetchedDeviceInfo", null).get(1);
        assertEquals(android.os.Build.BRAND, info.get("brand"));
        assertEquals(activity.getPackageName(), info.get("packageName"));
        // The root check answers success with false here.
        assertEquals(List.of("success", false), call("gopay.device_info/channel", "isDetooredDevice", null));
        assertEquals(List.of("notImplemented"), call("gopay.device_info/channel", "other", null));
    }
}
