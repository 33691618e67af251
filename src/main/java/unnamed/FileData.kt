/*
 * Pairs a file name with its content as a Base64 string.
 */
package unnamed

data class FileData(
    val fileName: String,
    val base64Data: String,
)
