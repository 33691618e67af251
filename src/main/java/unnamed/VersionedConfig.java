/*
 * Protobuf-lite message holding an int version (field 1) and a ConfigParams params (field 2). A
 * static initializer creates the shared default instance and registers it with LiteMessage;
 * parsing, new builders and schema info all start from it. dispatch answers LiteMessage's generic
 * requests by operation, and Builder edits its instance through setters that call ensureMutable
 * first.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedConfig extends LiteMessage<VersionedConfig, VersionedConfig.Builder> implements MessageView {
    private static final VersionedConfig DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Created lazily on the first GET_PARSER request; volatile so the double-checked locking in
     * dispatch publishes it fully.
     */
    private static volatile MessageParser<VersionedConfig> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    public ConfigParams params_;
    public int version_;

    /**
     * Instances come only from the static initializer and the NEW_MUTABLE_INSTANCE operation.
     */
    private VersionedConfig() {
    }

    @Override
    public final Message.Builder newMessageBuilder() {
        return super.builderForType();
    }

    @Override
    public final Message defaultMessage() {
        return super.defaultInstance();
    }

    @Override
    public final Message.Builder currentMessageBuilder() {
        return super.currentBuilder();
    }

    /**
     * Parses using the default instance's schema, throwing InvalidProtocolBufferException on
     * malformed bytes.
     */
    public static VersionedConfig parseFrom(ByteSource byteSource, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return LiteMessage.parseMessage(DEFAULT_INSTANCE, byteSource, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(LiteMessage.Operation operation) {
        switch (operation) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedConfig();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, version_ then params_.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile field once, then rechecks under the class lock so only one
                // parser is ever built.
                MessageParser<VersionedConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so the matching SET operation has
                // nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after PARSER's initializer and before any builder can exist, since Builder starts
        // from DEFAULT_INSTANCE.
        VersionedConfig versionedConfig = new VersionedConfig();
        DEFAULT_INSTANCE = versionedConfig;
        LiteMessage.registerDefault(VersionedConfig.class, versionedConfig);
    }

    public static final class Builder extends LiteMessage.Builder implements MessageView {
        @Override
        public final Message buildMessage() {
            return super.build();
        }

        @Override
        public final BaseMessage.Builder copyBuilder() {
            return super.copy();
        }

        @Override
        public final Message buildMessagePartial() {
            return super.buildPartial();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return super.copy();
        }

        @Override
        public final Message defaultMessage() {
            return super.defaultInstanceForBuilder();
        }

        /**
         * Package-level constructor that lets dispatch's NEW_BUILDER case reach the private one;
         * the byte is ignored.
         */
        Builder(byte b) {
            this();
        }

        private Builder() {
            super(VersionedConfig.DEFAULT_INSTANCE);
        }

        /**
         * Resets version to 0, the protobuf default for an int field.
         */
        public final Builder clearVersion() {
            ensureMutable();
            ((VersionedConfig) this.instance).version_ = 0;
            return this;
        }

        /**
         * Stores the given params reference without a null check.
         */
        public final Builder setParams(ConfigParams params) {
            ensureMutable();
            ((VersionedConfig) this.instance).params_ = params;
            return this;
        }
    }
}
