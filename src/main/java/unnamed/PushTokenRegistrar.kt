/*
 * Registers a push token with the backend. It starts a coroutine on the background dispatcher of
 * the provided scope, which serialises a request holding the session id, device id and cached
 * token, and posts it to the push-token endpoint. Exceptions are logged and turned into a failure
 * result.
 */
package unnamed

import com.google.gson.Gson
import com.obvaria.narad.core.internal.usecase.tokensubscription.LiveActivityTokenRequest

class PushTokenRegistrar @InjectConstructor constructor(private val gson: Gson, private val apiService: ApiClient, private val tokenProvider: TokenCacheProvider, private val appInfo: AppInfoProvider, private val config: DispatcherProvider, private val progress: ScopeProvider) : PushTokenSync {
	override fun syncPushToken(sessionId: String) {
		val source = LiveActivityEventType.End.value
		CoroutineStarter.start(progress.scope, config.background(), null) {
			val s = "API call failed"
			// When no token cache is available, the coroutine ends without sending anything.
			val cache = tokenProvider.tokenCache() ?: return@start
			try {
				val token = cache.getToken()
				val s2 = appInfo.deviceId()
				val s3 = gson.toJson(LiveActivityTokenRequest(sessionId, s2, token, "LA_FCM", source))
				val button = apiService.send("/v1/devices/push_token", s3) as ApiResponse
				// Any status from 200 to 299 counts as success. Other codes are mapped into an
				// ApiError.
				if (button.statusCode in 200..299) {
					ApiResult.Success(Unit)
				} else {
					ApiResult.Failure(ApiError.from(button.statusCode))
				}
			} catch (e: Exception) {
				ErrorLogger.log(e, s)
				ApiResult.Failure(ApiError.from(e))
			}
		}
	}
}
