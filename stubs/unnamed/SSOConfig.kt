// Stand-in for the login SSO SDK's configuration (not in this tree, not served).
package unnamed

data class SSOConfig(
    val clientId: String,
    val clientSecret: String,
    val deviceId: String,
    val environment: SSOEnvironment,
)
