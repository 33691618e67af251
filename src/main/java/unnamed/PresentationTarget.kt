/*
 * Names two presentation targets: a whole page or a single component.
 */
package unnamed

enum class PresentationTarget {
	PAGE, COMPONENT;
}
