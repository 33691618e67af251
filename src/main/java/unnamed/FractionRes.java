/*
 * Settings object made of public flags and strings, a concurrent map of named entries, and one
 * shared instance reached through the nested asBinder holder. Its valueOf method combines a
 * private switch with a classpath probe for two named SDK classes, so callers can check whether
 * that optional SDK is usable before relying on it.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FractionRes {
    public String AudioAttributesCompatParcelizer;
    public ICustomTabsCallbackStub AudioAttributesImplApi21Parcelizer;
    public String ICustomTabsCallbackStub;
    public boolean ITrustedWebActivityCallbackStub;
    public String asBinder;
    public valueOf values;
    /**
     * Being an AtomicBoolean, it can be read and compare-and-set from several threads without
     * locking; it starts false.
     */
    public final AtomicBoolean ITrustedWebActivityServiceStub = new AtomicBoolean(false);
    public boolean INotificationSideChannelStub = false;
    public String ICustomTabsServiceStub = "";
    public boolean IPostMessageServiceStub = true;
    public boolean write;
    private String AudioAttributesImplApi26Parcelizer = "EmasHybrid";
    @Deprecated
    private boolean setInternalConnectionCallback = false;
    public String asInterface;
    public boolean IconCompatParcelizer = false;
    public String valueOf;
    public String AudioAttributesImplBaseParcelizer = "";
    private boolean onConnectionFailed = true;
    private boolean onConnectionSuspended = true;
    public flagMapping RemoteActionCompatParcelizer = flagMapping.All;
    /**
     * Keyed by string to values entries; ConcurrentHashMap allows concurrent updates and rejects
     * null keys and null values.
     */
    public final ConcurrentHashMap<String, values> onTransact = new ConcurrentHashMap<>();
    public boolean read = false;
    public boolean IEngagementSignalsCallbackStub = false;

    public static final class valueOf {
    }

    /**
     * Entry type for onTransact: two strings given at construction and a boolean that starts
     * false.
     */
    public static final class values {
        public String valueOf;
        private String asInterface;
        public boolean values = false;

        public values(String valueOf, String asInterface) {
            this.valueOf = valueOf;
            this.asInterface = asInterface;
        }
    }

    // Holds the shared instance.
    public static final class asBinder {
        /**
         * Created once, when the JVM first initialises asBinder, which happens on the first call
         * of the accessor below. Class initialisation is thread-safe, so every caller gets the
         * same instance.
         */
        private static final FractionRes ICustomTabsCallbackStub = new FractionRes();

        public static FractionRes ICustomTabsCallbackStub() {
            return ICustomTabsCallbackStub;
        }
    }

    public static final class ICustomTabsCallbackStub {
        private boolean asBinder = false;
        private boolean asInterface = false;
        private boolean valueOf = true;
    }

    // True when enabled and the dynamic SDK classes can be loaded.
    public final boolean valueOf() {
        boolean available = false;
        try {
            // The private switch is checked first; it starts true, and when it is off the method
            // returns false without touching the class loader.
            if (!this.onConnectionSuspended) {
                return false;
            }
            // Both classes must load: if either is missing or fails to link, the catch leaves
            // available false, so the result is true only when both are found.
            Class.forName("com.alibaba.dynamicconfigadapter.DefaultDynamicSDKEngine");
            Class.forName("com.alibaba.dynamic.DynamicSdk");
            available = true;
        } catch (ClassNotFoundException | NoClassDefFoundError ignored) {
        }
        return available;
    }
}
