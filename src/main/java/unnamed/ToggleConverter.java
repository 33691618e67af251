package unnamed;

/***
 * This converter is used to convert a [DrawableToggle].
 */
public interface ToggleConverter {

    /***
     * Converts the given [DrawableToggle].
     */
    DrawableToggle convert(DrawableToggle toggle);

}
