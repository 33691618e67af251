package unnamed

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

/**
 * AN INTERNAL UTIL CLASS FOR GENERATING A RANDOM ID AND ITS HASH
 */
internal object RandomIdGenerator {
    /**
     * PRIVATE PROPERTY TO STORE AN ENTIRE SET OF ALPHABETS AND ALPHANUMERIC VALUES
     */
    private val charPool = ('a'..'z') + ('A'..'Z') + ('0'..'9')

    private val random = SecureRandom()

    /**
     * FUNCTION FOR GENERATING A RANDOM ID OF LENGTH 64
     *
     * @return A [GidWithHash] holding the id and its SHA-256 hash
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun generate(): GidWithHash {
        // 64 characters are drawn from 62 symbols, which gives about 381 bits of randomness.
        val list = (1..64).map {random.nextInt(charPool.size)}.map {charPool[it]}
        val gid = list.joinToString("")
        val md = MessageDigest.getInstance("SHA-256")
        // The id is hashed with the platform default charset, which is safe here because every
        // character is ASCII.
        val bytes = md.digest(gid.toByteArray())
        // Each digest byte is written as two lowercase hex digits, so the 32-byte hash becomes a
        // 64-character string.
        return GidWithHash(gid = gid, gidHash = bytes.fold("") {str, it -> str + "%02x".format(it)},
        )
    }
}
