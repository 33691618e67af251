/*
 * Callable that forwards the item's content text to the callback, passing an empty string when
 * that text is null.
 */
package unnamed

class FocusMeteringStartAction(
    private val textCallback: TextCallback,
    private val item: TextItem
) : () -> Unit {

    override fun invoke() {
        val text = item.content.text ?: ""
        textCallback.invoke(text)
    }
}
