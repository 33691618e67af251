package unnamed;

/**
 * Width limit interface.
 */
public interface WidthLimitable extends ViewFeature {}
