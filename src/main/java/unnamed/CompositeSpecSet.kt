/*
 * Groups nine spec objects into one data class and folds a second group into it part by part. The
 * flags part is merged through mergeFrom and every other part through its own update. Since all
 * properties are val, a set never swaps which objects it holds; only those objects can change.
 */
package unnamed

public data class CompositeSpecSet(
    public val customization: CapabilityFlags = CapabilityFlags(),
    public val type: TypeSpec = TypeSpec(),
    public val option: OptionSpec = OptionSpec(),
    public val supported: SupportSpec = SupportSpec(),
    public val order: OrderSpec = OrderSpec(),
    public val supported1: AltSupportSpec = AltSupportSpec(),
    public val configs: ConfigsSpec = ConfigsSpec(),
    public val mapping: MappingSpec = MappingSpec(),
    public val mapping1: MappingSpec = MappingSpec()
) {
    // Passes each part of [other] on to the matching part here; a null [other] is ignored.
    public fun update(other: CompositeSpecSet?) {
        // A null argument returns here before any part is touched, so a caller can pass an
        // optional set straight through.
        val source = other ?: return
        // Only the flags part goes through mergeFrom; the other eight parts use update.
        this.customization.mergeFrom(source.customization)
        this.type.update(source.type)
        this.option.update(source.option)
        this.supported.update(source.supported)
        this.order.update(source.order)
        this.supported1.update(source.supported1)
        this.configs.update(source.configs)
        this.mapping.update(source.mapping)
        this.mapping1.update(source.mapping1)
    }

    // The labels printed here do not follow the property names.
    override fun toString(): String =
        "ProcessingCaptureSessionCaptureCallbackAdapter(onTransact=" + customization +
            ", ICustomTabsCallbackStub=" + type +
            ", valueOf=" + option +
            ", values=" + supported +
            ", asInterface=" + order +
            ", IPostMessageServiceStub=" + supported1 +
            ", asBinder=" + configs +
            ", IEngagementSignalsCallbackStub=" + mapping +
            ", ITrustedWebActivityCallbackStub=" + mapping1 + ")"
}
