/*
 * Holds one process-wide mutable flag in a static field, which this class never reads or sets.
 */
package unnamed;

public final class ScanConfig {
    public static boolean enabled;
}
