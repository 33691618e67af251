package unnamed

import com.obvaria.narad.core.sdk.NaradSdkImpl

/** What the host does once, right after the SDK instance is created. */
object NaradSdkHooks {
    /** Deeplinks of tapped notifications are opened through the host's navigator. */
    fun handle(navigator: UrlNavigator) {
        NaradSdkImpl.getInstance()?.deeplinkHandler = navigator::openUrl
    }
}
