/*
 * A sealed Feature type with one case, Bytes, which wraps a ByteArray.
 */
package unnamed

sealed class Feature {
	class Bytes(val bytes : ByteArray) : Feature()
}
