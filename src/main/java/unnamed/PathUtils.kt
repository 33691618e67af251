package unnamed

import java.util.ArrayList

val SLASH: Bytes = Bytes.encodeUtf8("/")
val BACKSLASH: Bytes = Bytes.encodeUtf8("\\")
private val SLASH_BACKSLASH: Bytes = Bytes.encodeUtf8("/\\")
val DOT: Bytes = Bytes.encodeUtf8(".")
val DOT_DOT: Bytes = Bytes.encodeUtf8("..")

/**
 * Returns the directory separator used in [this] path, or null if it contains none.
 */
internal fun FilePath.resolveSeparator(): Bytes? = rootOf()

/**
 * Returns the separator for [value].
 *
 * @throws IllegalArgumentException if value is not a valid separator
 */
fun separatorOf(value: String): Bytes = slashFromString(value)

/**
 * Appends [child] to [this] path. A child that has a root or a drive letter is returned as is.
 */
fun FilePath.resolveChild(child: FilePath, normalize: Boolean): FilePath {
    // A child with a root or a drive is absolute, so the parent is discarded.
    if (child.rootLength() != -1 || child.driveLetter() != null) return child

    // Prefer the parent's separator, then the child's, then the platform default.
    val slash = rootOf() ?: child.rootOf() ?: slashFromString(FilePath.DIRECTORY_SEPARATOR)

    val buffer = DataBuffer()
    bytes.write(buffer, 0, bytes.size())
    // An empty parent gets no separator, so "" plus "a" stays relative instead of becoming "/a".
    if (buffer.size > 0L) {
        slash.write(buffer, 0, slash.size())
    }
    child.bytes.write(buffer, 0, child.bytes.size())
    return buffer.readPath(normalize)
}

private fun FilePath.rootOf(): Bytes? {
    // A forward slash anywhere wins, even if a backslash comes earlier.
    val index = bytes.indexOf(SLASH)
    if (index != -1) return SLASH

    val index2 = bytes.indexOf(BACKSLASH)
    if (index2 != -1) return BACKSLASH

    return null
}

/**
 * Parses [this] into a path object.
 * Trailing slashes are dropped, repeated slashes are collapsed.
 */
fun String.toPath(normalize: Boolean): FilePath = DataBuffer().writeUtf8(this, 0, length).readPath(
    normalize
)

/**
 * Reads the whole buffer as a path. With [normalize], a '..' segment removes the segment before it.
 */
fun DataBuffer.readPath(normalize: Boolean): FilePath {
    val result = DataBuffer()

    // leading separators decide the root
    var slash: Bytes? = null
    var leadingSlashCount = 0
    // Consumes every leading separator; the first one seen fixes the separator for the whole
    // result.
    while (rangeEquals(0L, SLASH, SLASH.size()) || rangeEquals(0L, BACKSLASH, BACKSLASH.size())) {
        val byte = readByte()
        if (slash == null) {
            slash = slashFromByte(byte)
        }
        leadingSlashCount++
    }

    // Two or more leading backslashes keep exactly two, for a UNC prefix.
    val windowsUncPath = leadingSlashCount >= 2 && slash == BACKSLASH
    if (windowsUncPath) {
        slash!!.write(result, 0, slash.size())
        slash.write(result, 0, slash.size())
    } else if (leadingSlashCount > 0) {
        slash!!.write(result, 0, slash.size())
    } else {
        val limit = indexOfElement(SLASH_BACKSLASH)
        if (slash == null) {
            slash = if (limit == -1L) {
                slashFromString(FilePath.DIRECTORY_SEPARATOR)
            } else {
                slashFromByte(getByte(limit))
            }
        }
        // keep a drive prefix such as "C:" or "C:\"
        if (isDriveLetter(this, slash)) {
            // A separator at index 2 means the prefix is "C:\", so 3 bytes are copied, otherwise
            // just "C:".
            if (limit == 2L) {
                result.write(this, 3L)
            } else {
                result.write(this, 2L)
            }
        }
    }

    // A root or a drive prefix both make the path absolute.
    val absolute = result.size > 0L

    val canonicalParts = ArrayList<Bytes>()
    while (size != 0L) {
        val limit = indexOfElement(SLASH_BACKSLASH)
        val part: Bytes
        if (limit == -1L) {
            part = readBytes(size)
        } else {
            part = readBytes(limit)
            // Drops the separator itself; empty parts from repeated separators are skipped below.
            readByte()
        }

        if (part == DOT_DOT) {
            // A '..' directly under a root is dropped: "/../a" gives "/a".
            if (absolute && canonicalParts.isEmpty()) {
                continue
            }
            // Without normalize, or when the path is relative with nothing to pop, '..' is kept,
            // so "a/../../b" gives "../b".
            if (normalize && (absolute || canonicalParts.isNotEmpty() && canonicalParts.last() != DOT_DOT)) {
                // In a UNC path the first part is the server name and is never popped.
                if (windowsUncPath && canonicalParts.size == 1 || canonicalParts.isEmpty()) {
                    continue
                }
                canonicalParts.removeAt(canonicalParts.size - 1)
                continue
            }
            canonicalParts.add(part)
            continue
        }

        if (part != DOT && part != Bytes.EMPTY) {
            canonicalParts.add(part)
        }
    }

    for (i in 0 until canonicalParts.size) {
        if (i > 0) {
            slash!!.write(result, 0, slash.size())
        }
        val part = canonicalParts[i]
        part.write(result, 0, part.size())
    }
    // An empty relative result becomes ".".
    if (result.size == 0L) {
        DOT.write(result, 0, DOT.size())
    }

    return FilePath(result.readAllBytes())
}

