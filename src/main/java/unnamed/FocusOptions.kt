/*
 * Holds three flags plus a delay and a timeout in milliseconds (25 and 300 by default); toString
 * prints them under fixed labels.
 */
package unnamed

data class FocusOptions(
    val enabled: Boolean = false,
    val visible: Boolean = false,
    val cached: Boolean = false,
    val delayMillis: Long = 25,
    val timeoutMillis: Long = 300
) {
    override fun toString(): String =
        "setOnQueryTextFocusChangeListener(ICustomTabsCallbackStub=$enabled, asBinder=$visible, asInterface=$cached, valueOf=$delayMillis, values=$timeoutMillis)"
}
