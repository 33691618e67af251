/*
 * Holds fourteen spec objects and folds a second SpecSet into them pair by pair: nine callback
 * parts, three priority parts, one options part and one disabled part. Each property is val and
 * update is called only for its effect, with its result unused. A set made by the data-class
 * copy() holds the same part objects, so whatever update does to them is seen through both sets.
 */
package unnamed

public data class SpecSet(
    public val callback: CallbackSpec = CallbackSpec(),
    public val callback1: CallbackSpec = CallbackSpec(),
    public val callback2: CallbackSpec = CallbackSpec(),
    public val callback3: CallbackSpec = CallbackSpec(),
    public val callback4: CallbackSpec = CallbackSpec(),
    public val callback5: CallbackSpec = CallbackSpec(),
    public val options: OptionsSpec = OptionsSpec(),
    public val priority: PrioritySpec = PrioritySpec(),
    public val priority1: PrioritySpec = PrioritySpec(),
    public val priority2: PrioritySpec = PrioritySpec(),
    public val disabled: DisabledSpec = DisabledSpec(),
    public val callback6: CallbackSpec = CallbackSpec(),
    public val callback7: CallbackSpec = CallbackSpec(),
    public val callback8: CallbackSpec = CallbackSpec()
) {
    // Passes each part of [other] on to the matching part here; a null [other] is ignored.
    public fun update(other: SpecSet?) {
        // Returning here on null means a missing source leaves every part exactly as it was.
        val source = other ?: return
        // Each part takes only from the same-named part of the source, for example callback1 from
        // callback1, never from another callback.
        this.callback.update(source.callback)
        this.callback1.update(source.callback1)
        this.callback2.update(source.callback2)
        this.callback3.update(source.callback3)
        this.callback4.update(source.callback4)
        this.callback5.update(source.callback5)
        this.options.update(source.options)
        this.priority.update(source.priority)
        this.priority1.update(source.priority1)
        this.priority2.update(source.priority2)
        this.disabled.update(source.disabled)
        // The calls follow declaration order, so callback6 to callback8 run after disabled rather
        // than beside the other callbacks.
        this.callback6.update(source.callback6)
        this.callback7.update(source.callback7)
        this.callback8.update(source.callback8)
    }

    // The labels printed here do not follow the property names.
    override fun toString(): String =
        "ProcessingCaptureSession(IEngagementSignalsCallbackStub=" + callback +
            ", RemoteActionCompatParcelizer=" + callback1 +
            ", INotificationSideChannelStub=" + callback2 +
            ", ITrustedWebActivityServiceStub=" + callback3 +
            ", onTransact=" + callback4 +
            ", asInterface=" + callback5 +
            ", asBinder=" + options +
            ", ITrustedWebActivityCallbackStub=" + priority +
            ", ICustomTabsServiceStub=" + priority1 +
            ", read=" + priority2 +
            ", valueOf=" + disabled +
            ", values=" + callback6 +
            ", ICustomTabsCallbackStub=" + callback7 +
            ", IPostMessageServiceStub=" + callback8 + ")"
}
