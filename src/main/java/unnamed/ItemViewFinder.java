/*
 * Extends ViewFinder without declaring any members of its own.
 */
package unnamed;

public interface ItemViewFinder extends ViewFinder {
}
