/*
 * Reads tokens from an in-memory string by index, advancing currentPosition, where -1 marks an
 * exhausted reader. Every scan skips space, tab, newline and carriage return first. consumeToken
 * and nextToken move past the character they examine, while hasNextValue and skipWhitespace stop
 * on it.
 */
package unnamed

internal open class StringTokenReader(private val text: String) :
    TokenReader() {

    protected val sourceText: String get() = text

    final override val input: CharSequence get() = text

    /**
     * An index at or past the end maps to -1, so position 5 in a 5-character string gives -1.
     */
    final override fun positionOrEnd(position: Int): Int {
        return if (position < text.length) position else -1
    }

    override fun nextToken(): Byte {
        var position = currentPosition
        while (position != -1 && position < text.length) {
            val next = position + 1
            val c = text[position]
            when {
                c != ' ' && c != '\n' && c != '\r' && c != '\t' -> {
                    currentPosition = next
                    // Characters below '~' are looked up by their code in
                    // CharTokenTable.tokenByChar, and any other character yields 0.
                    return if (c < '~') CharTokenTable.tokenByChar[c.code] else 0
                }
                else -> {
                    position = next
                }
            }
        }
        // Running out of text, or starting at -1, parks the position at the end and returns token
        // 10.
        currentPosition = text.length
        return 10
    }

    override fun hasNextValue(): Boolean {
        var i = currentPosition
        if (i == -1) return false

        while (i < text.length) {
            val c = text[i]
            when {
                c != ' ' && c != '\n' && c != '\r' && c != '\t' -> {
                    currentPosition = i
                    // The position stays on the non-whitespace character, so the next read starts
                    // there.
                    return isValueStart(c)
                }
                else -> i++
            }
        }
        currentPosition = i
        return false
    }

    override fun skipWhitespace(): Int {
        var i = currentPosition
        if (i == -1) return i

        while (i < text.length) {
            val c = text[i]
            when {
                c != ' ' && c != '\n' && c != '\r' && c != '\t' -> {
                    currentPosition = i
                    return i
                }
                else -> i++
            }
        }
        currentPosition = i
        return i
    }

    override fun consumeToken(expected: Char) {
        if (currentPosition == -1) unexpectedToken(expected)

        var position = currentPosition
        while (position < text.length) {
            val next = position + 1
            val actual = text[position]
            when {
                actual != ' ' && actual != '\n' && actual != '\r' && actual != '\t' -> {
                    currentPosition = next
                    if (actual == expected) return
                    unexpectedToken(expected)
                    position = next
                }
                else -> position = next
            }
        }
        // Only whitespace remained, so the reader is marked exhausted before the missing character
        // is reported.
        currentPosition = -1
        unexpectedToken(expected)
    }

    final override fun readKeyString(): String {
        consumeToken('"')

        val start = currentPosition
        val current = currentPosition
        val end = text.indexOf('"', startIndex = current)
        if (end == -1) {
            skipUnterminatedString()
            failOnToken(1, false)
        }

        // Any backslash before the closing quote hands decoding to readEscapedString. Otherwise,
        // for "ab" at index 0, the result is ab and the position becomes 4.
        for (index in start until end) {
            if (text[index] == '\\') {
                return readEscapedString(text, currentPosition, index)
            }
        }
        currentPosition = end + 1
        return text.substring(start, end)
    }

    final override fun peekStringValue(key: String, lenient: Boolean): String? {
        val i = currentPosition
        try {
            if (nextToken() != 6 || readString(lenient) != key) {
                return null
            }

            cachedValue = null
            if (nextToken() != 5) {
                return null
            }

            return readString(lenient)
        } finally {
            // Restoring the saved position and clearing cachedValue in finally leaves the reader
            // unchanged, whether the peek matched, missed or threw.
            currentPosition = i
            cachedValue = null
        }
    }
}
