/*
 * Its companion's testing() returns a fresh DefaultContentHandler on every call.
 */
package unnamed

class HomeButtonDefaults {

    companion object {

        fun testing(): ContentHandler = DefaultContentHandler()
    }
}
