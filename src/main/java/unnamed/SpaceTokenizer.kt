/*
 * Casts the argument to String, so other types throw ClassCastException, then calls onTransact
 * with one space.
 */
package unnamed

object SpaceTokenizer : (Any) -> Any {
    override fun invoke(value: Any): Any = (value as String).onTransact(" ")
}
