/*
 * Prepares a mini app with the given id, data, host configuration and launch delegate, then sets a
 * ConsentInterceptorDelegate on the webkit container's controller and opens the container. The
 * interceptor is installed before open is called.
 */
package unnamed

import com.talrirel.miniapp.container.data.model.GMACHostConfiguration
import com.talrirel.miniapp.container.data.model.MiniAppData
import com.talrirel.webkit.controller.WebkitControllerImpl

internal suspend fun MiniAppController.launchMiniApp(
    appId: String,
    request: MiniAppData,
    configuration: GMACHostConfiguration,
    launchDelegate: MiniAppLaunchDelegate,
    onRefresh: () -> Unit,
    onNavigate: (WebkitControllerImpl, MiniAppData) -> Unit
) {
    prepareMiniApp(appId, request, configuration, launchDelegate)

    val container = webkitContainer
    container.controller.setHandlerInterceptorDelegate(
        ConsentInterceptorDelegate(
            consentSdk,
            launchDelegate,
            container.config
        )
    )

    // The navigate callback is wrapped so that, when the container invokes it, it receives
    // webkitController and the original request.
    webkitContainer.open(
        { onNavigate(webkitController, request) },
        onRefresh,
        activity,
        consentSdk,
        containerConfig,
        containerServices
    )
}
