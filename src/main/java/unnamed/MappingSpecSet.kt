package unnamed

/**
 * Three parts, each a fresh default unless given, so instances never share a part by default.
 */
public data class MappingSpecSet(
    public val customization: CapabilityFlags = CapabilityFlags(),
    public val mapping: MappingSpec = MappingSpec(),
    public val mapping1: MappingSpec = MappingSpec()
) {
    // Passes each part of [other] on to the matching part here; a null [other] is ignored.
    public fun update(other: MappingSpecSet?) {
        // A null source ends the call with nothing changed.
        val source = other ?: return
        // Parts are merged in place rather than replaced.
        this.customization.mergeFrom(source.customization)
        this.mapping.update(source.mapping)
        this.mapping1.update(source.mapping1)
    }

    // The labels printed here do not follow the property names.
    override fun toString(): String =
        "ProcessingCaptureSession1(asInterface=" + customization +
            ", values=" + mapping +
            ", asBinder=" + mapping1 + ")"
}
