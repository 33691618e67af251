package unnamed

import ui.TextLabelView

/**
 * Returns a setter that assigns text only when it differs from the label's current text.
 */
fun syncText(binding: TextLabelView): (String) -> Unit = { text ->
    if (binding.text != text) {
        binding.text = text
    }
}
