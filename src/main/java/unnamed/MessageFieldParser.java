/*
 * Decodes protobuf wire-format fields one at a time into an abstract builder, and leaves storage,
 * merging and serialization to subclass hooks. parseField reads the current tag from a FieldReader
 * and splits it into a field number and a wire type. It then hands the value to the matching put
 * method. Groups are parsed recursively into a fresh builder and stored as a built message. The
 * reader must already be positioned on a tag when parseField is called.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

abstract class MessageFieldParser<MessageType, BuilderType> {
    /**
     * Parses one field of the message and updates the current state of the builder
     * with the parsed data.
     *
     * <p>Returns {@code false} if an end-group tag was read, {@code true} otherwise.
     */
    final boolean parseField(BuilderType builder, FieldReader reader)
            throws IOException {
        int tag = reader.getTag();
        int fieldNumber = WireTags.fieldNumberOf(tag);
        switch (WireTags.wireTypeOf(tag)) {
            case 0: {
                putVarint(builder, fieldNumber, reader.readVarint());
                return true;
            }
            case 1: {
                putLong(builder, fieldNumber, reader.readFixed64());
                return true;
            }
            case 2: {
                putBytes(builder, fieldNumber, reader.readBytes());
                return true;
            }
            // Wire type 3 opens a group. Nested fields go into a new builder until a nested call
            // returns false on an end-group tag, or until the reader reports field number
            // Integer.MAX_VALUE, which this loop treats as the end of input.
            case 3: {
                BuilderType groupBuilder = newBuilder();
                int endGroupTag =
                        WireTags.makeTag(fieldNumber, 4);
                while (reader.getFieldNumber() != Integer.MAX_VALUE) {
                    if (!parseField(groupBuilder, reader)) {
                        break;
                    }
                }
                // Stopping at the end of input, or on an end-group tag for a different field,
                // leaves another tag current, so the group is rejected.
                if (endGroupTag != reader.getTag()) {
                    // Didn't hit group end
                    throw InvalidProtocolBufferException.invalidEndTag();
                }
                // Store the parsed group as a message.
                putField(builder, fieldNumber, buildMessage(groupBuilder));
                return true;
            }
            // Wire type 4 closes a group; returning false tells the enclosing group loop to stop.
            case 4: {
                return false;
            }
            case 5: {
                putInt(builder, fieldNumber, reader.readFixed32());
                return true;
            }
            // Any other wire type value is rejected.
            default: {
                throw InvalidProtocolBufferException.invalidWireType();
            }
        }
    }

    abstract BuilderType newBuilder();

    abstract BuilderType builderFor(Object message);

    abstract MessageType parseMessage(Object message);

    abstract MessageType mergeMessages(MessageType first, MessageType second);

    abstract void mergeBuilder(Object object, BuilderType builder);

    abstract void setMessage(Object object, MessageType message);

    abstract MessageType buildMessage(BuilderType builder);

    abstract void putField(BuilderType builder, int fieldNumber, MessageType message);

    abstract void putInt(BuilderType builder, int fieldNumber, int value);

    abstract void putLong(BuilderType builder, int fieldNumber, long value);

    abstract void putBytes(BuilderType builder, int fieldNumber, ByteBlock value);

    abstract void putVarint(BuilderType builder, int fieldNumber, long value);

    abstract int getSerializedSize(MessageType message);

    abstract void writeTo(MessageType message, FieldWriter writer) throws IOException;

    abstract int sizeOf(MessageType message);

    abstract void serializeTo(MessageType message, FieldWriter writer) throws IOException;

    abstract void finishBuilder(Object object);
}
