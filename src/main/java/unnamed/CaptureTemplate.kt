/*
 * Bundles ten settings groups into one capture template that can take on another template's
 * values. Each property defaults to a fresh instance and is a read-only reference, so update
 * changes the groups in place by passing each source group to the group with the same name here.
 */
package unnamed

data class CaptureTemplate(
    val customization: CapabilityFlags = CapabilityFlags(),
    val type: TypeSettings = TypeSettings(),
    val option: OptionSettings = OptionSettings(),
    val configs: ConfigSettings = ConfigSettings(),
    val option1: OptionSettings = OptionSettings(),
    val callback: CallbackSettings = CallbackSettings(),
    val callback1: CallbackSettings = CallbackSettings(),
    val mapping: MappingSettings = MappingSettings(),
    val configs1: StreamSettings = StreamSettings(),
    val configs2: StreamSettings = StreamSettings()
) {

    fun update(
        source: CaptureTemplate?
    ) {
        // A null source is ignored and every group stays as it was.
        if (source == null) return
        customization.mergeFrom(source.customization)
        type.update(source.type)
        option.update(source.option)
        configs.update(source.configs)
        option1.update(source.option1)
        callback.update(source.callback)
        callback1.update(source.callback1)
        mapping.update(source.mapping)
        // The two stream groups are filled through copyFrom rather than update, each from the
        // source property with the same name.
        configs1.copyFrom(source.configs1)
        configs2.copyFrom(source.configs2)
    }

    /**
     * Prints every group under its own label inside one parenthesised string, using each group's
     * own toString.
     */
    override fun toString(): String =
        "isTemplateTypeForStillCapture(ICustomTabsServiceStub=$customization, asBinder=$type, values=$option, " +
            "IEngagementSignalsCallbackStub=$configs, IPostMessageServiceStub=$option1, asInterface=$callback, " +
            "ICustomTabsCallbackStub=$callback1, onTransact=$mapping, ITrustedWebActivityCallbackStub=$configs1, " +
            "valueOf=$configs2)"

}
