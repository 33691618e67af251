// Stand-in for the login SSO SDK's OTP nonce store (not in this tree, not served).
package unnamed

object OtpNonceStore {
    @Volatile
    var nonce: String? = null
        private set

    fun save(nonce: String) {
        this.nonce = nonce
    }
}
