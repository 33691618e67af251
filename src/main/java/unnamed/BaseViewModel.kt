package unnamed

/** Base of the identity-check screens' view models. */
abstract class BaseViewModel : KycViewModel() {
    /** Makes the call again (the retry of its error dialog). */
    open fun onApiCall(apiCall: setMenuUiListener) {}
}
