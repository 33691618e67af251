/*
 * Maps the UnknownFieldsHandler operations onto UnknownFields. Each put method stores a value
 * under a tag built from the field number and a protobuf wire type. The other methods read,
 * replace, freeze, merge, measure and write a message's field set. Messages share the default
 * instance until the first mutable access, when getMutableFields puts a fresh instance on the
 * message. Merging appends the source's tags and values after the target's, in the same order.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

import java.io.IOException;

final class UnknownFieldSchema extends UnknownFieldsHandler {

  /**
   * Wire type 0 is the protobuf varint encoding.
   */
  @Override
  final void putVarint(Object message, int fieldNumber, long value) {
    ((UnknownFields) message).storeField(WireTags.makeTag(fieldNumber, 0), Long.valueOf(value));
  }

  /**
   * Wire type 5 is the protobuf fixed 32-bit encoding.
   */
  @Override
  final void putFixed32(Object message, int fieldNumber, int value) {
    ((UnknownFields) message).storeField(WireTags.makeTag(fieldNumber, 5), Integer.valueOf(value));
  }

  /**
   * Wire type 1 is the protobuf fixed 64-bit encoding.
   */
  @Override
  final void putFixed64(Object message, int fieldNumber, long value) {
    ((UnknownFields) message).storeField(WireTags.makeTag(fieldNumber, 1), Long.valueOf(value));
  }

  /**
   * Wire type 2 is the protobuf length-delimited encoding.
   */
  @Override
  final void putBytes(Object message, int fieldNumber, ByteSequence value) {
    ((UnknownFields) message).storeField(WireTags.makeTag(fieldNumber, 2), value);
  }

  /**
   * Wire type 3 is the protobuf start-group marker, and the nested group's own UnknownFields is
   * stored as the value.
   */
  @Override
  final void putGroup(Object message, int fieldNumber, Object group) {
    UnknownFields unknownFields = (UnknownFields) message;
    UnknownFields groupFields = (UnknownFields) group;
    unknownFields.storeField(WireTags.makeTag(fieldNumber, 3), groupFields);
  }

  @Override
  final Object toImmutable(Object fields) {
    UnknownFields unknownFields = (UnknownFields) fields;
    // The flag is cleared in place, and the same object is returned.
    unknownFields.isMutable = false;
    return unknownFields;
  }

  @Override
  final Object getFields(Object message) {
    // Returns the message's own instance, which may be the shared default.
    return ((GeneratedMessageBase) message).unknownFields;
  }

  @Override
  final Object getMutableFields(Object message) {
    GeneratedMessageBase generatedMessage = (GeneratedMessageBase) message;
    UnknownFields unknownFields = generatedMessage.unknownFields;
    // The default instance is shared by all messages, so it is replaced before any write.
    if (unknownFields == UnknownFields.getDefaultInstance()) {
      unknownFields = UnknownFields.newInstance();
      generatedMessage.unknownFields = unknownFields;
    }
    return unknownFields;
  }

  @Override
  final void setToMessage(Object message, Object fields) {
    UnknownFields unknownFields = (UnknownFields) fields;
    ((GeneratedMessageBase) message).unknownFields = unknownFields;
  }

  @Override
  final void setToBuilder(Object builder, Object unknownFields) {
    UnknownFields unknownFields2 = (UnknownFields) unknownFields;
    ((GeneratedMessageBase) builder).unknownFields = unknownFields2;
  }

  @Override
  final void setImmutable(Object message) {
    ((GeneratedMessageBase) message).unknownFields.isMutable = false;
  }

  @Override
  final void writeTo(Object message, FieldWriter objectEncoder) throws IOException {
    ((UnknownFields) message).writeTo(objectEncoder);
  }

  @Override
  final void writeFieldsTo(Object message, FieldWriter objectEncoder) throws IOException {
    UnknownFields fields = (UnknownFields) message;
    // Descending order writes the entries last to first, so three entries go out as indices 2, 1,
    // 0.
    if (objectEncoder.fieldOrder() == FieldWriter.FieldOrder.DESCENDING) {
      for (int i = fields.count - 1; i >= 0; --i) {
        objectEncoder.writeItem(WireTags.fieldNumberOf(fields.tags[i]), fields.objects[i]);
      }
    } else {
      for (int i = 0; i < fields.count; ++i) {
        objectEncoder.writeItem(WireTags.fieldNumberOf(fields.tags[i]), fields.objects[i]);
      }
    }
  }

  @Override
  final Object newInstance() {
    return UnknownFields.newInstance();
  }

  @Override
  final Object mergeFrom(Object message, Object other) {
    UnknownFields unknownFields = (UnknownFields) message;
    UnknownFields source = (UnknownFields) other;
    // An empty source leaves the target as it is.
    if (UnknownFields.getDefaultInstance().equals(source)) {
      return unknownFields;
    }
    if (UnknownFields.getDefaultInstance().equals(unknownFields)) {
      // A default target is not changed; instead, a new mutable instance holding both sets is
      // returned.
      return UnknownFields.mutableCopyOf(unknownFields, source);
    }
    if (source.equals(UnknownFields.getDefaultInstance())) {
      return unknownFields;
    }
    // A frozen target cannot take appended entries and throws instead.
    if (!unknownFields.isMutable) {
      throw new UnsupportedOperationException();
    }
    // For example, 2 existing entries plus 3 from the source gives 5, and the source's entries
    // land at indices 2 to 4.
    int newCapacity = unknownFields.count + source.count;
    unknownFields.ensureCapacity(newCapacity);
    System.arraycopy(source.tags, 0, unknownFields.tags, unknownFields.count, source.count);
    System.arraycopy(source.objects, 0, unknownFields.objects, unknownFields.count, source.count);
    unknownFields.count = newCapacity;
    return unknownFields;
  }

  @Override
  final int getSerializedSize(Object message) {
    UnknownFields fields = (UnknownFields) message;
    // -1 marks a size that has not been computed yet.
    int size = fields.memoizedSerializedSize;
    // The size is computed once and cached in memoizedSerializedSize for later calls.
    if (size == -1) {
      size = 0;
      for (int i = 0; i < fields.count; ++i) {
        int tag = fields.tags[i];
        int fieldNumber = WireTags.fieldNumberOf(tag);
        ByteSequence value = (ByteSequence) fields.objects[i];
        size += CodedOutputStream.asInterface(fieldNumber, value);
      }
      fields.memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  final int getCount(Object message) {
    // Returns the serialized byte size computed by UnknownFields itself.
    return ((UnknownFields) message).getSerializedSize();
  }

}
