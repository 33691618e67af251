package unnamed

import android.content.Context
import com.iab.digitalidentity.sdk.core.model.MLModelsConfig
import com.iab.digitalidentity.sdk.core.network.DataCaptureApi
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The SDK's shared objects, one of each per graph.
 */
class SdkGraph(context: Context, @JvmField val configStore: ConfigStore, httpClient: OkHttpClient) {
    private val state = SdkSessionState()
    private val serviceClient = ServiceClient()
    private val appInfo = SdkAppInfo(context)
    private val submitter = DocumentSubmitter(context)
    private val authHolder = AuthCallbackHolder()
    private val optionsHolder = LaunchOptionsHolder()
    private val themeSession = ThemeSession()
    private val preferences = KycPreferencesImpl(context)
    // The ML models kept current with the remote config (its bundled defaults until the server's flow configs override them);
    // the bundled model URL is the setting's, from which the worker downloads.
    private val modelDownloadManager = ModelDownloadManager(context, preferences, object : LanmeMexRemoteConfig(context) {
        override fun mlModelsConfig() = super.mlModelsConfig().let { if (it.url == MLModelsConfig().url) MLModelsConfig(SdkEnvironment.mlModelsUrl) else it }
    })
    // The base URL is the session's, set by the launch; the model archive is fetched by full URL.
    private val dataCaptureApi by lazy {
        Retrofit.Builder().baseUrl(state.url ?: "http://localhost:8080/").client(httpClient)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(DataCaptureApi::class.java)
    }
    private val analyticsLogger = AnalyticsLogger { name, properties, _ -> serviceClient.call(appInfo.sourceName(), name, properties.toString(), state.url) }

    @JvmField val stateProvider: Provider<SdkSessionState> = Provider { state }
    @JvmField val serviceClientProvider: Provider<ServiceClient> = Provider { serviceClient }
    @JvmField val appInfoProvider: Provider<SdkAppInfo> = Provider { appInfo }
    @JvmField val submitterProvider: Provider<DocumentSubmitter> = Provider { submitter }
    @JvmField val authHolderProvider: Provider<AuthCallbackHolder> = Provider { authHolder }
    @JvmField val optionsHolderProvider: Provider<LaunchOptionsHolder> = Provider { optionsHolder }
    @JvmField val themeSessionProvider: Provider<ThemeSession> = Provider { themeSession }
    @JvmField val sourceInfoProvider: Provider<SourceInfoProvider> = Provider { appInfo }
    @JvmField val preferencesProvider: Provider<KycPreferences> = Provider { preferences }
    @JvmField val dataCaptureApiProvider: Provider<DataCaptureApi> = Provider { dataCaptureApi }
    @JvmField internal val modelDownloadManagerProvider: Provider<ModelDownloadManager> = Provider { modelDownloadManager }
    @JvmField val analyticsLoggerProvider: Provider<AnalyticsLogger> = Provider { analyticsLogger }
    @JvmField val loggerProvider: Provider<SdkLogger> = Provider { SdkLogger }
    @JvmField val environment = SdkEnvironment
}
