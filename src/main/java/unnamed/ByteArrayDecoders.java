/*
 * Static decoders for the protocol buffer wire format that read straight from a byte array. Each
 * takes a start offset, writes its result into the shared ParseContext (intValue, longValue or
 * object) and returns the offset just past what it consumed, so calls chain by passing each result
 * to the next. Varints get a one-byte fast path at the call site, with readVarint32 or
 * readVarint64 for longer ones. Strings, bytes and nested messages read a varint size first, and
 * repeated fields loop while the next tag matches. Unhandled fields are stored in an
 * UnknownFieldStore or skipped, recursing through groups until the matching end-group tag.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Reads and decodes protocol message fields.
 */
final class ByteArrayDecoders {

    /**
     * Holds the values produced by the last decode call and the extension registry used while parsing.
     */
    static final class ParseContext {
        ParseContext() {
            this(ExtensionLookup.empty());
        }

        public final ExtensionLookup extensionRegistry;

        /**
         * Out-values: each decoder writes one of these three fields and returns only the new
         * offset, so a caller must read the field before the next decode overwrites it; intValue
         * also carries sizes and tags.
         */
        public int intValue;
        public long longValue;
        public Object object;

        ParseContext(final ExtensionLookup extensionRegistry) {
            this.extensionRegistry = extensionRegistry;
        }
    }

    // Decode VarInt32
    static int readVarint32(final int firstByte,
                            final byte[] data,
                            final int position,
                            final ParseContext context) {
        // firstByte is the already-read first byte, negative because its continuation bit is set,
        // and only its low seven bits are kept; for bytes AC 02 this gives 44, then 2 << 7 = 256
        // is added for 300, and the returned offset is one past the 02.
        int value = firstByte & 0x7f;
        int offset = position;
        byte b;
        // Each later byte adds seven bits at the next multiple of seven, and a non-negative byte
        // has no continuation bit and ends the value.
        if ((b = data[offset++]) >= 0) {
            value |= b << 7;
        } else {
            value |= (b & 0x7f) << 7;
            if ((b = data[offset++]) >= 0) {
                value |= b << 14;
            } else {
                value |= (b & 0x7f) << 14;
                if ((b = data[offset++]) >= 0) {
                    value |= b << 21;
                } else {
                    value |= (b & 0x7f) << 21;
                    // The fifth byte lands at bit 28, so only its low four bits survive in the
                    // 32-bit result and the rest shift out.
                    value |= (b = data[offset++]) << 28;
                    if (b < 0) {
                        // Skip the remaining bytes of a varint longer than five bytes.
                        while (data[offset++] < 0) ;
                    }
                }
            }
        }
        // The value goes to the context, and the return value is the offset just past the last
        // varint byte.
        context.intValue = value;
        return offset;
    }

    // Decode VarInt64
    static int readVarint64(final byte[] data,
                            final int position,
                            final ParseContext context) {
        int offset = position;
        // A non-negative first byte is a complete one-byte varint; anything longer goes to the
        // slow path with the offset already past that byte.
        long value = data[offset++];
        if (value >= 0) {
            context.longValue = value;
            return offset;
        }
        return readVarint64SlowPath(value, data, offset, context);
    }

    private static int readVarint64SlowPath(final long firstByte,
                                            final byte[] data,
                                            final int position,
                                            final ParseContext context) {
        int offset = position;
        byte b = data[offset++];
        // The first two bytes are combined directly, and the loop then adds seven bits per byte
        // while the previous byte had its continuation bit set; for bytes 96 01 this gives 22 | 1
        // << 7 = 150.
        long value = firstByte & 0x7fL | (long) (b & 0x7f) << 7;
        int shift = 7;
        while (b < 0) {
            b = data[offset++];
            shift += 7;
            value |= (long) (b & 0x7f) << shift;
        }
        context.longValue = value;
        return offset;
    }

    // Little-endian 32-bit value.
    static int readRawLittleEndian32(final byte[] data, final int position) {
        int offset = position;
        // Each byte is masked with 0xff so its sign does not spread into higher bits, and the
        // first byte is least significant, so 01 02 03 04 yields 0x04030201; the caller must add 4
        // to its own offset.
        return (((data[offset++] & 0xff)) |
                ((data[offset++] & 0xff) << 8) |
                ((data[offset++] & 0xff) << 16) |
                ((data[offset] & 0xff) << 24));
    }

