package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import com.talrirel.webkit.controller.ContainerWebkitControllerImpl;
import com.talrirel.webkit.controller.EnterpriseWebkitControllerImpl;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebkitPluginTest {
    private static final String CHANNEL = "com.talrirel.webkit/plugin";

    private DartSide dart;
    private WebkitPlugin plugin;

    @Before
    public void registerPlugins() {
        dart = new DartSide();
        plugin = (WebkitPlugin) dart.engine.getPlugins().get(WebkitPlugin.class);
    }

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

        assertNull(dart.call(CHANNEL, "preInitialize", Collections.singletonMap("isMiniAppFlow", true)).value);
        ContainerWebkitControllerImpl container = plugin.containerController;
        assertNotNull(container);
        assertSame(activity, container.getContext());
        dart.call(CHANNEL, "preInitialize", Collections.singletonMap("isMiniAppFlow", true));
        assertSame(container, plugin.containerController);
        dart.call(CHANNEL, "preInitialize", Collections.emptyMap());
        assertTrue(plugin.enterpriseController instanceof EnterpriseWebkitControllerImpl);

        Map<String, Object> create = new HashMap<>();
        create.put("id", 7);
        create.put("viewType", "gopay_webkit");
        create.put("params", Collections.singletonMap("isMiniAppFlow", true));
        assertEquals(7, dart.call("flutter/platform_views", "create", create).value);
        assertSame(container, host.getChildAt(0));
        // The view took the pending controllers; the next view builds its own.
        assertNull(plugin.containerController);
        assertNull(plugin.enterpriseController);

        dart.call("flutter/platform_views", "dispose", Collections.singletonMap("id", 7));
        assertEquals(0, host.getChildCount());
    }

    @Test
    public void withoutAnActivityPreInitializeSucceedsAndBuildsNothing() {
        DartSide.Reply reply = dart.call(CHANNEL, "preInitialize", Collections.singletonMap("isMiniAppFlow", true));
        assertTrue(reply.done);
        assertNull(reply.errorCode);
        assertNull(plugin.containerController);
        assertTrue(dart.call(CHANNEL, "launch", null).notImplemented);
    }

    @Test
    public void anActivityThatIsNoLifecycleOwnerGetsNoWebkitView() {
        attach(Robolectric.buildActivity(Activity.class).setup().get());
        Map<String, Object> create = new HashMap<>();
        create.put("id", 1);
        create.put("viewType", "gopay_webkit");
        create.put("params", null);
        assertEquals("error", dart.call("flutter/platform_views", "create", create).errorCode);
    }
}
