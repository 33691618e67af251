/*
 * Drives the mini-app bridge from a fake Dart side, which records selected calls on the bridge's
 * method channel. Each test asks the bridge to launch a mini app, builds the activity it started,
 * and walks that activity through its lifecycle. The first test checks which events reached Dart
 * and in what order. The second destroys the engine before the lifecycle runs and checks that
 * nothing is recorded. The shared channel registries in syncState are cleared before each test so
 * that a channel left by an earlier test cannot receive the events.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a.MiniAppActivity;
import android.content.Intent;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MiniAppWindvaneBridgeTest {
    private static final String CHANNEL = "gopay.mini_app/windvane";

    private DartSide dart;
    /**
     * A thread-safe list, because await below polls it while the handler appends to it.
     */
    private final List<MethodCall> toDart = new CopyOnWriteArrayList<>();

    @Before
    public void attach() {
        // The registries hang off a shared instance, so entries from a previous test would
        // otherwise stay attached.
        syncState.Companion.getInstance().getMethodChannels().clear();
        syncState.Companion.getInstance().getEventChannels().clear();
        dart = new DartSide();
        new MethodChannel(dart.messenger, CHANNEL).setMethodCallHandler((call, result) -> {
            // Calls whose names start with miniApp are skipped, except the lifecycle event, so the
            // list holds only the calls the assertions index.
            if (!call.method.startsWith("miniApp") || call.method.equals("miniAppLifecycleEvent")) {
                toDart.add(call);
            }
            // Every call gets a success reply, whether it was recorded or not.
            result.success(null);
        });
    }

    @After
    public void detach() {
        dart.engine.destroy();
    }

    /** Opens mini app app42 as Dart does and starts the screen the SDK opened. */
    private ActivityController<MiniAppActivity> openMiniApp() {
        Map<String, Object> args = new HashMap<>();
        args.put("host", "http://localhost:8181/");
        args.put("appCode", "gopay");
        args.put("appId", "app42");
        dart.call(CHANNEL, "launchMiniAppById", args);
        // Robolectric records the started Intent instead of creating the activity, so the test
        // builds the screen from that Intent itself.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        return Robolectric.buildActivity(MiniAppActivity.class, opened);
    }

    @Test
    public void miniAppLifecycleReachesDartAsEvents() {
        openMiniApp().setup().pause().stop().destroy();

        // The calls arrive asynchronously, so the test waits until all six are present before
        // indexing them.
        DartSide.await(() -> toDart.size() >= 6);
        assertEquals("GP Mini App Windvane Opened", toDart.get(0).argument("EventName"));
        assertEquals("app42", toDart.get(0).argument("AppID"));
        assertEquals("gopay", toDart.get(0).argument("AppCode"));
        assertEquals("GP Mini App Windvane Show", toDart.get(1).argument("EventName"));
        assertEquals("GP Mini App Windvane Hide", toDart.get(2).argument("EventName"));
        // The fourth entry is a separate closeMiniApp method call rather than a lifecycle event,
        // though it carries the app id too.
        assertEquals("closeMiniApp", toDart.get(3).method);
        assertEquals("app42", toDart.get(3).argument("AppID"));
        assertEquals("GP Mini App Windvane Closed", toDart.get(4).argument("EventName"));
        assertEquals("GP Mini App SDK Closed", toDart.get(5).argument("EventName"));
    }

    @Test
    public void withoutAMethodChannelNothingIsSent() {
        ActivityController<MiniAppActivity> screen = openMiniApp();
        // The engine goes away after the launch but before any lifecycle step, so none of the
        // later events has a Dart side to reach.
        dart.engine.destroy();

        screen.setup().pause().stop().destroy();

        // Draining the main looper first runs anything already posted there, so the empty list is
        // not down to timing.
        ShadowLooper.idleMainLooper();
        assertTrue(toDart.isEmpty());
    }
}
