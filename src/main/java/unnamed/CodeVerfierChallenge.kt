/*
 * Pairs a code verifier string with its challenge string.
 */
package unnamed

data class CodeVerfierChallenge(
    val codeVerifier: String,
    val challenge: String,
)
