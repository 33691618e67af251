package unnamed;

/**
 * Receives a height-to-width ratio as a float from callers.
 */
public interface HeightWidthRatioSetter {
    void setHeightWidthRatio(float ratio);
}
