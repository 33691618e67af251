package com.talrirel.webkit.definitions.gpauth;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code IsGoIDContainerTokenExistResponse}: only the fields that the code reads and sets.
 */
public final class IsGoIDContainerTokenExistResponse extends GeneratedMessageLite<IsGoIDContainerTokenExistResponse, IsGoIDContainerTokenExistResponse.Builder> {
    private static final IsGoIDContainerTokenExistResponse DEFAULT_INSTANCE;
    private static volatile Parser<IsGoIDContainerTokenExistResponse> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    private boolean value_;

    private IsGoIDContainerTokenExistResponse() {
    }

    public boolean getValue() {
        return this.value_;
    }

    private void setValue(boolean value) {
        this.value_ = value;
    }

    public static IsGoIDContainerTokenExistResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IsGoIDContainerTokenExistResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new IsGoIDContainerTokenExistResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IsGoIDContainerTokenExistResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (IsGoIDContainerTokenExistResponse.class) {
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
        IsGoIDContainerTokenExistResponse defaultInstance = new IsGoIDContainerTokenExistResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IsGoIDContainerTokenExistResponse.class, defaultInstance);
    }

    public static IsGoIDContainerTokenExistResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<IsGoIDContainerTokenExistResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IsGoIDContainerTokenExistResponse, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean getValue() {
            return this.instance.getValue();
        }

        public Builder setValue(boolean value) {
            copyOnWrite();
            this.instance.setValue(value);
            return this;
        }
    }
}
