/*
 * Exposes a BufferedReader's lines lazily as a Sequence, reading one line ahead in hasNext and
 * handing it out in next. Every iterator shares the same reader, so a second pass continues where
 * the first one stopped.
 */
package unnamed

import java.io.BufferedReader

class ReaderLineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = object : Iterator<String> {
        private var done = false
        private var nextLine: String? = null

        override fun hasNext(): Boolean {
            // Once readLine returns null, done blocks further reads, so repeated hasNext calls at
            // the end stay false.
            if (nextLine == null && !done) {
                nextLine = reader.readLine()
                if (nextLine == null) {
                    done = true
                }
            }
            return nextLine != null
        }

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val answer = nextLine
            // The buffer is cleared so that the next hasNext reads a new line.
            nextLine = null
            return answer!!
        }
    }
}
