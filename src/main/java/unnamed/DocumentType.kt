/*
 * Enumerates the four document kinds a capture can target.
 */
package unnamed

enum class DocumentType {
    SELFIE,
    KTP,
    PASSPORT,
    SELFIE_PASSPORT
}
