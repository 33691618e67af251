/*
 * Keeps static tables that map plugin names to class names and loaders, and map alias keys to
 * service-and-method pairs, and turns a name into a fresh, initialized BridgePlugin.
 * registerService and putClassIntoMap fill the name table, registerMethod fills the alias table,
 * and getMethodInfo splits an alias value back into its parts. getService tries, in order, the
 * result cache, the per-host table, a class found through an installed Android service, and then
 * the global table, before loading and instantiating the class. All tables are static, so every
 * caller shares them.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceRegistry {
    private static ServiceRegistry instance;

    /**
     * Checked first by getService, and a hit returns the stored plugin object itself rather than a
     * new instance.
     */
    private static final Map<String, BridgePlugin> cachedServices = new ConcurrentHashMap<String, BridgePlugin>();

    public static final Map<String, ServiceEntry> services = new ConcurrentHashMap<String, ServiceEntry>();

    /**
     * Per-host name tables, read by getService when a PluginHost is passed. A host with no table
     * yields null, which getService treats as having no local entry.
     */
    private static final Map<PluginHost, Map<String, ServiceEntry>> instanceServices = new ConcurrentHashMap<PluginHost, Map<String, ServiceEntry>>();

    /**
     * Keys have the form "alias::action" and values the form "service::method", and getMethodInfo
     * splits a value at its first "::".
     */
    private static final Map<String, String> methods = new ConcurrentHashMap<String, String>();

    /**
     * Created on the first getService call that misses the local table, then reused by all later
     * calls.
     */
    private static ServiceClassFinder serviceLoader = null;

    /**
     * Used both as an intent action and as the start of the fallback lookup key prefix + "#" +
     * name.
     */
    public String prefix = "WVDynamic";

    /**
     * The outer test skips the lock once an instance exists, and the inner test under the lock
     * keeps two racing threads from each creating one.
     */
    public static ServiceRegistry getInstance() {
        if (null == instance) {
            synchronized (ServiceRegistry.class) {
                if (null == instance) {
                    instance = new ServiceRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Empty names and null classes are skipped silently, and a repeated name replaces the earlier
     * entry. Only the class name and loader are stored, so getService builds a new instance from
     * them.
     */
    public static void putClassIntoMap(String name, Class<? extends BridgePlugin> clazz, Map<String, ServiceEntry> map) {
        if (!TextUtils.isEmpty(name) && null != clazz) {
            ClassLoader loader = clazz.getClassLoader();
            map.put(name, new ServiceEntry(clazz.getName(), loader));
        }
    }

    /**
     * Writes to the global table, and a repeated name replaces the earlier entry. methodNames
     * keeps its default unless a non-null array is given.
     */
    public static void registerService(String name, Class<? extends BridgePlugin> clazz, String[] methodNames) {
        if (!TextUtils.isEmpty(name)) {
            ClassLoader loader = clazz.getClassLoader();
            ServiceEntry serviceEntry = new ServiceEntry(clazz.getName(), loader);
            if (null != methodNames) {
                serviceEntry.methodNames = methodNames;
            }
            services.put(name, serviceEntry);
        }
    }

    public static void registerMethod(String name, String action, String serviceName, String method) {
        // An alias is accepted only for a service already in the global table, so registerService
        // must run first. Otherwise this call does nothing.
        if (services.containsKey(serviceName)) {
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(action) && !TextUtils.isEmpty(serviceName) && !TextUtils.isEmpty(method)) {
                methods.put(name + "::" + action, serviceName + "::" + method);
            }
        }
    }

    public static Map<String, String> getMethodInfo(String name, String action) {
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(action)) {
            String methodInfo = methods.get(name + "::" + action);
            if (!TextUtils.isEmpty(methodInfo)) {
                // For example, the value "camera::takePhoto" splits at index 6 into name "camera"
                // and method "takePhoto". A value that starts with "::" gives index 0 and returns
                // null, like a missing entry.
                int index = methodInfo.indexOf("::");
                if (index > 0) {
                    String name2 = methodInfo.substring(0, index);
                    String methodName = methodInfo.substring(index + 2);

                    Map<String, String> result = new HashMap<String, String>();
                    result.put("name", name2);
                    result.put("method", methodName);
                    return result;
                }
            }
        }
        return null;
    }

    public static BridgePlugin getService(String name, Context context, PluginHost instance, MiniAppInfo miniAppInfo) {
        // Starts as an empty map so that a call without a host still has a table to test. With a
        // host, the lookup may return null, which the check below allows.
        Map<String, ServiceEntry> localServices = new ConcurrentHashMap<String, ServiceEntry>();
        if (null != instance) {
            localServices = instanceServices.get(instance);
        }

        if (cachedServices.containsKey(name)) {
            return cachedServices.get(name);
        }

        ServiceEntry serviceEntry = null;
        if (null != localServices && localServices.containsKey(name)) {
            serviceEntry = localServices.get(name);
        } else {
            if (null == serviceLoader) {
                // Resolves a path by querying the app's own package for a service whose action is
                // the path, or just the prefix when the path contains it. It then instantiates
                // that service's class as another ServiceClassFinder and delegates the path to it.
                // Any failure along the way gives null.
                serviceLoader = new ServiceClassFinder() {
                    @Override
                    public final Class<? extends BridgePlugin> findServiceClass(String path) {
                        if (null != AppGlobals.context && !TextUtils.isEmpty(path)) {
                            String intentAction = path;
                            // For example, a key such as prefix + "#scan" contains the prefix, so
                            // the intent action becomes the bare prefix rather than the whole key.
                            if (path.contains(ServiceRegistry.getInstance().prefix)) {
                                intentAction = ServiceRegistry.getInstance().prefix;
                            }

                            Intent publicServiceIntent = new Intent(intentAction);
                            publicServiceIntent.setPackage(AppGlobals.context.getPackageName());
                            List<ResolveInfo> resolveInfos = AppGlobals.context.getPackageManager().queryIntentServices(publicServiceIntent, 4);
                            if (resolveInfos != null && resolveInfos.size() > 0) {
                                // When several services match, only the first resolved one is
                                // used.
                                ServiceInfo serviceInfo = resolveInfos.get(0).serviceInfo;
                                if (null != serviceInfo && null != serviceInfo.name) {
                                    try {
                                        Class<?> clazz = AppGlobals.context.getClassLoader().loadClass(serviceInfo.name);
                                        ServiceClassFinder loader = (ServiceClassFinder) clazz.newInstance();
                                        return loader.findServiceClass(path);
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        return null;
                    }
                };
            }

            if (null != serviceLoader) {
                Class<? extends BridgePlugin> clzz = serviceLoader.findServiceClass(name);
                if (null == clzz) {
                    // Second try with the prefixed key, so the name "scan" is also looked up as
                    // prefix + "#scan".
                    clzz = serviceLoader.findServiceClass(getInstance().prefix + "#" + name);
                }

                if (null != clzz) {
                    Map<String, ServiceEntry> globalServices = services;
                    // A found class is put into the global table under the plain name, so the
                    // global-table fallback below also sees it. The check that follows returns
                    // null if no usable entry resulted.
                    putClassIntoMap(name, clzz, globalServices);
                    serviceEntry = globalServices.get(name);

                    if (null == serviceEntry || null == serviceEntry.className) {
                        return null;
                    }
                }
            }

        }

        String className;
        // Reached when no entry was found or its class name is empty. The global table is the last
        // source tried before giving up with null.
        if (null == serviceEntry || TextUtils.isEmpty(className = serviceEntry.className)) {
            serviceEntry = services.get(name);
            if (null == serviceEntry || null == serviceEntry.className) {
                return null;
            }
            className = serviceEntry.className;
        }

        try {
            Class<?> newClass = null;
            // Entries without a loader use Class.forName, which resolves through this class's own
            // loader. Otherwise the stored loader is used, so the class resolves where it was
            // registered.
            if (null == serviceEntry.classLoader) {
                newClass = Class.forName(className);
            } else {
                newClass = serviceEntry.classLoader.loadClass(className);
            }

            // A class that is not a BridgePlugin gives null. On success, a new instance is made
            // through its no-argument constructor, gets its name and app info, and is initialized
            // before it is returned. A load or construction error also ends in null.
            if (null != newClass && BridgePlugin.class.isAssignableFrom(newClass)) {
                BridgePlugin iService = (BridgePlugin) newClass.newInstance();
                iService.paramObject = null;
                iService.miniAppInfo = miniAppInfo;
                iService.pluginName = name;
                iService.initialize(context, instance);
                return iService;
            }
        } catch (Exception e) {
            e.getMessage();
        }

        return null;
    }

    /**
     * Holds what is needed to load a plugin later: its class name and loader, plus optional method
     * names.
     */
    public static final class ServiceEntry {
        String className;

        public String[] methodNames;

        Object instance;

        ClassLoader classLoader;

        ServiceEntry(String clazz, ClassLoader loader) {
            className = clazz;
            classLoader = loader;
        }
    }
}
