package com.dortelix.clickstream.products.common;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Protobuf type {@code Error}: only the fields that the code reads and sets.
 */
public final class Error extends GeneratedMessageLite<Error, Error.Builder> {
    private static final Error DEFAULT_INSTANCE;
    private static volatile Parser<Error> PARSER;
    public static final int CODE_FIELD_NUMBER = 1;
    private String code_;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private String message_;
    public static final int TITLE_FIELD_NUMBER = 3;
    private String title_;
    public static final int HTTP_ERROR_CODE_FIELD_NUMBER = 4;
    private String httpErrorCode_;
    public static final int GOPAY_ERROR_CODE_FIELD_NUMBER = 5;
    private String gopayErrorCode_;
    public static final int FAILURE_TYPE_FIELD_NUMBER = 6;
    private String failureType_;
    public static final int TYPE_FIELD_NUMBER = 7;
    private String type_;

    private Error() {
        this.code_ = "";
        this.message_ = "";
        this.title_ = "";
        this.httpErrorCode_ = "";
        this.gopayErrorCode_ = "";
        this.failureType_ = "";
        this.type_ = "";
    }

    public String getCode() {
        return this.code_;
    }

    private void setCode(String value) {
        value.getClass();
        this.code_ = value;
    }

    public String getMessage() {
        return this.message_;
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    public String getTitle() {
        return this.title_;
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    public String getHttpErrorCode() {
        return this.httpErrorCode_;
    }

    private void setHttpErrorCode(String value) {
        value.getClass();
        this.httpErrorCode_ = value;
    }

    public String getGopayErrorCode() {
        return this.gopayErrorCode_;
    }

    private void setGopayErrorCode(String value) {
        value.getClass();
        this.gopayErrorCode_ = value;
    }

    public String getFailureType() {
        return this.failureType_;
    }

    private void setFailureType(String value) {
        value.getClass();
        this.failureType_ = value;
    }

    public String getType() {
        return this.type_;
    }

    private void setType(String value) {
        value.getClass();
        this.type_ = value;
    }

    public static Error parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Error prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Error();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ\u0006Ȉ\u0007Ȉ", new Object[]{"code_", "message_", "title_", "httpErrorCode_", "gopayErrorCode_", "failureType_", "type_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Error> parser = PARSER;
                if (parser == null) {
                    synchronized (Error.class) {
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
        Error defaultInstance = new Error();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Error.class, defaultInstance);
    }

    public static Error getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Error> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Error, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getCode() {
            return this.instance.getCode();
        }

        public Builder setCode(String value) {
            copyOnWrite();
            this.instance.setCode(value);
            return this;
        }

        public String getMessage() {
            return this.instance.getMessage();
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            this.instance.setMessage(value);
            return this;
        }

        public String getTitle() {
            return this.instance.getTitle();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            this.instance.setTitle(value);
            return this;
        }

        public String getHttpErrorCode() {
            return this.instance.getHttpErrorCode();
        }

        public Builder setHttpErrorCode(String value) {
            copyOnWrite();
            this.instance.setHttpErrorCode(value);
            return this;
        }

        public String getGopayErrorCode() {
            return this.instance.getGopayErrorCode();
        }

        public Builder setGopayErrorCode(String value) {
            copyOnWrite();
            this.instance.setGopayErrorCode(value);
            return this;
        }

        public String getFailureType() {
            return this.instance.getFailureType();
        }

        public Builder setFailureType(String value) {
            copyOnWrite();
            this.instance.setFailureType(value);
            return this;
        }

        public String getType() {
            return this.instance.getType();
        }

        public Builder setType(String value) {
            copyOnWrite();
            this.instance.setType(value);
            return this;
        }
    }
}
