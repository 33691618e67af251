/*
 * Adds nothing to VariantBase; it is only a separate, final subtype.
 */
package unnamed;

public final class Mate9Variant extends VariantBase {
}
