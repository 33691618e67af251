/*
 * Serializes a Boolean as a bare primitive boolean. It writes and reads the value directly through
 * the encoder and decoder, with no wrapping structure.
 */
package unnamed

object FlashTypeSerializer : ValueSerializer<Boolean> {
  override val descriptor: TypeDescriptor =
    PrimitiveTypeDescriptor("kotlin.Boolean", ValueKind.BooleanKind)

  override fun deserialize(decoder: ValueDecoder): Boolean {
    return decoder.readBoolean()
  }

  override fun serialize(encoder: ValueEncoder, value: Boolean) {
    encoder.writeBoolean(value)
  }
}
