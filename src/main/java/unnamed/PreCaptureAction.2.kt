/*
 * Zero-argument action that fills a dialog binding with content built from the SDK settings, then
 * shows the dialog through the presenter. The state factory creates the content for a screen
 * request; its header, title, message and image are bound before the presenter's result is
 * returned.
 */
package unnamed

import com.iab.digitalidentity.sdk.legacy.KycBaseActivity

class PreCaptureAction(private val activity : KycBaseActivity) : () -> Any?  {

    override fun invoke(): Any? {
        val state = activity.lanmeMexDialogs
        val context = activity
        val lanmeMexUiState = context.lanmeMexUiState
        val executor = activity.run { ActivityCallback(activity) }

        // Returns null without touching any views when the activity is finishing or already
        // destroyed.
        if (context.isFinishing || context.isDestroyed) {
            return null
        }
        val authIntent = state.coreSdk
        val fingerprint = ScreenRequest(context, authIntent.config().settings())
        val options = authIntent.components
        val mutableState = (options.stateFactoryProvider.get() as StateFactory).create(fingerprint)
        val options1 = mutableState.content
        val session = lanmeMexUiState.binding
        ContentBinder.bindLabel(session.header, options1.header)
        val filter = session.title
        ContentBinder.bind(filter, options1.title, false)
        val effect = options1.title.style
        // A style resource is passed only when the title has a style; otherwise null goes through.
        ContentBinder.bindSettings(filter, effect?.let { effect.resId() }, null, null, null)
        val flowMode = session.message
        ContentBinder.bind(flowMode, options1.message, false)
        val data = options1.message.style
        ContentBinder.bindSettings(flowMode, data?.let { data.resId() }, null, null, null)
        ContentBinder.bind(session.image, options1.image)
        val upload = state.presenter as KycDialogPresenter
        val invoker = options1.action

        return upload.show(context, lanmeMexUiState, invoker, options1.header, executor)
    }
}