    // Little-endian 64-bit value.
    static long readRawLittleEndian64(final byte[] data, final int position) {
        int offset = position;
        // The same scheme runs over eight bytes, masked as longs so shifts up to 56 keep every
        // bit; the caller adds 8.
        return (((data[offset++] & 0xffL)) |
                ((data[offset++] & 0xffL) << 8) |
                ((data[offset++] & 0xffL) << 16) |
                ((data[offset++] & 0xffL) << 24) |
                ((data[offset++] & 0xffL) << 32) |
                ((data[offset++] & 0xffL) << 40) |
                ((data[offset++] & 0xffL) << 48) |
                ((data[offset] & 0xffL) << 56));
    }

    // Length-delimited values.
    static int readString(final byte[] data,
                          final int position,
                          final ParseContext context)
            throws InvalidProtocolBufferException {
        // The size prefix is a varint: a non-negative first byte is the size itself, otherwise
        // readVarint32 finishes it and leaves the size in context.intValue.
        int intValue = data[position];
        int pos = position + 1;
        if (intValue >= 0) {
            context.intValue = intValue;
        } else {
            pos = readVarint32(intValue, data, pos, context);
        }
        // A negative size can come only from a five-byte varint, which sets bit 31, and it is
        // rejected.
        if (context.intValue < 0) {
            throw InvalidProtocolBufferException.IPostMessageServiceStub();
        }
        // A zero size gives an empty string without reading the array and leaves the offset right
        // after the prefix.
        if (context.intValue == 0) {
            context.object = "";
            return pos;
        }
        // The next intValue bytes are decoded with ProtoInternal.CHARSET, and the offset just past
        // them is returned.
        context.object = new String(data, pos, context.intValue, ProtoInternal.CHARSET);
        return pos + context.intValue;
    }

    static int readStringRequireUtf8(final byte[] data,
                                     final int position,
                                     final ParseContext context)
            throws InvalidProtocolBufferException {
        int intValue = data[position];
        int pos = position + 1;
        if (intValue >= 0) {
            context.intValue = intValue;
        } else {
            pos = readVarint32(intValue, data, pos, context);
        }
        if (context.intValue < 0) {
            throw InvalidProtocolBufferException.IPostMessageServiceStub();
        }
        if (context.intValue == 0) {
            context.object = "";
            return pos;
        }
        // The framing matches readString, but the bytes are decoded through Utf8Codec instead of
        // the String constructor.
        context.object = Utf8Codec.decode(data, pos, context.intValue);
        return pos + context.intValue;
    }

    static int readBytes(final byte[] data,
                         final int position,
                         final ParseContext context)
            throws InvalidProtocolBufferException {
        int intValue = data[position];
        int pos = position + 1;
        if (intValue >= 0) {
            context.intValue = intValue;
        } else {
            pos = readVarint32(intValue, data, pos, context);
        }
        if (context.intValue < 0) {
            throw InvalidProtocolBufferException.IPostMessageServiceStub();
        }

        // Unlike readString, the size is also checked against the bytes left in the array before
        // any sequence is built.
        if (context.intValue > data.length - pos) {
            throw InvalidProtocolBufferException.ITrustedWebActivityCallbackStub();
        }

        if (context.intValue == 0) {
            // A zero size yields the shared ByteSequence.EMPTY.
            context.object = ByteSequence.EMPTY;
            return pos;
        }
        context.object = ByteSequence.copyFrom(data, pos, context.intValue);
        return pos + context.intValue;
    }

    private static int readMessage(final ParseSchema schema,
                                   final byte[] data,
                                   final int position,
                                   final int endPos,
                                   final ParseContext context)
            throws IOException {
        // A fresh instance is filled from the length-prefixed bytes, and makeImmutable runs only
        // after that, so the merge works on a mutable instance.
        Object object = schema.newInstance();
        final int endOffset = readMessageInto(object,
                schema,
                data,
                position,
                endPos,
                context);
        schema.makeImmutable(object);
        context.object = object;
        return endOffset;
    }

