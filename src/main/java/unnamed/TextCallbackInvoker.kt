/*
 * Reads the field's text when invoked, not at construction, and passes it to the callback.
 */
package unnamed

import app.InputField

class TextCallbackInvoker(
    private val callback: (String) -> Unit,
    private val input: InputField
) : () -> Unit {

    override fun invoke() {
        callback(input.text.toString())
    }
}
