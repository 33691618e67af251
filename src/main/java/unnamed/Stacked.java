package unnamed;

/**
 * Holds one primary StackedTarget and an array of StackedMethod; the array reference is stored as
 * given.
 */
public class Stacked {

    public final StackedTarget primary;

    public final StackedMethod[] methods;

    public Stacked(StackedTarget primary, StackedMethod[] methods) {
        this.primary = primary;
        this.methods = methods;
    }
}
