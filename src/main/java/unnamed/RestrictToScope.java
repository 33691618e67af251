/*
 * Final class implementing Size that declares no members in its own body.
 */
package unnamed;

public final class RestrictToScope implements Size {
}
