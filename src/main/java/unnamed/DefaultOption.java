/*
 * Concrete OptionBase that declares no members of its own.
 */
package unnamed;

public final class DefaultOption extends OptionBase {
}
