package unnamed

import java.util.NoSuchElementException

// Splits the text into lines at "\n", "\r" or "\r\n".
class LineSequenceIterator(private val text: CharSequence) : Iterator<String> {
    // 0 = next line not looked up yet, 1 = next line ready, 2 = no more lines
    private var state = 0
    /**
     * Start index of the next line; advanced past the delimiter by next().
     */
    private var start = 0
    // Length of the delimiter after the current line, -1 for the last line
    private var step = 0
    /**
     * Exclusive end index of the line found by hasNext().
     */
    private var end = 0

    override fun hasNext(): Boolean {
        val state = this.state
        // Repeated hasNext() calls reuse the cached result until next() resets the state to 0.
        if (state != 0) {
            return state == 1
        }

        // A step of -1 means the previous line ran to the end of the text, so nothing is left.
        if (step < 0) {
            this.state = 2
            return false
        }

        var delimiterLength = -1
        var lineEnd = text.length
        for (index in start until text.length) {
            val c = text[index]
            if (c == '\n' || c == '\r') {
                // "\r\n" counts as one two-character delimiter; a lone "\r" or "\n" counts as one.
                delimiterLength = if (c == '\r' && index + 1 < text.length && text[index + 1] == '\n') 2 else 1
                lineEnd = index
                break
            }
        }

        // Text ending in a delimiter still yields a final empty line, since only a missing
        // delimiter ends iteration.
        this.state = 1
        this.step = delimiterLength
        this.end = lineEnd
        return true
    }

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        state = 0
        val lineEnd = end
        val lineStart = start
        // For "a\r\nb", the first line ends at 1 with step 2, so the next line starts at 3.
        start = step + lineEnd
        return text.subSequence(lineStart, lineEnd).toString()
    }

    private companion object
}
