package unnamed

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * The mini-app channel's method handler: hands each call from Dart to every handler registered by
 * name; each handler acts only on the methods it knows.
 */
class setDrawerArrowDrawable : MethodChannel.MethodCallHandler {
    val asInterface = mutableMapOf<String, MethodChannel.MethodCallHandler>()

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        for (handler in asInterface.values.toList()) {
            handler.onMethodCall(call, result)
        }
    }
}

/**
 * Waits for the payment status call of one payment and answers the page.
 */
class setToolbarNavigationClickListener(
    private val eventName: String,
    private val models: ActivityViewModelLazyKtviewModels3
) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        syncState.onTransact.ICustomTabsCallbackStub(eventName, models, call)
    }
}

/**
 * Waits for the open-deeplink callback from Dart and opens the deeplink.
 */
class setDrawerIndicatorEnabled(
    private val models: ActivityViewModelLazyKtviewModels3,
    private val deeplink: String,
    private val state: syncState
) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        syncState.ICustomTabsCallbackStub.asBinder(models, deeplink, state, call)
    }
}

