/*
 * Checks the module-loading plug-in over its channel, using DartSide for every call. The
 * initialize call with enabled false or true picks the path. With it off, loading a module puts
 * the named plug-in class on the engine. With it on, installs need the Play Store, which the test
 * host lacks. Replies are maps with success, progress or error fields, and bad arguments are
 * answered inside those maps rather than as channel errors.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DynamicModulePluginTest {
    private static final String CHANNEL = "gopay.dynamic_feature_module/channel";

    /** A plug-in that a module would bring. */
    public static class ModulePlugin implements FlutterPlugin {
        @Override
        public void onAttachedToEngine(FlutterPluginBinding binding) {
        }

        @Override
        public void onDetachedFromEngine(FlutterPluginBinding binding) {
        }
    }

    /**
     * Uses a HashMap so null values stay as entries. That is how the tests send a missing name or
     * class, which Map.of would reject.
     */
    private static Map<String, Object> module(String name, String className) {
        Map<String, Object> args = new HashMap<>();
        args.put("moduleName", name);
        args.put("className", className);
        return args;
    }

    @Test
    public void loadModuleAddsTheModulesPluginToTheEngine() {
        DartSide dart = new DartSide();
        // With enabled false, the loadModule reply reports success and a downloadPercentage of
        // 100.
        dart.call(CHANNEL, "initialize", Collections.singletonMap("enabled", false));
        Map<?, ?> reply = (Map<?, ?>) dart.call(CHANNEL, "loadModule", module("rewards", ModulePlugin.class.getName())).value;
        assertEquals(true, reply.get("success"));
        assertEquals(100, reply.get("downloadPercentage"));
        assertTrue(dart.engine.getPlugins().has(ModulePlugin.class));
    }

    @Test
    public void missingArgumentsAndUninstalledModulesAnswerFalse() {
        DartSide dart = new DartSide();
        // No initialize call is made here. Each invalid call is answered with a value, false or a
        // map holding errorMessage, rather than through error.
        assertEquals(false, dart.call(CHANNEL, "checkInstalledModule", module("rewards", null)).value);
        Map<?, ?> reply = (Map<?, ?>) dart.call(CHANNEL, "loadModule", module("rewards", null)).value;
        assertEquals("METHOD_LOAD_MODULE: Invalid arguments", reply.get("errorMessage"));
        reply = (Map<?, ?>) dart.call(CHANNEL, "unloadModule", module(null, null)).value;
        assertEquals("METHOD_UNLOAD_MODULE: Invalid arguments", reply.get("errorMessage"));
    }

    @Test
    public void installsWithoutThePlayStoreFailWithItsErrorCode() {
        DartSide dart = new DartSide();
        dart.call(CHANNEL, "initialize", Collections.singletonMap("enabled", true));
        try {
            Map<?, ?> reply = (Map<?, ?>) dart.call(CHANNEL, "loadModule", module("rewards", ModulePlugin.class.getName())).value;
            assertEquals(false, reply.get("success"));
            assertEquals("PLAY_STORE_NOT_FOUND", reply.get("errorTitle"));
            reply = (Map<?, ?>) dart.call(CHANNEL, "deferDownloadModule", module("rewards", null)).value;
            assertEquals(false, reply.get("success"));
        } finally {
            // Turns the flag off again even when an assertion above fails.
            dart.call(CHANNEL, "initialize", Collections.singletonMap("enabled", false));
        }
    }
}
