package unnamed

import kotlin.Unit

/**
 * A text token with a click listener and the index range it is attached to
 */
internal data class DigitalIdentitySpannedText(
    val textToken: TextToken,
    val onClick: () -> Unit,
    val startIndex: Int,
    val endIndex: Int
)
