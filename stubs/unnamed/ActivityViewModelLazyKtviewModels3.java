package unnamed;

/**
 * Stand-in for the Windvane SDK's JS call context (WVCallBackContext), which no registry serves:
 * carries one page call's answer back to the page. values is the web view host of the call.
 */
public class ActivityViewModelLazyKtviewModels3 {
    public final onRetainNonConfigurationInstance values;
    private final String callId;

    public ActivityViewModelLazyKtviewModels3(onRetainNonConfigurationInstance host, String callId) {
        this.values = host;
        this.callId = callId;
    }

    /** Success answer. */
    public void asInterface(String json) {
        values.answer(callId, true, json);
    }

    /** Failure answer. */
    public void valueOf(String json) {
        values.answer(callId, false, json);
    }
}
