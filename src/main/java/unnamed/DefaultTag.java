/*
 * Singleton StateTag with a public, mutable static value string set to "WV" at load.
 */
package unnamed;

public final class DefaultTag extends StateTag {
    public static final DefaultTag INSTANCE = new DefaultTag();

    public static String value = "WV";
}
