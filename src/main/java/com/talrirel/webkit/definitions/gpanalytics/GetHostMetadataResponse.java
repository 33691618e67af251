package com.talrirel.webkit.definitions.gpanalytics;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code GetHostMetadataResponse}: only the fields that the code reads and sets.
 */
public final class GetHostMetadataResponse extends GeneratedMessageLite<GetHostMetadataResponse, GetHostMetadataResponse.Builder> {
    private static final GetHostMetadataResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetHostMetadataResponse> PARSER;
    public static final int USER_IDENTIFIER_FIELD_NUMBER = 1;
    private String userIdentifier_;

    private GetHostMetadataResponse() {
        this.userIdentifier_ = "";
    }

    public String getUserIdentifier() {
        return this.userIdentifier_;
    }

    private void setUserIdentifier(String value) {
        value.getClass();
        this.userIdentifier_ = value;
    }

    public static GetHostMetadataResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetHostMetadataResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetHostMetadataResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"userIdentifier_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetHostMetadataResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetHostMetadataResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GetHostMetadataResponse defaultInstance = new GetHostMetadataResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetHostMetadataResponse.class, defaultInstance);
    }

    public static GetHostMetadataResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetHostMetadataResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetHostMetadataResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getUserIdentifier() {
            return this.instance.getUserIdentifier();
        }

        public Builder setUserIdentifier(String value) {
            copyOnWrite();
            this.instance.setUserIdentifier(value);
            return this;
        }
    }
}
