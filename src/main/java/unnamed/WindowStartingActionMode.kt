/*
 * Extends KeyboardShortcutProvider with one method returning an Int value.
 */
package unnamed

interface WindowStartingActionMode : KeyboardShortcutProvider {
    fun value(): Int
}
