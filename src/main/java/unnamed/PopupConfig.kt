/*
 * An immutable holder of four text fields and a selection; its toString prints them under labels
 * that differ from the property names.
 */
package unnamed

data class PopupConfig (
    val title: String,
    val subtitle:String,
    val body:String,
    val footer:String,
    val selection:SelectedItem,
) {
    override fun toString(): String =
        "setPopupClipToScreenEnabled(asBinder=$title, ICustomTabsCallbackStub=$subtitle, values=$body, valueOf=$footer, asInterface=$selection)"
}
