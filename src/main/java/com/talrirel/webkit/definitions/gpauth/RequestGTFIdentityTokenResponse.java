package com.talrirel.webkit.definitions.gpauth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code RequestGTFIdentityTokenResponse}: only the fields that the code reads and sets.
 */
public final class RequestGTFIdentityTokenResponse extends GeneratedMessageLite<RequestGTFIdentityTokenResponse, RequestGTFIdentityTokenResponse.Builder> {
    private static final RequestGTFIdentityTokenResponse DEFAULT_INSTANCE;
    private static volatile Parser<RequestGTFIdentityTokenResponse> PARSER;
    public static final int TOKEN_FIELD_NUMBER = 1;
    private String token_;

    private RequestGTFIdentityTokenResponse() {
        this.token_ = "";
    }

    public String getToken() {
        return this.token_;
    }

    private void setToken(String value) {
        value.getClass();
        this.token_ = value;
    }

    public static RequestGTFIdentityTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RequestGTFIdentityTokenResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RequestGTFIdentityTokenResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"token_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RequestGTFIdentityTokenResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestGTFIdentityTokenResponse.class) {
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
        RequestGTFIdentityTokenResponse defaultInstance = new RequestGTFIdentityTokenResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RequestGTFIdentityTokenResponse.class, defaultInstance);
    }

    public static RequestGTFIdentityTokenResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RequestGTFIdentityTokenResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RequestGTFIdentityTokenResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getToken() {
            return this.instance.getToken();
        }

        public Builder setToken(String value) {
            copyOnWrite();
            this.instance.setToken(value);
            return this;
        }
    }
}
