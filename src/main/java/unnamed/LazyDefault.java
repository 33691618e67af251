/*
 * Final subclass of LazyBase with no members; the static lazy factories can be reached through it.
 */
package unnamed;

public final class LazyDefault extends LazyBase {
}
