/*
 * Final subclass that adds nothing to ConcurrentCameraSelectorProvider.
 */
package unnamed;

public final class ConcurrentCameraIdRetriever extends ConcurrentCameraSelectorProvider {
}
