package unnamed

import com.iab.digitalidentity.sdk.core.network.m

suspend fun KycFlowController.advanceFlow(): Any? {
    // The casts throw ClassCastException if the repository or provider is another implementation.
    val pelteViaApi: m = (this.repository.value as PelteViaRepositoryImpl).apiProvider.get() as m
    val baseInterceptor: BaseInterceptor = this.interceptor.value

    // Throws if intentModel is null.
    return pelteViaApi.b(
        this.intentModel!!.token,
        baseInterceptor.getCorrelationId()
    )
}
