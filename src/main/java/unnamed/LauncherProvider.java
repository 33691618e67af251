/*
 * Exposes a single method that hands back a ResultLauncher instance.
 */
package unnamed;

public interface LauncherProvider {
    ResultLauncher launcher();
}
