/*
 * Returns one shared object per string key. A lookup checks the instance cache first; on a miss it
 * asks the class registry to build the object and stores it for later calls.
 */
package unnamed;

import android.text.TextUtils;

public final class CachedRegistry {
    private ClassRegistry registry = new ClassRegistry();
    public final InstanceCache cache = new InstanceCache();

    public static final class Holder {
        private static CachedRegistry instance = new CachedRegistry((byte) 0);

        public static CachedRegistry getInstance() {
            return instance;
        }
    }

    public CachedRegistry(byte ignored) {
        this();
    }

    public CachedRegistry() {
    }

    public final <T> T get(String key) {
        InstanceCache instanceCache = this.cache;
        Object cachedObj = instanceCache.get(key);
        if (cachedObj != null) {
            return (T) cachedObj;
        }
        T newObj = this.registry.create(key);
        InstanceCache instanceCache2 = this.cache;
        // Empty keys and null results are not cached, so a failed creation is tried again on every
        // call.
        if (!(TextUtils.isEmpty(key) || newObj == null)) {
            instanceCache2.instances.put(key, newObj);
        }
        return newObj;
    }
}
