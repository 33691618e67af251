/*
 * Declares no members of its own and relies on whatever Variant defines.
 */
package unnamed;

public final class VariantImpl implements Variant {
}
