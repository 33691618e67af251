package unnamed

/** Base of the identity-check screens' view models. */
abstract class BaseViewModel : KycViewModel()
