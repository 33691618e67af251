/*
 * Declares a single callback that receives a StateListDrawableCompatStateListState value.
 */
package unnamed;

public interface extractStateSet {
    void values(StateListDrawableCompatStateListState state);
}
