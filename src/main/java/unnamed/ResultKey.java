/*
 * Extension that exposes a string key through getKey.
 */
package unnamed;

public interface ResultKey extends LaunchExtension {
    String getKey();
}
