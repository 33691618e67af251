package unnamed

/**
 * A class to hold localized content in a text format.
 */
public data class LocalizedText(
    /**
     * English translation of the content.
     */
    val en: String,
    /**
     * Indonesian translation of the content.
     */
    val id: String,
) {
    override fun toString(): String = "LocalizedText(en=$en, id=$id)"
}
