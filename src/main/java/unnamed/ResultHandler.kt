/*
 * Single-method interface for code that processes a ResultFragment passed to handle.
 */
package unnamed

interface ResultHandler {

    fun handle(fragment: ResultFragment)
}
