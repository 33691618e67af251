package unnamed

/** The identity document of a KYC check: progress state ID type 1 is a passport, 4 (and any other) a KTP. */
enum class IdType {
    PASSPORT,
    KTP
}
