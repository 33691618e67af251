package unnamed

// JS plug-ins that WindvaneMiniAppPlugin registers and whose code is not in the tree: each takes
// no action, so the bridge answers the page that the method has no handler.

class AplusWindvanePlugin : onPageStarted() {
    override fun valueOf(message: String, handlerName: String, callback: ActivityViewModelLazyKtviewModels3) = false
}

class ShareWindvanePlugin : onPageStarted() {
    override fun valueOf(message: String, handlerName: String, callback: ActivityViewModelLazyKtviewModels3) = false
}

class ContactsWindvanePlugin : onPageStarted() {
    override fun valueOf(message: String, handlerName: String, callback: ActivityViewModelLazyKtviewModels3) = false
}

class AnalyticsWindvanePlugin : onPageStarted() {
    override fun valueOf(message: String, handlerName: String, callback: ActivityViewModelLazyKtviewModels3) = false
}
