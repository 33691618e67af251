package unnamed

/**
 * Fetches details for a specific mini app by [appId].
 */
internal class DetailsFetch(
    private val container: MiniAppContainer,
    private val appId: String,
) {
    /**
     * Resolves the request headers for the details URL, then requests it.
     *
     * @return whatever the API returns for the details.
     */
    suspend fun run(): Any? {
        val environment = container.environment()
        val appIdCopy = appId
        val baseUrl = environment.baseUrl
        val url = "$baseUrl/v1/mini-apps/$appIdCopy/details"
        val headers = container.headersProvider().headersFor(url)
        return container.api().fetchDetails(url, headers)
    }
}
