package unnamed;

import android.graphics.Typeface;
import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The module graph of one SDK instance (for example "APLUS_REWARDS"), one node per instance name:
 * its entry, state, service registry, event bridge, listener and fonts.
 */
public class ModuleRegistry {
    private static final Map<String, ModuleRegistry> NODES = new ConcurrentHashMap<>();

    public final ModuleEntry entry;
    public final ModuleState moduleState;
    public final ServiceRegistry serviceRegistry;
    public final BridgeHolder bridgeHolder = new BridgeHolder();
    public final ListenerHolder listenerHolder = new ListenerHolder();
    /** Native fonts by weight (normal, medium, bold) from the assets config. */
    public final Map<String, Typeface> fonts = new ConcurrentHashMap<>();

    private ModuleRegistry(String moduleName) {
        entry = new ModuleEntry(moduleName);
        moduleState = new ModuleState(moduleName);
        serviceRegistry = new ServiceRegistry(moduleName);
    }

    public static ModuleRegistry getNode(String moduleName) {
        ModuleRegistry node = NODES.get(moduleName);
        if (node == null) {
            synchronized (NODES) {
                node = NODES.get(moduleName);
                if (node == null) {
                    node = new ModuleRegistry(moduleName);
                    NODES.put(moduleName, node);
                }
            }
        }
        return node;
    }

    public static class ListenerHolder {
        public ModuleListener listener;
    }

    /** The module's services (templates by code), restored from their cache by RegistryTask. */
    public static class ServiceRegistry {
        public final String moduleName;
        public Map<String, String> serviceMap;
        public ServiceCache serviceCache;
        public Handler resultHandler;

        ServiceRegistry(String moduleName) {
            this.moduleName = moduleName;
        }
    }
}
