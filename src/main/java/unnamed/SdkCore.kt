package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The SDK's core: the scope of its background work, and the static way in to the graph of the
 * component that built it last.
 */
class SdkCore(graph: SdkGraph) : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + SdkEnvironment.dispatcher()

    init {
        SdkCore.graph = graph
        SdkComponentHolder.component = graph
        // The screens take their parts from here before their onCreate.
        KycInjector.dependencies = KycDependencies(graph.themeSessionProvider.get())
    }

    companion object {
        @JvmField
        var graph: SdkGraph? = null

        @JvmStatic
        fun state(): SdkSessionState = graph!!.stateProvider.get()

        @JvmStatic
        fun serviceSession(): ThemeSession = graph!!.themeSessionProvider.get()

        @JvmStatic
        fun appInfo(): SdkAppInfo = graph!!.appInfoProvider.get()

        @JvmStatic
        fun serviceClient(): ServiceClient = graph!!.serviceClientProvider.get()

        @JvmStatic
        fun authHolder(): AuthCallbackHolder = graph!!.authHolderProvider.get()
    }
}
