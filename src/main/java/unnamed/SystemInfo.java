/*
 * Static access to the processor count, cached at class load, and to system properties.
 */
package unnamed;

public final class SystemInfo {
    private static final int processorCount;

    public SystemInfo() {
        super();
    }

    public static final int getProcessorCount() {
        return SystemInfo.processorCount;
    }

    public static final String getSystemProperty(final String key) {
        try {
            return System.getProperty(key);
        } catch (SecurityException ex) {
            return null;
        }
    }

    static {
        processorCount = Runtime.getRuntime().availableProcessors();
    }
}
