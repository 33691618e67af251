/*
 * Exposes five fixed two-byte status-word arrays through JvmStatic getters, so Java callers reach
 * them without the object instance.
 */
package unnamed

// ISO 7816-4 response status words (SW1, SW2)
object IPostMessageServiceStub {
    @JvmStatic
    fun success(): ByteArray = SUCCESS

    @JvmStatic
    fun moreData(): ByteArray = MORE_DATA

    @JvmStatic
    fun noPreciseDiagnosis(): ByteArray = NO_PRECISE_DIAGNOSIS

    @JvmStatic
    fun classNotSupported(): ByteArray = CLASS_NOT_SUPPORTED

    @JvmStatic
    fun instructionNotSupported(): ByteArray = INSTRUCTION_NOT_SUPPORTED

    /**
     * toByte wraps values above 127 to negative signed bytes, so 144 becomes -112 with the same
     * bit pattern.
     */
    private val SUCCESS = byteArrayOf(
        144.toByte(), 0
    )
    private val MORE_DATA = byteArrayOf(
        97.toByte(), 255.toByte()
    )
    private val NO_PRECISE_DIAGNOSIS = byteArrayOf(
        111.toByte(), 0
    )
    private val CLASS_NOT_SUPPORTED = byteArrayOf(
        110.toByte(), 0
    )
    private val INSTRUCTION_NOT_SUPPORTED = byteArrayOf(
        109.toByte(), 0
    )
}
