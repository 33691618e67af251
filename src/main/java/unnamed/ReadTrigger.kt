/*
 * Wraps a reader holder as a no-argument function that triggers one read.
 */
package unnamed

class ReadTrigger (private val extras: ReaderHolder) : () -> Unit {
    override fun invoke() {
        extras.reader.read()
    }
}