    static int readGroup(final ParseSchema schema,
                         final byte[] data,
                         final int position,
                         final int endPos,
                         final int endTag,
                         final ParseContext context)
            throws IOException {
        Object object = schema.newInstance();
        // A group has no length prefix; parseGroupInto reads until endTag within endPos, and
        // schema must be a MessageParseSchema or this cast throws ClassCastException.
        int offset = ((MessageParseSchema) schema).parseGroupInto(
                object,
                data,
                position,
                endPos,
                endTag,
                context);
        context.object = object;
        schema.makeImmutable(object);
        context.object = object;
        return offset;
    }

    static int readMessageInto(final Object message,
                               final ParseSchema schema,
                               final byte[] data,
                               final int position,
                               final int limit,
                               final ParseContext context)
            throws IOException {
        // The message is prefixed by its length as a varint.
        int intValue = data[position];
        // Only a negative first byte needs readVarint32, so a one-byte size stays in the local
        // intValue and context.intValue is left as it was.
        int offset = position + 1;
        if (intValue < 0) {
            offset = readVarint32(intValue, data, offset, context);
            intValue = context.intValue;
        }

        // The size must be non-negative and end at or before limit, so the nested message cannot
        // reach past its enclosing one; a prefix byte 03 at position 10 gives offset 11 and
        // nextLimit 14.
        if (intValue < 0 || intValue > limit - offset) {
            throw InvalidProtocolBufferException.ITrustedWebActivityCallbackStub();
        }
        final int nextLimit = offset + intValue;

        // mergeFrom is bounded by nextLimit, and nextLimit is returned as the new offset whatever
        // mergeFrom consumed.
        schema.mergeFrom(message, data, offset, nextLimit, context);
        context.object = message;
        return nextLimit;
    }

    // Repeated and packed fields.
    static int readRepeatedVarint32(final int tag,
                                    final byte[] data,
                                    final int position,
                                    final int endPos,
                                    final ProtoInternal.RepeatedList<?> list,
                                    final ParseContext context) {
        // list must be a MutableIntList, and position points at the first value, just after its
        // tag.
        final MutableIntList select = (MutableIntList) list;
        int pos = position + 1;
        int intValue = data[position];
        if (intValue >= 0) {
            context.intValue = intValue;
        } else {
            pos = readVarint32(intValue, data, pos, context);
        }
        select.addInt(context.intValue);

        while (true) {
            if (pos >= endPos) {
                break;
            }
            // Keep reading values while the next tag belongs to the same field.
            intValue = data[pos];
            int valuePos = pos + 1;
            if (intValue >= 0) {
                context.intValue = intValue;
            } else {
                valuePos = readVarint32(intValue, data, valuePos, context);
            }
            // A different tag ends the run, and pos still points at that tag so the caller reads
            // it again; with tag 8 and bytes 05 08 07 10, the values 5 and 7 are added and the
            // offset of 10 is returned.
            if (tag != context.intValue) {
                break;
            }
            // pos is set as if the value were one byte long, and readVarint32 corrects it for a
            // longer value.
            pos = valuePos + 1;
            intValue = data[valuePos];
            if (intValue >= 0) {
                context.intValue = intValue;
            } else {
                pos = readVarint32(intValue, data, pos, context);
            }
            select.addInt(context.intValue);
        }
        return pos;
    }

    static int readPackedVarint32s(final byte[] data,
                                   final int position,
                                   final ProtoInternal.RepeatedList<?> list,
                                   final ParseContext context)
            throws IOException {
        final MutableIntList select = (MutableIntList) list;

        int startPos = position + 1;
        int intValue = data[position];
        if (intValue >= 0) {
            context.intValue = intValue;
        } else {
            startPos = readVarint32(intValue, data, startPos, context);
        }
        // The prefix counts bytes, not values, so endPos marks where the packed values stop.
        final int endPos = startPos + context.intValue;

        while (true) {
            if (startPos >= endPos) {
                break;
            }

            // A count of 3 over bytes 01 96 01 adds 1 and 150 and stops exactly at endPos.
            intValue = data[startPos++];
            if (intValue >= 0) {
                context.intValue = intValue;
            } else {
                startPos = readVarint32(intValue, data, startPos, context);
            }
            select.addInt(context.intValue);
        }

        // A varint that runs past endPos leaves startPos beyond it, and that is rejected.
        if (startPos != endPos) {
            throw InvalidProtocolBufferException.ITrustedWebActivityCallbackStub();
        }

        return startPos;
    }

