/*
 * Turns any list change into a Changed event, ignoring its contents.
 */
package unnamed

class ListChangeHandler(private val handler: ListEventHandler) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        handler.invoke(ListEvent.Changed)
    }
}
