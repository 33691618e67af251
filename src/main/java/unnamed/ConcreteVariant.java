/*
 * A final, empty subclass of BaseVariant that adds no members of its own.
 */
package unnamed;

public final class ConcreteVariant extends BaseVariant {
}
