/*
 * Interface for reporting whether initialization finished and which retry policy applies.
 */
package unnamed;

public interface CameraXInitState {
    boolean isInitialized2();

    InitRetryPolicy getRetryPolicy();
}
