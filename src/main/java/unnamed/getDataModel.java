/*
 * A protobuf-lite message holding an int version (field 1) and a ByteString key value (field 3).
 * parseFrom decodes bytes through the shared default instance. The runtime reaches the message
 * through values(MethodToInvoke), which hands out new instances, builders, message info and a
 * lazily built parser. Builder setters write straight into the builder's held message.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class getDataModel extends GeneratedMessageLite<getDataModel, getDataModel.Builder> implements dismissPopup {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Volatile so the double-checked lazy creation in values() publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<getDataModel> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Declared before the static block, since static initializers run in textual order and
     * registration would otherwise receive null.
     */
    private static final getDataModel DEFAULT_INSTANCE = new getDataModel();
    public int version_;
    /**
     * Starts as the empty ByteString rather than null, so an unset key value reads as zero bytes.
     */
    public ByteString keyValue_ = ByteString.EMPTY;

    private getDataModel() {
    }

    public static getDataModel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.AudioAttributesImplApi26Parcelizer();
    }

    // Answers the protobuf runtime's requests for instances, builders, message info and the parser.
    @Override
    public final Object values(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            default:
                throw new UnsupportedOperationException();
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1, so the runtime treats every instance as initialized without
                // checking fields.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new getDataModel();
            case NEW_BUILDER:
                return new Builder((byte) 0);
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    // Rechecks under the class lock so threads racing on first use create only one
                    // parser.
                    synchronized (getDataModel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    @Override
    public final MessageLite valueOf() {return super.IconCompatParcelizer();}

    @Override
    public final MessageLite.Builder values() {return super.AudioAttributesCompatParcelizer();}
    @Override
    public final MessageLite.Builder ICustomTabsCallbackStub() {return super.onConnected();}


    static {
        GeneratedMessageLite.registerDefaultInstance(getDataModel.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements dismissPopup {
        @Override
        public final MessageLite ICustomTabsCallbackStub() {return super.ICustomTabsServiceStub();}
        @Override
        public final AbstractMessageLite.Builder asBinder() {return super.onTransact();}
        @Override
        public final MessageLite asInterface() {return super.IPostMessageServiceStub();}
        @Override
        public final Object clone() throws CloneNotSupportedException {return super.onTransact();}
        @Override
        public final MessageLite valueOf() {return super.IEngagementSignalsCallbackStub();}

        /**
         * Each builder starts from the shared default instance.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Package-visible path to the private constructor for values(); the byte argument is
         * ignored.
         */
        Builder(byte b) {
            this();
        }

        public final Builder clearVersion() {
            // Called before every field write in this builder, as setKeyValue also does.
            ITrustedWebActivityCallbackStub();
            ((getDataModel) values_2).version_ = 0;
            return this;
        }

        public final Builder setKeyValue(ByteString value) {
            ITrustedWebActivityCallbackStub();
            ((getDataModel) values_2).keyValue_ = value;
            return this;
        }
    }
}
