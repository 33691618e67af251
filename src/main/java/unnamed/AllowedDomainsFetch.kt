package unnamed

/**
 * Fetches the list of domains a mini app is permitted to communicate with.
 */
internal class AllowedDomainsFetch(
    private val container: MiniAppContainer,
    private val appId: String,
) {
    /**
     * Resolves the request headers for the allowed-domains URL, then requests it.
     *
     * @return whatever the API returns for the allowed domains.
     */
    suspend fun run(): Any? {
        // The base URL comes from the container's current environment on every call, so a changed
        // environment applies to the next run without rebuilding this object.
        val environment = container.environment()
        val appIdCopy = appId
        val baseUrl = environment.baseUrl
        val url = "$baseUrl/v1/mini-apps/$appIdCopy/allowed-domains"
        // Headers are resolved for the full URL, so the path must be built first.
        val headers = container.headersProvider().headersFor(url)
        return container.api().fetchAllowedDomains(url, headers)
    }
}
