package unnamed

/** The capture flow a data-capture upload comes from. */
enum class UploadFlow {
    KTP_SCAN,
    STANDALONE_LIVENESS,
    FACE_VERIFICATION,
    STANDALONE_IDENTITY_VERIFICATION,
    GOPAY_ID,
    NON_PROGRESSIVE,
    NON_PROGRESSIVE_AURORA,
    CHALLENGE_AURORA,
}
