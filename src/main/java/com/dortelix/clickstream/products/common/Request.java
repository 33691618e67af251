package com.dortelix.clickstream.products.common;

import java.nio.ByteBuffer;

/**
 * Protobuf type {@code Request}
 */
public final class Request extends
        com.google.protobuf.GeneratedMessageLite<
                Request, Request.Builder> implements
        RequestOrBuilder {
    private Request() {
        url_ = "";
        header_ = "";
        body_ = "";
        apiName_ = "";
    }

    public static final int METHOD_FIELD_NUMBER = 1;
    private int method_;

    @Override
    public int getMethodValue() {
        return method_;
    }

    @Override
    public RequestMethod getMethod() {
        RequestMethod result = RequestMethod.forNumber(method_);
        return result == null ? RequestMethod.UNRECOGNIZED : result;
    }

    private void setMethodValue(int value) {
        method_ = value;
    }

    private void setMethod(RequestMethod value) {
        method_ = value.getNumber();

    }

    private void clearMethod() {

        method_ = 0;
    }

    public static final int URL_FIELD_NUMBER = 2;
    private String url_;

    @Override
    public String getUrl() {
        return url_;
    }

    @Override
    public com.google.protobuf.ByteString
    getUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }

    private void setUrl(
            String value) {
        url_ = value;
    }

    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }

    private void setUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        url_ = value.toStringUtf8();

    }

    public static final int HEADER_FIELD_NUMBER = 3;
    private String header_;

    @Override
    public String getHeader() {
        return header_;
    }

    @Override
    public com.google.protobuf.ByteString
    getHeaderBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(header_);
    }

    private void setHeader(
            String value) {
        header_ = value;
    }

    private void clearHeader() {

        header_ = getDefaultInstance().getHeader();
    }

    private void setHeaderBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        header_ = value.toStringUtf8();

    }

    public static final int BODY_FIELD_NUMBER = 4;
    private String body_;

    @Override
    public String getBody() {
        return body_;
    }

    @Override
    public com.google.protobuf.ByteString
    getBodyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(body_);
    }

    private void setBody(
            String value) {
        body_ = value;
    }

    private void clearBody() {

        body_ = getDefaultInstance().getBody();
    }

    private void setBodyBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        body_ = value.toStringUtf8();

    }

    public static final int RESPONSE_TIME_FIELD_NUMBER = 5;
    private long responseTime_;

    @Override
    public long getResponseTime() {
        return responseTime_;
    }

    private void setResponseTime(long value) {

        responseTime_ = value;
    }

    private void clearResponseTime() {

        responseTime_ = 0L;
    }

    public static final int API_NAME_FIELD_NUMBER = 6;
    private String apiName_;

    @Override
    public String getApiName() {
        return apiName_;
    }

    @Override
    public com.google.protobuf.ByteString
    getApiNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(apiName_);
    }

    private void setApiName(
            String value) {
        apiName_ = value;
    }

    private void clearApiName() {

        apiName_ = getDefaultInstance().getApiName();
    }

    private void setApiNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        apiName_ = value.toStringUtf8();

    }

    public static Request parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Request parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Request parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Request parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Request parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Request parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Request parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Request parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Request parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Request parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Request parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Request parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Request prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Request}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Request, Builder> implements
            RequestOrBuilder {
        // Construct using Request.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getMethodValue() {
            return instance.getMethodValue();
        }

        public Builder setMethodValue(int value) {
            copyOnWrite();
            instance.setMethodValue(value);
            return this;
        }

        @Override
        public RequestMethod getMethod() {
            return instance.getMethod();
        }

        public Builder setMethod(RequestMethod value) {
            copyOnWrite();
            instance.setMethod(value);
            return this;
        }

        public Builder clearMethod() {
            copyOnWrite();
            instance.clearMethod();
            return this;
        }

        @Override
        public String getUrl() {
            return instance.getUrl();
        }

        @Override
        public com.google.protobuf.ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }

        public Builder setUrl(
                String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }

        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }

        public Builder setUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        @Override
        public String getHeader() {
            return instance.getHeader();
        }

        @Override
        public com.google.protobuf.ByteString
        getHeaderBytes() {
            return instance.getHeaderBytes();
        }

        public Builder setHeader(
                String value) {
            copyOnWrite();
            instance.setHeader(value);
            return this;
        }

        public Builder clearHeader() {
            copyOnWrite();
            instance.clearHeader();
            return this;
        }

        public Builder setHeaderBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setHeaderBytes(value);
            return this;
        }

        @Override
        public String getBody() {
            return instance.getBody();
        }

        @Override
        public com.google.protobuf.ByteString
        getBodyBytes() {
            return instance.getBodyBytes();
        }

        public Builder setBody(
                String value) {
            copyOnWrite();
            instance.setBody(value);
            return this;
        }

        public Builder clearBody() {
            copyOnWrite();
            instance.clearBody();
            return this;
        }

        public Builder setBodyBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setBodyBytes(value);
            return this;
        }

        @Override
        public long getResponseTime() {
            return instance.getResponseTime();
        }

        public Builder setResponseTime(long value) {
            copyOnWrite();
            instance.setResponseTime(value);
            return this;
        }

        public Builder clearResponseTime() {
            copyOnWrite();
            instance.clearResponseTime();
            return this;
        }

        @Override
        public String getApiName() {
            return instance.getApiName();
        }

        @Override
        public com.google.protobuf.ByteString
        getApiNameBytes() {
            return instance.getApiNameBytes();
        }

        public Builder setApiName(
                String value) {
            copyOnWrite();
            instance.setApiName(value);
            return this;
        }

        public Builder clearApiName() {
            copyOnWrite();
            instance.clearApiName();
            return this;
        }

        public Builder setApiNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setApiNameBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Request();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "method_",
                        "url_",
                        "header_",
                        "body_",
                        "responseTime_",
                        "apiName_",
                };
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u0208\u0004\u0208" +
                                "\u0005\u0002\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Request> parser = PARSER;
                if (parser == null) {
                    synchronized (Request.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Request>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Request DEFAULT_INSTANCE;

    static {
        Request defaultInstance = new Request();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Request.class, defaultInstance);
    }

    public static Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Request> PARSER;

    public static com.google.protobuf.Parser<Request> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
