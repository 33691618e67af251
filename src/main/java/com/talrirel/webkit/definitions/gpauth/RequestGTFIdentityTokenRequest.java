package com.talrirel.webkit.definitions.gpauth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code RequestGTFIdentityTokenRequest}: only the fields that the code reads and sets.
 */
public final class RequestGTFIdentityTokenRequest extends GeneratedMessageLite<RequestGTFIdentityTokenRequest, RequestGTFIdentityTokenRequest.Builder> {
    private static final RequestGTFIdentityTokenRequest DEFAULT_INSTANCE;
    private static volatile Parser<RequestGTFIdentityTokenRequest> PARSER;
    public static final int METADATA_FIELD_NUMBER = 1;
    private com.google.protobuf.Struct metadata_;

    private RequestGTFIdentityTokenRequest() {
    }

    public boolean hasMetadata() {
        return this.metadata_ != null;
    }

    public com.google.protobuf.Struct getMetadata() {
        return this.metadata_ == null ? com.google.protobuf.Struct.getDefaultInstance() : this.metadata_;
    }

    private void setMetadata(com.google.protobuf.Struct value) {
        value.getClass();
        this.metadata_ = value;
    }

    public static RequestGTFIdentityTokenRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RequestGTFIdentityTokenRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RequestGTFIdentityTokenRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0009", new Object[]{"metadata_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RequestGTFIdentityTokenRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestGTFIdentityTokenRequest.class) {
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
        RequestGTFIdentityTokenRequest defaultInstance = new RequestGTFIdentityTokenRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RequestGTFIdentityTokenRequest.class, defaultInstance);
    }

    public static RequestGTFIdentityTokenRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RequestGTFIdentityTokenRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RequestGTFIdentityTokenRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public com.google.protobuf.Struct getMetadata() {
            return this.instance.getMetadata();
        }

        public Builder setMetadata(com.google.protobuf.Struct value) {
            copyOnWrite();
            this.instance.setMetadata(value);
            return this;
        }
    }
}
