package unnamed;

/**
 * Holds no state; it has only a public no-argument constructor.
 */
public final class NestedScrollAxes implements ActionBarContextView.asInterface {
   public NestedScrollAxes() {}

}
