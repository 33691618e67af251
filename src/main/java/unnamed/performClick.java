/*
 * A marker interface that only extends setSupportBackgroundTintList and adds nothing.
 */
package unnamed;

public interface performClick extends setSupportBackgroundTintList {
}
