/*
 * Plain public holder for a shared instance, with an intent factory and a launcher.
 */
package unnamed;

public final class LaunchHolder {
    public static LaunchHolder instance;
    public IntentFactory intentFactory;
    public Launcher launcher;
}
