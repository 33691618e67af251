/*
 * Merges encoding and decoding strategies for T, and requires implementations to supply a
 * TypeDescriptor.
 */
package unnamed

interface DescriptorProvider<T> : EncodingStrategy<T>, DecodingStrategy<T> {
    override fun getDescriptor(): TypeDescriptor
}
