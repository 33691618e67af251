/*
 * A protocol buffer lite message with an int version (field 1) and a byte-sequence key value
 * (field 3). A shared DEFAULT_INSTANCE, registered in the static block, serves as the template for
 * parsing and for new builders. runOperation answers the message runtime's requests for new
 * instances, builders, schema info, the default instance and the parser. Builder calls
 * ensureMutable before each change to the instance it wraps.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyValue extends LiteMessage<VersionedKeyValue, VersionedKeyValue.Builder> implements VersionedKeyValueOrBuilder {
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile MessageParser<VersionedKeyValue> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    public int version_;
    /**
     * Starts as ByteSequence.EMPTY rather than null, so an unset key value reads as empty.
     */
    public ByteSequence keyValue_ = ByteSequence.EMPTY;

    static {
        VersionedKeyValue versionedKeyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = versionedKeyValue;
        LiteMessage.registerDefaultInstance(VersionedKeyValue.class, versionedKeyValue);
    }

    @Override
    public final ProtoMessage.MessageBuilder newBuilderForType() {
        return super.createNewBuilder();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return super.defaultInstanceForType();
    }

    @Override
    public final ProtoMessage.MessageBuilder toBuilder() {
        return super.createBuilderCopy();
    }

    private VersionedKeyValue() {
    }

    /**
     * DEFAULT_INSTANCE serves as the type template; malformed input throws
     * InvalidProtocolBufferException.
     */
    public static VersionedKeyValue parseFrom(ByteSequence keyValue, ExtensionLookup extensions) throws InvalidProtocolBufferException {
        return LiteMessage.parseFrom(DEFAULT_INSTANCE, keyValue, extensions);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Sets version back to 0, the int default; Builder.clearVersion is the caller.
     */
    static void resetVersion(VersionedKeyValue message) {
        message.version_ = 0;
    }

    @Override
    public final Object runOperation(LiteMessage.Operation operation) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedKeyValue();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // These strings name the fields declared above, so renaming version_ or keyValue_
                // means updating them too.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile, so the first caller creates the
                // parser under the class lock, and later callers read it without taking the lock.
                MessageParser<VersionedKeyValue> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized as byte 1, so the matching set request has nothing to
                // store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends LiteMessage.BaseBuilder<VersionedKeyValue, Builder> implements VersionedKeyValueOrBuilder {
        /**
         * The byte parameter only lets runOperation reach the private constructor.
         */
        Builder(byte b) {
            this();
        }

        @Override
        public final ProtoMessage build() {
            return super.buildMessage();
        }

        @Override
        public final AbstractProtoMessage.AbstractBuilder duplicate() {
            return super.copy();
        }

        @Override
        public final ProtoMessage buildPartial() {
            return super.buildPartialMessage();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return super.copy();
        }

        @Override
        public final ProtoMessage getDefaultInstanceForType() {
            return super.defaultMessage();
        }

        private Builder() {
            // Every builder starts from the shared default message.
            super(VersionedKeyValue.DEFAULT_INSTANCE);
        }

        public final Builder clearVersion() {
            // ensureMutable runs before the write, so the change lands on an instance the builder
            // may modify.
            ensureMutable();
            VersionedKeyValue.resetVersion((VersionedKeyValue) this.instance);
            return this;
        }

        public final Builder setKeyValue(ByteSequence keyValue) {
            // Stores the given sequence as is; the builder's own code adds no null check.
            ensureMutable();
            ((VersionedKeyValue) this.instance).keyValue_ = keyValue;
            return this;
        }
    }
}
