package unnamed;

/**
 * Marker type; default-argument calls cast it to RequestExecutorImpl.
 */
public interface RequestExecutor {}
