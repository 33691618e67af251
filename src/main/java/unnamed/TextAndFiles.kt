/*
 * Holds message text with file attachments, built from an untyped map by fromMap.
 */
package unnamed

data class TextAndFiles(
    val text: String,
    var files: List<FileAttachment>
) {
    override fun toString(): String = "centerButton(asInterface=$text, values=$files)"

    companion object {
        fun fromMap(map: Map<String, Any>): TextAndFiles {
            // Missing or non-string text becomes an empty string.
            val text = map["text"] as? String ?: ""
            // Non-map entries are dropped, a missing files list yields an empty list, and missing
            // fields become empty strings.
            val files = (map["files"] as? List<*>)?.mapNotNull {
                (it as? Map<*, *>)?.let {
                    val fileName = it["fileName"] as? String ?: ""
                    val base64Data = it["base64Data"] as? String ?: ""
                    FileAttachment(
                        fileName = fileName,
                        base64Data = base64Data
                    )
                }
            } ?: listOf()
            return TextAndFiles(
                text = text, files = files
            )
        }
    }
}
