/*
 * Holds a mutable style that merge overlays in place: a null other changes nothing, a non-null
 * enabled from other replaces this one, and the three nested styles merge through their own merge.
 */
package unnamed

data class ComponentStyle(
    var enabled: Boolean? = null,
    val container: ContainerStyle = ContainerStyle(),
    val titleStyle: TextStyle = TextStyle(),
    val subtitleStyle: TextStyle = TextStyle(),
) {

    fun merge(other: ComponentStyle?) {
        if (other == null) return

        this.enabled = other.enabled ?: this.enabled
        this.container.merge(other.container)
        this.titleStyle.merge(other.titleStyle)
        this.subtitleStyle.merge(other.subtitleStyle)
    }

    override fun toString(): String =
        "generateUltraHighSupportedCombinationList(asBinder=" + enabled +
            ", asInterface=" + container +
            ", ICustomTabsCallbackStub=" + titleStyle +
            ", valueOf=" + subtitleStyle + ")"
}
