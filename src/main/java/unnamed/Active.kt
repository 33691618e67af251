/*
 * Singleton StateMarker whose string form is the fixed text Active.
 */
package unnamed

internal object Active : StateMarker {
    override fun toString(): String = "Active"
}
