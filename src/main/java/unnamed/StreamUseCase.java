package unnamed;

/**
 * Exposes a stream's id and whether that stream is active.
 */
interface StreamUseCase {
    int getStreamId();
    boolean isActive();
}
