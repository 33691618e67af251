/*
 * Stateless Variant exposed as the shared singleton INSTANCE.
 */
package unnamed;

public final class DefaultVariant extends Variant {
    public static final DefaultVariant INSTANCE = new DefaultVariant();
}
