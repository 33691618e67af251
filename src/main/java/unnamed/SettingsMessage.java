/*
 * Defines a protobuf-lite style message with an int version as field 1 and a ParamsMessage params
 * as field 2. LiteMessageBase drives creation, building and parsing by calling invokeOperation. A
 * single DEFAULT_INSTANCE, registered at class load, serves as the template for builders and the
 * parser. A Builder mutates its wrapped instance only after prepareForWrite, and parseFrom reads a
 * message from a ByteInput through the base parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class SettingsMessage extends LiteMessageBase<SettingsMessage, SettingsMessage.Builder> implements MessageAccessor {
    /**
     * Must be created before the static block at the end runs, since that block registers it;
     * static initializers run in textual order.
     */
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * volatile so that the parser built lazily in invokeOperation is seen fully by other threads.
     */
    private static volatile MessageParser<SettingsMessage> PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    public ParamsMessage params_;
    public int version_;

    public static final class Builder extends LiteMessageBase.BuilderBase implements MessageAccessor {
        @Override
        public final ProtoMessage buildMessage() {
            return super.doBuild();
        }

        @Override
        public final AbstractMessageBase.AbstractBuilder copyBuilder() {
            return super.cloneBuilder();
        }

        @Override
        public final ProtoMessage buildPartialMessage() {
            return super.doBuildPartial();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return super.cloneBuilder();
        }

        @Override
        public final ProtoMessage defaultMessage() {
            return super.getDefaultMessage();
        }

        private Builder() {
            super(SettingsMessage.DEFAULT_INSTANCE);
        }

        /**
         * Package-private entry used by invokeOperation for NEW_BUILDER; the byte argument is
         * ignored.
         */
        Builder(byte b) {
            this();
        }

        /**
         * Resets version_ only; params_ keeps whatever was set.
         */
        public final Builder clear() {
            prepareForWrite();
            ((SettingsMessage) this.instance).version_ = 0;
            return this;
        }

        public final Builder setParams(ParamsMessage params) {
            prepareForWrite();
            ((SettingsMessage) this.instance).params_ = params;
            return this;
        }
    }

    private SettingsMessage() {
    }

    @Override
    public final ProtoMessage.Builder toMessageBuilder() {
        return super.builderCopy();
    }

    @Override
    public final ProtoMessage defaultMessage() {
        return super.getDefaultInstance();
    }

    @Override
    public final ProtoMessage.Builder newMessageBuilder() {
        return super.emptyBuilder();
    }

    public static SettingsMessage parseFrom(ByteInput input, ParseRegistry registry) throws InvalidProtocolBufferException {
        return (SettingsMessage) LiteMessageBase.parseMessage(DEFAULT_INSTANCE, input, registry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object invokeOperation(LiteMessageBase.Operation operation) {
        MessageParser parser;
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingsMessage();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order: version_, then params_.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is read once without a lock, and only when it is
                // null is it rechecked under the class lock. At most one parser is created, and
                // all callers share it.
                MessageParser currentParser = PARSER;
                if (currentParser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessageBase.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    currentParser = parser;
                }
                return currentParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized; the matching set operation stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        LiteMessageBase.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }
}
