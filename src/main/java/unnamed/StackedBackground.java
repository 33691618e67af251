package unnamed;

/**
 * Abstract BaseBackground subtype that declares no members of its own.
 */
public abstract class StackedBackground extends BaseBackground {

}
