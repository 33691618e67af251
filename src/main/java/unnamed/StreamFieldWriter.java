/*
 * Implements FieldWriter on top of one CodedOutputStream, turning each protobuf field kind into
 * calls on that stream. Scalar writers pass the field number and value through, after converting
 * floats and doubles to raw bits and sint values to zigzag form. List writers either tag every
 * element or, when packed is true, write one length-delimited tag, then a byte total measured in a
 * first pass, then the untagged values. The constructor stores this writer back on the stream, and
 * writeGroup reads it from there to write nested group contents.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class StreamFieldWriter implements FieldWriter {
    /**
     * This stream is the class's only state: every method writes here, and nothing is buffered or
     * reordered in this class.
     */
    private final CodedOutputStream output;

    StreamFieldWriter(CodedOutputStream output) {
        this.output = ProtoSupport.checkNotNull(output, "output");
        // Stores this writer on the stream. writeGroup passes output.values to schema.writeTo, so
        // nested group fields are written through the writer stored here, and wrapping the same
        // stream again replaces it.
        output.values = this;
    }

    @Override
    public final FieldWriter.Order fieldOrder() {
        return FieldWriter.Order.ASCENDING;
    }

    @Override
    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        this.output.valueOf(fieldNumber, value);
    }

    @Override
    public final void writeInt64(int fieldNumber, long value) throws IOException {
        this.output.values(fieldNumber, value);
    }

    @Override
    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        this.output.valueOf(fieldNumber, value);
    }

    @Override
    public final void writeFloat(int fieldNumber, float f) throws IOException {
        // floatToRawIntBits keeps the exact bit pattern, NaN payloads included, whereas
        // floatToIntBits would collapse every NaN to one value. The bits then go through the
        // writeFixed32 call.
        this.output.valueOf(fieldNumber, Float.floatToRawIntBits(f));
    }

    @Override
    public final void writeDouble(int fieldNumber, double d) throws IOException {
        // Same raw-bit conversion on 64 bits, then the writeFixed64 call.
        this.output.valueOf(fieldNumber, Double.doubleToRawLongBits(d));
    }

    @Override
    public final void writeInt32(int fieldNumber, int value) throws IOException {
        this.output.IPostMessageServiceStub(fieldNumber, value);
    }

    @Override
    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        // Uses the same stream call as writeInt64 and passes the bits unchanged, so an unsigned
        // value above Long.MAX_VALUE arrives as a negative long; for example, 2^64 - 1 arrives as
        // -1.
        this.output.values(fieldNumber, value);
    }

    @Override
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        // Enum numbers go out exactly like int32 values, through the writeInt32 call.
        this.output.IPostMessageServiceStub(fieldNumber, value);
    }

    @Override
    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        // Fixed-width fields carry raw two's-complement bits, so the signed form shares the
        // writeFixed64 call unchanged.
        this.output.valueOf(fieldNumber, value);
    }

    @Override
    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        // Likewise shares the writeFixed32 call.
        this.output.valueOf(fieldNumber, value);
    }

    @Override
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        this.output.values(fieldNumber, value);
    }

    @Override
    public final void writeString(int fieldNumber, String value) throws IOException {
        this.output.ICustomTabsCallbackStub(fieldNumber, value);
    }

    @Override
    public final void writeBytes(int fieldNumber, ByteBlock bytes) throws IOException {
        this.output.valueOf(fieldNumber, bytes);
    }

    /**
     * writeSInt32 uses this same call once its value is zigzagged.
     */
    @Override
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        this.output.ICustomTabsServiceStub(fieldNumber, value);
    }

    /**
     * (value >> 31) copies the sign into every bit, so XOR with value << 1 maps 0, -1, 1, -2 to 0,
     * 1, 2, 3. For -1 this gives -1 ^ -2 = 1, and Integer.MIN_VALUE gives -1 ^ 0 = -1, the largest
     * unsigned result. The value then goes through the writeUInt32 call.
     */
    @Override
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        // zigzag encoding
        this.output.ICustomTabsServiceStub(fieldNumber, (value >> 31) ^ (value << 1));
    }

    /**
     * The 64-bit mapping uses a shift of 63: -2 gives -1 ^ -4 = 3 and 2 gives 0 ^ 4 = 4. The
     * result then goes through the writeInt64 call.
     */
    @Override
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        // zigzag encoding
        this.output.values(fieldNumber, (value >> 63) ^ (value << 1));
    }

    /**
     * The cast to ProtoMessage happens first, so a value of another type throws ClassCastException
     * before anything is written. The schema is passed to the stream together with the message.
     */
    @Override
    public final void writeMessage(int fieldNumber, Object value, ProtoSchema schema) throws IOException {
        this.output.asBinder(fieldNumber, (ProtoMessage) value, schema);
    }

    /**
     * Places the message's fields between the same tags that writeStartGroup and writeEndGroup
     * write. No length is written, so only the closing tag marks where the group ends, and it must
     * come after schema.writeTo.
     */
    @Override
    public final void writeGroup(int fieldNumber, Object value, ProtoSchema schema) throws IOException {
        CodedOutputStream codedOutputStream = this.output;
        // Casting before the opening tag means a wrong type fails without leaving a partial group
        // on the stream.
        ProtoMessage message = (ProtoMessage) value;
        codedOutputStream.onTransact(fieldNumber, 3);
        // Passes the writer stored on the stream rather than this; the constructor is what sets
        // that field.
        schema.writeTo(message, codedOutputStream.values);
        codedOutputStream.onTransact(fieldNumber, 4);
    }

    /**
     * Writes only the opening tag. The caller must then write the fields and call writeEndGroup
     * with the same field number, which writeGroup does in one call.
     */
    @Override
    @Deprecated
    public final void writeStartGroup(int fieldNumber) throws IOException {
        this.output.onTransact(fieldNumber, 3);
    }

    @Override
    @Deprecated
    public final void writeEndGroup(int fieldNumber) throws IOException {
        this.output.onTransact(fieldNumber, 4);
    }

    /**
     * A ByteBlock takes one stream call and any other value is cast to ProtoMessage for another,
     * so a value of neither type throws ClassCastException.
     */
    @Override
    public final void writeMessageOrBytes(int fieldNumber, Object value) throws IOException {
        if (value instanceof ByteBlock) {
            this.output.asBinder(fieldNumber, (ByteBlock) value);
        } else {
            this.output.ICustomTabsCallbackStub(fieldNumber, (ProtoMessage) value);
        }
    }

    /**
     * Unpacked, each element gets its own tag through the writeInt32 call, and an empty list
     * writes nothing. Packed, the sizes are summed in a first pass because the total has to
     * precede the values; for example, elements of 1, 1 and 5 bytes give 7. An empty packed list
     * still writes the tag and a total of 0. A null element throws NullPointerException on
     * unboxing, and in packed mode the tag has already been written by then.
     */
    @Override
    public final void writeInt32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException {
        int index = 0;
        if (packed) {
            // packed: one length-delimited tag, the total size, then the bare values
            this.output.onTransact(fieldNumber, 2);
            int dataSize = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutputStream.ICustomTabsServiceStub(list.get(sizeIndex).intValue());
            }
            // The total must equal the bytes the loop below writes, so the size function and the
            // element write must change together. The same holds for every packed branch in this
            // class.
            this.output.IconCompatParcelizer(dataSize);
            while (index < list.size()) {
                this.output.read(list.get(index).intValue());
                index++;
            }
        } else {
            while (index < list.size()) {
                this.output.IPostMessageServiceStub(fieldNumber, list.get(index).intValue());
                index++;
            }
        }
    }

    @Override
    public final void writeFixed32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException {
        int index = 0;
        if (packed) {
            this.output.onTransact(fieldNumber, 2);
            int dataSize = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                Integer element = list.get(sizeIndex);
                // The size call takes no element, so each element adds the same fixed width and
                // the total is that width times list.size().
                dataSize += CodedOutputStream.valueOf();
            }
            this.output.IconCompatParcelizer(dataSize);
            while (index < list.size()) {
                // Untagged fixed32 write, shared by the float and sfixed32 lists.
                this.output.RemoteActionCompatParcelizer(list.get(index).intValue());
                index++;
            }
        } else {
            while (index < list.size()) {
                this.output.valueOf(fieldNumber, list.get(index).intValue());
                index++;
            }
        }
    }

    @Override
    public final void writeInt64List(int fieldNumber, List<Long> list, boolean packed) throws IOException {
        int index = 0;
        if (packed) {
            this.output.onTransact(fieldNumber, 2);
            int dataSize = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                // Unlike in the fixed-width lists, each element's size call receives its value.
                dataSize += CodedOutputStream.valueOf(list.get(sizeIndex).longValue());
            }
            this.output.IconCompatParcelizer(dataSize);
            while (index < list.size()) {
                // Untagged write shared with writeUInt64List and, after zigzag, with
                // writeSInt64List.
                this.output.ICustomTabsCallbackStub(list.get(index).longValue());
                index++;
            }
        } else {
            while (index < list.size()) {
                this.output.values(fieldNumber, list.get(index).longValue());
                index++;
            }
        }
    }

    /**
     * Matches writeInt64List except for the size call in the first pass.
     */
    @Override
    public final void writeUInt64List(int fieldNumber, List<Long> list, boolean packed) throws IOException {
        int index = 0;
        if (packed) {
            this.output.onTransact(fieldNumber, 2);
            int dataSize = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutputStream.asInterface(list.get(sizeIndex).longValue());
            }
            this.output.IconCompatParcelizer(dataSize);
            while (index < list.size()) {
                this.output.ICustomTabsCallbackStub(list.get(index).longValue());
                index++;
            }
        } else {
            while (index < list.size()) {
                this.output.values(fieldNumber, list.get(index).longValue());
                index++;
            }
        }
    }

    @Override
    public final void writeFixed64List(int fieldNumber, List<Long> list, boolean packed) throws IOException {
        int index = 0;
        if (packed) {
            this.output.onTransact(fieldNumber, 2);
            int dataSize = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                Long element = list.get(sizeIndex);
                // Fixed width again: the size call takes no element, so the total is the width
                // times list.size().
                dataSize += CodedOutputStream.asInterface();
            }
            this.output.IconCompatParcelizer(dataSize);
            while (index < list.size()) {
                // Untagged 64-bit write shared with the double and sfixed64 lists.
                this.output.asBinder(list.get(index).longValue());
                index++;
            }
        } else {
            while (index < list.size()) {
                this.output.valueOf(fieldNumber, list.get(index).longValue());
                index++;
            }
        }
    }

    @Override
    public final void writeFloatList(int fieldNumber, List<Float> list, boolean packed) throws IOException {
        int index = 0;
        if (packed) {
            this.output.onTransact(fieldNumber, 2);
            int dataSize = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                Float element = list.get(sizeIndex);
                dataSize += CodedOutputStream.onTransact();
            }
            this.output.IconCompatParcelizer(dataSize);
            while (index < list.size()) {
                // Raw bits keep NaN payloads, as in writeFloat; the packed and unpacked branches
                // use the same conversion.
                this.output.RemoteActionCompatParcelizer(Float.floatToRawIntBits(list.get(index).floatValue()));
                index++;
            }
        } else {
            while (index < list.size()) {
                this.output.valueOf(fieldNumber, Float.floatToRawIntBits(list.get(index).floatValue()));
                index++;
            }
        }
    }

    @Override
    public final void writeDoubleList(int fieldNumber, List<Double> list, boolean packed) throws IOException {
        int index = 0;
        if (packed) {
            this.output.onTransact(fieldNumber, 2);
            int dataSize = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                Double element = list.get(sizeIndex);
                dataSize += CodedOutputStream.ICustomTabsCallbackStub();
            }
            this.output.IconCompatParcelizer(dataSize);
            while (index < list.size()) {
                // Same raw-bit conversion as writeDouble.
                this.output.asBinder(Double.doubleToRawLongBits(list.get(index).doubleValue()));
                index++;
            }
        } else {
            while (index < list.size()) {
                this.output.valueOf(fieldNumber, Double.doubleToRawLongBits(list.get(index).doubleValue()));
                index++;
            }
        }
    }

    /**
     * Uses the same tagged and untagged writes as writeInt32List, but the first pass sizes each
     * element with values(int) instead.
     */
    @Override
    public final void writeEnumList(int fieldNumber, List<Integer> list, boolean packed) throws IOException {
        int index = 0;
        if (packed) {
            this.output.onTransact(fieldNumber, 2);
            int dataSize = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutputStream.values(list.get(sizeIndex).intValue());
            }
            this.output.IconCompatParcelizer(dataSize);
            while (index < list.size()) {
                this.output.read(list.get(index).intValue());
                index++;
            }
        } else {
            while (index < list.size()) {
                this.output.IPostMessageServiceStub(fieldNumber, list.get(index).intValue());
                index++;
            }
        }
    }

    @Override
    public final void writeBoolList(int fieldNumber, List<Boolean> list, boolean packed) throws IOException {
        int index = 0;
        if (packed) {
            this.output.onTransact(fieldNumber, 2);
            int dataSize = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                Boolean element = list.get(sizeIndex);
                dataSize += CodedOutputStream.asBinder();
            }
            this.output.IconCompatParcelizer(dataSize);
            while (index < list.size()) {
                // Each packed bool is a single byte, 1 for true and 0 for false, which is why the
                // size call needs no element.
                this.output.values((byte) (list.get(index).booleanValue() ? 1 : 0));
                index++;
            }
        } else {
            while (index < list.size()) {
                this.output.values(fieldNumber, list.get(index).booleanValue());
                index++;
            }
        }
    }

    @Override
    public final void writeStringList(int fieldNumber, List<String> list) throws IOException {
        int index = 0;
        if (list instanceof RawStringList) {
            // elements may still be held as raw bytes instead of strings
            RawStringList rawList = (RawStringList) list;
            while (index < list.size()) {
                Object raw = rawList.getRaw(index);
                // Strings take the writeString call. Any other element is cast to ByteBlock and
                // written as writeBytes would write it, so an element of a third type throws
                // ClassCastException.
                if (raw instanceof String) {
                    this.output.ICustomTabsCallbackStub(fieldNumber, (String) raw);
                } else {
                    this.output.valueOf(fieldNumber, (ByteBlock) raw);
                }
                index++;
            }
            // Returning here keeps the generic loop below from writing every element a second
            // time.
            return;
        }
        // Other lists are read through get, with each element written by the writeString call.
        while (index < list.size()) {
            this.output.ICustomTabsCallbackStub(fieldNumber, list.get(index));
            index++;
        }
    }

    /**
     * Bytes have no packed form: every element is tagged separately, and an empty list writes
     * nothing.
     */
    @Override
    public final void writeBytesList(int fieldNumber, List<ByteBlock> list) throws IOException {
        for (int index = 0; index < list.size(); index++) {
            this.output.valueOf(fieldNumber, list.get(index));
        }
    }

    @Override
    public final void writeUInt32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException {
        int index = 0;
        if (packed) {
            this.output.onTransact(fieldNumber, 2);
            int dataSize = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutputStream.write(list.get(sizeIndex).intValue());
            }
            this.output.IconCompatParcelizer(dataSize);
            while (index < list.size()) {
                CodedOutputStream codedOutputStream = this.output;
                int intValue = list.get(index).intValue();
                // The untagged value uses IconCompatParcelizer, the same call that writes every
                // packed byte total.
                codedOutputStream.IconCompatParcelizer(intValue);
                index++;
            }
        } else {
            for (int position = 0; position < list.size(); position++) {
                CodedOutputStream codedOutputStream2 = this.output;
                int intValue2 = list.get(position).intValue();
                codedOutputStream2.ICustomTabsServiceStub(fieldNumber, intValue2);
            }
        }
    }

    /**
     * Uses the same element writes as writeFixed32List; only the no-argument size call in the
     * first pass differs.
     */
    @Override
    public final void writeSFixed32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException {
        int index = 0;
        if (packed) {
            this.output.onTransact(fieldNumber, 2);
            int dataSize = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                Integer element = list.get(sizeIndex);
                dataSize += CodedOutputStream.ITrustedWebActivityCallbackStub();
            }
            this.output.IconCompatParcelizer(dataSize);
            while (index < list.size()) {
                this.output.RemoteActionCompatParcelizer(list.get(index).intValue());
                index++;
            }
        } else {
            while (index < list.size()) {
                this.output.valueOf(fieldNumber, list.get(index).intValue());
                index++;
            }
        }
    }

    /**
     * Uses the same element writes as writeFixed64List, with its own no-argument size call.
     */
    @Override
    public final void writeSFixed64List(int fieldNumber, List<Long> list, boolean packed) throws IOException {
        int index = 0;
        if (packed) {
            this.output.onTransact(fieldNumber, 2);
            int dataSize = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                Long element = list.get(sizeIndex);
                dataSize += CodedOutputStream.ICustomTabsServiceStub();
            }
            this.output.IconCompatParcelizer(dataSize);
            while (index < list.size()) {
                this.output.asBinder(list.get(index).longValue());
                index++;
            }
        } else {
            while (index < list.size()) {
                this.output.valueOf(fieldNumber, list.get(index).longValue());
                index++;
            }
        }
    }

    @Override
    public final void writeSInt32List(int fieldNumber, List<Integer> list, boolean packed) throws IOException {
        int index = 0;
        if (packed) {
            this.output.onTransact(fieldNumber, 2);
            int dataSize = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                // The size call receives the plain value while both loops write the zigzag form
                // (for example, -1 is written as 1), so the size function must account for that
                // mapping.
                dataSize += CodedOutputStream.ITrustedWebActivityServiceStub(list.get(sizeIndex).intValue());
            }
            this.output.IconCompatParcelizer(dataSize);
            while (index < list.size()) {
                CodedOutputStream codedOutputStream = this.output;
                int intValue = list.get(index).intValue();
                codedOutputStream.IconCompatParcelizer((intValue >> 31) ^ (intValue << 1));
                index++;
            }
        } else {
            for (int position = 0; position < list.size(); position++) {
                CodedOutputStream codedOutputStream2 = this.output;
                int intValue2 = list.get(position).intValue();
                codedOutputStream2.ICustomTabsServiceStub(fieldNumber, (intValue2 >> 31) ^ (intValue2 << 1));
            }
        }
    }

    @Override
    public final void writeSInt64List(int fieldNumber, List<Long> list, boolean packed) throws IOException {
        int index = 0;
        if (packed) {
            this.output.onTransact(fieldNumber, 2);
            int dataSize = 0;
            for (int sizeIndex = 0; sizeIndex < list.size(); sizeIndex++) {
                dataSize += CodedOutputStream.values(list.get(sizeIndex).longValue());
            }
            this.output.IconCompatParcelizer(dataSize);
            while (index < list.size()) {
                CodedOutputStream codedOutputStream = this.output;
                long longValue = list.get(index).longValue();
                // Zigzag as in writeSInt64, so -1 is written as 1 and 1 as 2.
                codedOutputStream.ICustomTabsCallbackStub((longValue >> 63) ^ (longValue << 1));
                index++;
            }
        } else {
            for (int position = 0; position < list.size(); position++) {
                CodedOutputStream codedOutputStream2 = this.output;
                long longValue2 = list.get(position).longValue();
                codedOutputStream2.values(fieldNumber, (longValue2 >> 63) ^ (longValue2 << 1));
            }
        }
    }

    /**
     * Each element is cast to ProtoMessage and tagged separately with the shared schema. A
     * wrong-typed element throws ClassCastException after the earlier elements are already
     * written.
     */
    @Override
    public final void writeMessageList(int fieldNumber, List<?> list, ProtoSchema schema) throws IOException {
        for (int index = 0; index < list.size(); index++) {
            this.output.asBinder(fieldNumber, (ProtoMessage) list.get(index), schema);
        }
    }

    /**
     * Delegates per element, so each group gets its own opening and closing tags and the same
     * cast-before-write order as writeGroup.
     */
    @Override
    public final void writeGroupList(int fieldNumber, List<?> list, ProtoSchema schema) throws IOException {
        for (int index = 0; index < list.size(); index++) {
            writeGroup(fieldNumber, list.get(index), schema);
        }
    }

    /**
     * Each entry becomes its own tagged record in the map's iteration order, so the output order
     * follows the map implementation; an empty map writes nothing.
     */
    @Override
    public final <K, V> void writeMap(int fieldNumber, MapEntryCodec.Metadata<K, V> metadata, Map<K, V> map) throws IOException {
        boolean streamFlag = this.output.valueOf;
        for (Map.Entry<K, V> entry : map.entrySet()) {
            // each entry is a length-delimited record: key as field 1, value as field 2
            this.output.onTransact(fieldNumber, 2);
            CodedOutputStream codedOutputStream = this.output;
            K key = entry.getKey();
            V value = entry.getValue();
            // Key and value are sized as fields 1 and 2 before either is written, because their
            // combined total has to precede them.
            int keySize = FieldSet.computeElementSize(metadata.keyType, 1, key);
            WireFormatInfo.FieldType valueType = metadata.valueType;
            codedOutputStream.IconCompatParcelizer(keySize + FieldSet.computeElementSize(null, 2, value));
            CodedOutputStream codedOutputStream2 = this.output;
            K key2 = entry.getKey();
            V value2 = entry.getValue();
            // Writes the key, then the value, with the same field numbers used for sizing, so the
            // written bytes match the total above.
            FieldSet.writeElement(codedOutputStream2, metadata.keyType, 1, key2);
            FieldSet.writeElement(codedOutputStream2, metadata.valueType, 2, value2);
        }
    }
}