private fun slashFromString(value: String): Bytes {
    return when (value) {
        "/" -> SLASH
        "\\" -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $value")
    }
}

private fun slashFromByte(value: Byte): Bytes {
    return when (value.toInt()) {
        '/'.code -> SLASH
        '\\'.code -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $value")
    }
}

// true when the buffer starts with a drive letter and a colon and the separator is a backslash
private fun isDriveLetter(proxy: DataBuffer, separator: Bytes?): Boolean {
    if (separator != BACKSLASH) return false
    if (proxy.size < 2L) return false
    if (proxy.getByte(1L) != ':'.code.toByte()) return false
    val driveLetter = proxy.getByte(0L).toInt().toChar()
    return driveLetter in 'a'..'z' || driveLetter in 'A'..'Z'
}

/**
 * Index of the last separator in [this] path, or -1 if it contains none.
 */
fun FilePath.indexOfLastSlash(): Int {
    // A backslash is reported only when the path has no '/' at all.
    val lastSlash = bytes.lastIndexOf(SLASH)
    if (lastSlash != -1) return lastSlash
    return bytes.lastIndexOf(BACKSLASH)
}

// true when the path ends with a '..' segment
internal fun FilePath.isAbsolutePath(): Boolean {

    if (bytes.rangeEquals(bytes.size() - DOT_DOT.size(), DOT_DOT, DOT_DOT.size())) {

        if (bytes.size() == 2) return true

        if (bytes.rangeEquals(bytes.size() - 3, SLASH, 1)) return true
        if (bytes.rangeEquals(bytes.size() - 3, BACKSLASH, 1)) return true
    }

    return false
}

/**
 * Length of the root of [this] path, or -1 if it has none.
 */
internal fun FilePath.rootLength(): Int {
    if (bytes.size() != 0) {
        if (bytes.getByte(0) == '/'.code.toByte()) return 1

        if (bytes.getByte(0) == '\\'.code.toByte()) {
            // For "\\srv\x" the root ends at the backslash found from index 2, giving length 5;
            // with none, the whole path is root.
            if (bytes.size() > 2 && bytes.getByte(1) == '\\'.code.toByte()) {
                // start searching from third char
                val nextSlash = bytes.indexOfBytes(BACKSLASH.rawBytes(), 2)
                return if (nextSlash == -1) {
                    bytes.size()
                } else {
                    nextSlash
                }
            }
            return 1
        }

        // "C:\" has root length 3; "C:" alone has none.
        if (bytes.size() > 2 && bytes.getByte(1) == ':'.code.toByte() && bytes.getByte(2) == '\\'.code.toByte()) {
            val driveLetter = bytes.getByte(0).toInt().toChar()
            if (driveLetter in 'a'..'z' || driveLetter in 'A'..'Z') {
                return 3
            }
        }
    }

    return -1
}
