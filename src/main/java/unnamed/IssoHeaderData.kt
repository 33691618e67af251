/*
 * Holds the header values for an SSO request and exposes them through SsoHeaders, adding a random
 * value drawn once per instance and a fixed English language tag.
 */
package unnamed

data class IssoHeaderData(private val accessToken: String, private val appID: String, private val appVersion: String, private val transactionId: String): SsoHeaders {
    // Random byte rendered as an unsigned number (0..255)
    private val random = (RandomByteSource(0.toByte()) as ByteSource).nextValue().toUByte().toString()

    override fun accessToken(): String = accessToken

    override fun appId(): String = appID
    override fun appVersion(): String = appVersion

    override fun transactionId(): String = transactionId

    /**
     * Returns the same value on every call, since it is computed at construction.
     */
    override fun randomValue(): String = random

    override fun language(): String = "en"

    /**
     * Equality and hashing come from the constructor values only, so two instances with equal
     * inputs compare equal even when their random values differ.
     */
    override fun toString(): String =
        "ISSOHeaderData(accessToken=$accessToken, appID=$appID, appVersion=$appVersion, transactionId=$transactionId)"
}
