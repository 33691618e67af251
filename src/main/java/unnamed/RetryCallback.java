/*
 * A PreloadCallback that holds a coordinator and defines no methods.
 */
package unnamed;

public final class RetryCallback implements PreloadCallback {
    private LaunchCoordinator coordinator;

    public RetryCallback(LaunchCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
