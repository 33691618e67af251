// Stand-in for the login SSO SDK's sibling apps (not in this tree, not served). The real
// package names are not known here: the stand-in reads them from system properties
// ("gopay.sso.host.primary" ...), and names no installed app by default.
package unnamed

enum class SSOHost(private val key: String) {
    Primary("primary"),
    Secondary("secondary"),
    Tertiary("tertiary");

    val packageName: String get() = System.getProperty("gopay.sso.host.$key", "sso.stand_in.$key")
}
