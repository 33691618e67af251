/*
 * Writes and reads strings directly through the encoder and decoder; serialize throws
 * ClassCastException for any value that is not a String.
 */
package unnamed

/**
 * Serializer for [String] values.
 */
object StringCodec : ValueSerializer {
    override val descriptor: TypeDescriptor = BasicDescriptor("kotlin.String", BasicKind.Text.INSTANCE)

    override fun serialize(encoder: ValueEncoder, value: Any?) {
        encoder.writeString(value as String)
    }

    override fun deserialize(decoder: ValueDecoder): Any? {
        return decoder.readString()
    }
}
