package unnamed

/** Outcome of a call to the SDK's server. */
sealed class createCheckBox {
    class values(val data: Any?) : createCheckBox()

    class ICustomTabsCallbackStub(val error: createEditText) : createCheckBox()
}