    static int readRepeatedMessage(final ParseSchema<?> schema,
                                   final int firstTag,
                                   final byte[] data,
                                   final int position,
                                   final int endPos,
                                   final ProtoInternal.RepeatedList<?> target,
                                   final ParseContext context)
            throws IOException {
        final ProtoInternal.RepeatedList<Object> targetList = (ProtoInternal.RepeatedList<Object>) target;
        // The first message follows the tag the caller already read, and later ones are read only
        // while the next tag equals firstTag; the returned offset is at the first differing tag or
        // at endPos.
        int pos = readMessage(schema, data, position, endPos, context);
        targetList.add(context.object);
        while (true) {
            if (pos >= endPos) {
                break;
            }

            final int intValue = data[pos];
            int nextTag = pos + 1;
            if (intValue >= 0) {
                context.intValue = intValue;
            } else {
                nextTag = readVarint32(intValue, data, nextTag, context);
            }

            if (firstTag != context.intValue) {
                break;
            }

            pos = readMessage(schema, data, nextTag, endPos, context);
            targetList.add(context.object);
        }
        return pos;
    }

    static int readExtension(final int firstTag,
                             final byte[] data,
                             final int position,
                             final int endPos,
                             final Object message,
                             final MessageInstance schema,
                             final ParseContext context)
            throws IOException {
        // The low three bits of a tag are the wire type, so tag 26 belongs to field 3.
        final int fieldNumber = firstTag >>> 3;
        // Extensions are looked up by message schema and field number together.
        final LiteMessage.Extension extension =
                context.extensionRegistry.extensionsByKey.get(
                        new ExtensionLookup.ExtensionKey(schema, fieldNumber));
        // An unregistered extension is kept among the message's unknown fields, so its bytes are
        // retained.
        if (extension == null) {
            return readUnknownField(
                    firstTag,
                    data,
                    position,
                    endPos,
                    MessageParseSchema.mutableUnknownFields(message),
                    context);
        }

        final LiteMessage.ExtendableMessage extendable = (LiteMessage.ExtendableMessage) message;
        extendable.ensureExtensionsMutable();

        final ExtensionFieldSet unknownFields = extendable.extensions;
        final LiteMessage.ExtensionDescriptor extensionType = extension.descriptor;
        // Parsing of registered extensions is not supported; this always throws.
        throw null;
    }

