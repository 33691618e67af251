package unnamed

/**
 * Metadata of a file.
 *
 * @property isRegularFile `true` if the file is a regular file.
 * @property isDirectory `true` if the file is a directory.
 * @property byteCount the size of the file in bytes.
 * @property createdAt the time the file was created.
 * @property lastModifiedAt the time the file was last modified.
 * @property lastAccessedAt the time the file was last accessed.
 * @property extras extra metadata.
 */
class FileMetadata(
    val isRegularFile: Boolean = false,
    val isDirectory: Boolean = false,
    symlinkTarget: FilePath? = null,
    val byteCount: Long? = null,
    var createdAt: Long? = null,
    val lastModifiedAt: Long? = null,
    var lastAccessedAt: Long? = null,
    extras: Map<TypeKey<*>, Any?> = EmptyMaps.EMPTY
) {
    /**
     * Unlike the other constructor values, this is kept in a mutable property.
     */
    var symlinkTarget: FilePath? = symlinkTarget

    /**
     * Copied on construction, so later changes to the caller's map do not show up here.
     */
    var extras: Map<TypeKey<*>, Any?> = MapCopies.copy(extras)

    /**
     * Lists only the flags that are true and the values that are not null; symlinkTarget is never
     * printed.
     */
    override fun toString() = mutableListOf<Any?>().apply {
        if (isRegularFile) add("isRegularFile")
        if (isDirectory) add("isDirectory")
        byteCount?.let { add("byteCount=$it") }
        createdAt?.let { add("createdAt=$it") }
        lastModifiedAt?.let { add("lastModifiedAt=$it") }
        lastAccessedAt?.let { add("lastAccessedAt=$it") }
        if (extras.isNotEmpty()) add("extras=$extras")
    }.joinToString(prefix = "FileMetadata(", postfix = ")")
}
