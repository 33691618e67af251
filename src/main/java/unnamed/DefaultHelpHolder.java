/*
 * Holds one shared instance of a HelpBase subclass that adds no members.
 */
package unnamed;

public final class DefaultHelpHolder extends HelpBase {
    public static final DefaultHelpHolder INSTANCE = new DefaultHelpHolder();
}
