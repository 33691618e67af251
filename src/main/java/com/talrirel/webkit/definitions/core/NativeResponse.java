package com.talrirel.webkit.definitions.core;

/**
 * <pre>
 * Response
 * </pre>
 */
public final class NativeResponse extends
        com.google.protobuf.GeneratedMessageLite<
                NativeResponse, NativeResponse.Builder> implements
        NativeResponseOrBuilder {
    private NativeResponse() {
        callbackId_ = "";
        errorCode_ = "";
        errorMessage_ = "";
        errorType_ = "";
        msg_ = "";
        identifier_ = "";
        ret_ = "";
    }

    private int bitField0_;
    public static final int CALLBACK_ID_FIELD_NUMBER = 1;
    private java.lang.String callbackId_;

    /**
     * <pre>
     * javascript 传递过来的唯一id
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getCallbackId() {
        return callbackId_;
    }

    /**
     * <pre>
     * javascript 传递过来的唯一id
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCallbackIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(callbackId_);
    }

    /**
     * <pre>
     * javascript 传递过来的唯一id
     * </pre>
     *
     * @param value The callbackId to set.
     */
    private void setCallbackId(
            java.lang.String value) {
        callbackId_ = value;
    }

    /**
     * <pre>
     * javascript 传递过来的唯一id
     * </pre>
     */
    private void clearCallbackId() {

        callbackId_ = getDefaultInstance().getCallbackId();
    }

    /**
     * <pre>
     * javascript 传递过来的唯一id
     * </pre>
     *
     * @param value The bytes for callbackId to set.
     */
    private void setCallbackIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        callbackId_ = value.toStringUtf8();

    }

    public static final int SUCCESS_FIELD_NUMBER = 2;
    private boolean success_;

    @java.lang.Override
    public boolean getSuccess() {
        return success_;
    }

    private void setSuccess(boolean value) {

        success_ = value;
    }

    private void clearSuccess() {

        success_ = false;
    }

    public static final int ERROR_CODE_FIELD_NUMBER = 3;
    private java.lang.String errorCode_;

    @java.lang.Override
    public java.lang.String getErrorCode() {
        return errorCode_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getErrorCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(errorCode_);
    }

    private void setErrorCode(
            java.lang.String value) {
        errorCode_ = value;
    }

    private void clearErrorCode() {

        errorCode_ = getDefaultInstance().getErrorCode();
    }

    private void setErrorCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        errorCode_ = value.toStringUtf8();

    }

    public static final int ERROR_MESSAGE_FIELD_NUMBER = 4;
    private java.lang.String errorMessage_;

    @java.lang.Override
    public java.lang.String getErrorMessage() {
        return errorMessage_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getErrorMessageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(errorMessage_);
    }

    private void setErrorMessage(
            java.lang.String value) {
        errorMessage_ = value;
    }

    private void clearErrorMessage() {

        errorMessage_ = getDefaultInstance().getErrorMessage();
    }

    private void setErrorMessageBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        errorMessage_ = value.toStringUtf8();

    }

    public static final int ERROR_TYPE_FIELD_NUMBER = 5;
    private java.lang.String errorType_;

    @java.lang.Override
    public java.lang.String getErrorType() {
        return errorType_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getErrorTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(errorType_);
    }

    private void setErrorType(
            java.lang.String value) {
        errorType_ = value;
    }

    private void clearErrorType() {

        errorType_ = getDefaultInstance().getErrorType();
    }

    private void setErrorTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        errorType_ = value.toStringUtf8();

    }

    public static final int MSG_FIELD_NUMBER = 6;
    private java.lang.String msg_;

    @java.lang.Override
    public java.lang.String getMsg() {
        return msg_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getMsgBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }

    private void setMsg(
            java.lang.String value) {
        msg_ = value;
    }

    private void clearMsg() {

        msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    public static final int DATA_FIELD_NUMBER = 7;
    private com.google.protobuf.Struct data_;

    @java.lang.Override
    public boolean hasData() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @java.lang.Override
    public com.google.protobuf.Struct getData() {
        return data_ == null ? com.google.protobuf.Struct.getDefaultInstance() : data_;
    }

    private void setData(com.google.protobuf.Struct value) {
        data_ = value;
        bitField0_ |= 0x00000001;
    }

    private void mergeData(com.google.protobuf.Struct value) {
        if (data_ != null &&
                data_ != com.google.protobuf.Struct.getDefaultInstance()) {
            data_ =
                    com.google.protobuf.Struct.newBuilder(data_).mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearData() {
        data_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int IDENTIFIER_FIELD_NUMBER = 8;
    private java.lang.String identifier_;

    /**
     * <pre>
     * js sdk 回调标记
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getIdentifier() {
        return identifier_;
    }

    /**
     * <pre>
     * js sdk 回调标记
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getIdentifierBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(identifier_);
    }

    /**
     * <pre>
     * js sdk 回调标记
     * </pre>
     *
     * @param value The identifier to set.
     */
    private void setIdentifier(
            java.lang.String value) {
        identifier_ = value;
    }

    /**
     * <pre>
     * js sdk 回调标记
     * </pre>
     */
    private void clearIdentifier() {

        identifier_ = getDefaultInstance().getIdentifier();
    }

    /**
     * <pre>
     * js sdk 回调标记
     * </pre>
     *
     * @param value The bytes for identifier to set.
     */
    private void setIdentifierBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        identifier_ = value.toStringUtf8();

    }

    public static final int RET_FIELD_NUMBER = 9;
    private java.lang.String ret_;

    /**
     * <pre>
     * 成功还是失败
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getRet() {
        return ret_;
    }

    /**
     * <pre>
     * 成功还是失败
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getRetBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(ret_);
    }

    /**
     * <pre>
     * 成功还是失败
     * </pre>
     *
     * @param value The ret to set.
     */
    private void setRet(
            java.lang.String value) {
        ret_ = value;
    }

    /**
     * <pre>
     * 成功还是失败
     * </pre>
     */
    private void clearRet() {

        ret_ = getDefaultInstance().getRet();
    }

    /**
     * <pre>
     * 成功还是失败
     * </pre>
     *
     * @param value The bytes for ret to set.
     */
    private void setRetBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        ret_ = value.toStringUtf8();

    }

    public static NativeResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static NativeResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NativeResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static NativeResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NativeResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static NativeResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NativeResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static NativeResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NativeResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NativeResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NativeResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static NativeResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NativeResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Response
     * </pre>
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    NativeResponse, Builder> implements
            NativeResponseOrBuilder {
        // Construct using com.talrirel.webkit.definitions.core.NativeResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * javascript 传递过来的唯一id
         * </pre>
         */
        @java.lang.Override
        public java.lang.String getCallbackId() {
            return instance.getCallbackId();
        }

        /**
         * <pre>
         * javascript 传递过来的唯一id
         * </pre>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCallbackIdBytes() {
            return instance.getCallbackIdBytes();
        }

        /**
         * <pre>
         * javascript 传递过来的唯一id
         * </pre>
         *
         * @param value The callbackId to set.
         */
        public Builder setCallbackId(
                java.lang.String value) {
            copyOnWrite();
            instance.setCallbackId(value);
            return this;
        }

        /**
         * <pre>
         * javascript 传递过来的唯一id
         * </pre>
         */
        public Builder clearCallbackId() {
            copyOnWrite();
            instance.clearCallbackId();
            return this;
        }

        /**
         * <pre>
         * javascript 传递过来的唯一id
         * </pre>
         *
         * @param value The bytes for callbackId to set.
         */
        public Builder setCallbackIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCallbackIdBytes(value);
            return this;
        }


        @java.lang.Override
        public boolean getSuccess() {
            return instance.getSuccess();
        }

        public Builder setSuccess(boolean value) {
            copyOnWrite();
            instance.setSuccess(value);
            return this;
        }

        public Builder clearSuccess() {
            copyOnWrite();
            instance.clearSuccess();
            return this;
        }


        @java.lang.Override
        public java.lang.String getErrorCode() {
            return instance.getErrorCode();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getErrorCodeBytes() {
            return instance.getErrorCodeBytes();
        }

        public Builder setErrorCode(
                java.lang.String value) {
            copyOnWrite();
            instance.setErrorCode(value);
            return this;
        }

        public Builder clearErrorCode() {
            copyOnWrite();
            instance.clearErrorCode();
            return this;
        }

        public Builder setErrorCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setErrorCodeBytes(value);
            return this;
        }


        @java.lang.Override
        public java.lang.String getErrorMessage() {
            return instance.getErrorMessage();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getErrorMessageBytes() {
            return instance.getErrorMessageBytes();
        }

        public Builder setErrorMessage(
                java.lang.String value) {
            copyOnWrite();
            instance.setErrorMessage(value);
            return this;
        }

        public Builder clearErrorMessage() {
            copyOnWrite();
            instance.clearErrorMessage();
            return this;
        }

        public Builder setErrorMessageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setErrorMessageBytes(value);
            return this;
        }


        @java.lang.Override
        public java.lang.String getErrorType() {
            return instance.getErrorType();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getErrorTypeBytes() {
            return instance.getErrorTypeBytes();
        }

        public Builder setErrorType(
                java.lang.String value) {
            copyOnWrite();
            instance.setErrorType(value);
            return this;
        }

        public Builder clearErrorType() {
            copyOnWrite();
            instance.clearErrorType();
            return this;
        }

        public Builder setErrorTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setErrorTypeBytes(value);
            return this;
        }


        @java.lang.Override
        public java.lang.String getMsg() {
            return instance.getMsg();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getMsgBytes() {
            return instance.getMsgBytes();
        }

        public Builder setMsg(
                java.lang.String value) {
            copyOnWrite();
            instance.setMsg(value);
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            instance.clearMsg();
            return this;
        }

        public Builder setMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMsgBytes(value);
            return this;
        }


        @java.lang.Override
        public boolean hasData() {
            return instance.hasData();
        }

        @java.lang.Override
        public com.google.protobuf.Struct getData() {
            return instance.getData();
        }

        public Builder setData(com.google.protobuf.Struct value) {
            copyOnWrite();
            instance.setData(value);
            return this;
        }

        public Builder setData(
                com.google.protobuf.Struct.Builder builderForValue) {
            copyOnWrite();
            instance.setData(builderForValue.build());
            return this;
        }

        public Builder mergeData(com.google.protobuf.Struct value) {
            copyOnWrite();
            instance.mergeData(value);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            instance.clearData();
            return this;
        }


        /**
         * <pre>
         * js sdk 回调标记
         * </pre>
         */
        @java.lang.Override
        public java.lang.String getIdentifier() {
            return instance.getIdentifier();
        }

        /**
         * <pre>
         * js sdk 回调标记
         * </pre>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getIdentifierBytes() {
            return instance.getIdentifierBytes();
        }

        /**
         * <pre>
         * js sdk 回调标记
         * </pre>
         *
         * @param value The identifier to set.
         */
        public Builder setIdentifier(
                java.lang.String value) {
            copyOnWrite();
            instance.setIdentifier(value);
            return this;
        }

        /**
         * <pre>
         * js sdk 回调标记
         * </pre>
         */
        public Builder clearIdentifier() {
            copyOnWrite();
            instance.clearIdentifier();
            return this;
        }

        /**
         * <pre>
         * js sdk 回调标记
         * </pre>
         *
         * @param value The bytes for identifier to set.
         */
        public Builder setIdentifierBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdentifierBytes(value);
            return this;
        }


        /**
         * <pre>
         * 成功还是失败
         * </pre>
         */
        @java.lang.Override
        public java.lang.String getRet() {
            return instance.getRet();
        }

        /**
         * <pre>
         * 成功还是失败
         * </pre>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getRetBytes() {
            return instance.getRetBytes();
        }

        /**
         * <pre>
         * 成功还是失败
         * </pre>
         *
         * @param value The ret to set.
         */
        public Builder setRet(
                java.lang.String value) {
            copyOnWrite();
            instance.setRet(value);
            return this;
        }

        /**
         * <pre>
         * 成功还是失败
         * </pre>
         */
        public Builder clearRet() {
            copyOnWrite();
            instance.clearRet();
            return this;
        }

        /**
         * <pre>
         * 成功还是失败
         * </pre>
         *
         * @param value The bytes for ret to set.
         */
        public Builder setRetBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRetBytes(value);
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.talrirel.webkit.definitions.core.NativeResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "callbackId_",
                        "success_",
                        "errorCode_",
                        "errorMessage_",
                        "errorType_",
                        "msg_",
                        "data_",
                        "identifier_",
                        "ret_",
                };
                java.lang.String info =
                        "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001Ȉ\u0002\u0007\u0003Ȉ\u0004Ȉ\u0005" +
                                "Ȉ\u0006Ȉ\u0007\u1009\u0000\bȈ\tȈ";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.talrirel.webkit.definitions.core.NativeResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (com.talrirel.webkit.definitions.core.NativeResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.talrirel.webkit.definitions.core.NativeResponse>(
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


    private static final com.talrirel.webkit.definitions.core.NativeResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new NativeResponse();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                NativeResponse.class, DEFAULT_INSTANCE);
    }

    public static com.talrirel.webkit.definitions.core.NativeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NativeResponse> PARSER;

    public static com.google.protobuf.Parser<NativeResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
