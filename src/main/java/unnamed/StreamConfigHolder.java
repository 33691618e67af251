/*
 * Mutable holder for a key name and a value name, with a shared static instance slot.
 */
package unnamed;

public final class StreamConfigHolder {
    public static StreamConfigHolder instance;
    public String keyName;
    public String valueName;
}
