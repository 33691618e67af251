/*
 * Package-private class with no members beyond its default constructor.
 */
package unnamed;

final class AutoCancel {
}
