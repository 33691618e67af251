// Stand-in for the login SSO SDK's environment (not in this tree, not served): names only.
package unnamed

enum class SSOEnvironment { Alpha, Debug, Qa, Prod, Integration }
