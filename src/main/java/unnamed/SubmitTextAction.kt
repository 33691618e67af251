package unnamed

import widget.TextInputView

/** Passes the current text of [editText] to [function]. */
class SubmitTextAction(
    private val function: (String) -> Unit,
    private val editText: TextInputView,
) : () -> Unit {

  /**
   * The text is read at invocation time, not at construction, so later edits are seen.
   */
  override fun invoke() {
    function(editText.text.toString())
  }
}