    static int readUnknownField(final int tag,
                                final byte[] data,
                                final int position,
                                final int endPos,
                                final UnknownFieldStore unknownFields,
                                final ParseContext context)
            throws InvalidProtocolBufferException {
        // Field number 0 is never valid, so it is rejected before the wire type is examined.
        if (WireTags.fieldNumber(tag) == 0) {
            throw InvalidProtocolBufferException.ICustomTabsCallbackStub();
        }
        switch (WireTags.wireType(tag)) {
            case 0: // varint
                // Varints are read as 64-bit even for 32-bit fields, so no stored value is cut
                // short.
                final int i = readVarint64(data, position, context);
                unknownFields.storeField(tag, context.longValue);
                return i;
            case 1: // fixed 64-bit
                // Fixed-width values are stored as read, and the offset moves by their width here
                // because the raw readers do not advance it.
                unknownFields.storeField(tag, readRawLittleEndian64(data, position));
                return position + 8;
            case 5: // fixed 32-bit
                unknownFields.storeField(tag, readRawLittleEndian32(data, position));
                return position + 4;
            case 2: // length-delimited
                int pos = position + 1;
                int sizeByte = data[position];
                if (sizeByte >= 0) {
                    context.intValue = sizeByte;
                } else {
                    pos = readVarint32(sizeByte, data, pos, context);
                }
                final int size = context.intValue;
                // The size rules match readBytes: negative and overlong sizes throw, and zero
                // stores ByteSequence.EMPTY.
                if (size < 0) {
                    throw InvalidProtocolBufferException.IPostMessageServiceStub();
                } else if (size > data.length - pos) {
                    throw InvalidProtocolBufferException.ITrustedWebActivityCallbackStub();
                } else if (size == 0) {
                    unknownFields.storeField(
                            tag,
                            ByteSequence.EMPTY);
                } else {
                    unknownFields.storeField(
                            tag, ByteSequence.copyFrom(data, pos, size));
                }
                return pos + size;
            case 3: // start group
                // The group's nested fields collect in their own store, which is then saved as one
                // entry under the group tag.
                final UnknownFieldStore subContext = UnknownFieldStore.create();
                // The group ends at an end-group tag with the same field number.
                final int endTag = tag & ~7 | 4;
                // Start tag 19 (field 2, wire type 3) gives endTag 16 | 4 = 20; next starts at 0,
                // which can never equal endTag, so an empty range counts as an unterminated group.
                int next = 0;
                pos = position;
                while (true) {
                    if (pos >= endPos) {
                        break;
                    }
                    int afterTag = pos + 1;
                    int tagByte = data[pos];
                    if (tagByte >= 0) {
                        context.intValue = tagByte;
                    } else {
                        afterTag = readVarint32(tagByte, data, afterTag, context);
                    }
                    next = context.intValue;
                    // The end tag is consumed, because pos moves past it before the loop stops.
                    if (next == endTag) {
                        pos = afterTag;
                        break;
                    }

                    // Each nested field, groups included, is read recursively into the group's
                    // store.
                    pos =
                            readUnknownField(
                                    next, data, afterTag, endPos, subContext, context);
                }

                // Running out of input before the end tag, or going beyond endPos, throws.
                if (pos > endPos || next != endTag) {
                    throw InvalidProtocolBufferException.ICustomTabsServiceStub();
                }

                unknownFields.storeField(tag, subContext);
                return pos;
            // Wire type 4 lands here too, since an end-group tag is accepted only inside case 3,
            // and wire types 6 and 7 are not defined.
            default:
                throw InvalidProtocolBufferException.ICustomTabsCallbackStub();
        }
    }

    /**
     * Moves past one field following the same rules as readUnknownField but stores nothing;
     * varints still go through readVarint64 to find where they end.
     */
    static int skipField(final int tag,
                         final byte[] data,
                         final int position,
                         final int endPos,
                         final ParseContext context)
            throws InvalidProtocolBufferException {
        if (WireTags.fieldNumber(tag) == 0) {
            throw InvalidProtocolBufferException.ICustomTabsCallbackStub();
        }
        switch (WireTags.wireType(tag)) {
            case 0: // varint
                return readVarint64(data, position, context);
            case 1: // fixed 64-bit
                return position + 8;
            case 5: // fixed 32-bit
                return position + 4;
            case 2: // length-delimited
                int pos = position + 1;
                int sizeByte = data[position];
                if (sizeByte >= 0) {
                    context.intValue = sizeByte;
                } else {
                    pos = readVarint32(sizeByte, data, pos, context);
                }
                // Only the size prefix is decoded, and the payload is jumped over.
                return pos + context.intValue;
            case 3: // start group
                final int endTag = tag & ~7 | 4;
                pos = position;
                int next = 0;
                while (true) {
                    if (pos >= endPos) {
                        break;
                    }
                    int tagByte = data[pos];
                    if (tagByte >= 0) {
                        context.intValue = tagByte;
                        // Here pos moves past each tag before the end-tag check, so on a match it
                        // already points after the end tag.
                        pos = pos + 1;
                    } else {
                        pos = readVarint32(tagByte, data, pos + 1, context);
                    }
                    next = context.intValue;
                    if (next == endTag) {
                        break;
                    }

                    // Nested fields, groups included, are skipped recursively.
                    pos =
                            skipField(
                                    next, data, pos, endPos, context);
                }

                if (pos > endPos || next != endTag) {
                    throw InvalidProtocolBufferException.ICustomTabsServiceStub();
                }

                return pos;
            default:
                throw InvalidProtocolBufferException.ICustomTabsCallbackStub();
        }
    }
}
