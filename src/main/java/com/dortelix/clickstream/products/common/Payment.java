package com.dortelix.clickstream.products.common;

public final class Payment extends
        com.google.protobuf.GeneratedMessageLite<
                Payment, Payment.Builder> implements
        PaymentOrBuilder {
    private Payment() {
        method_ = "";
        amount_ = "";
        methodDesc_ = "";
        id_ = "";
    }

    public static final int METHOD_FIELD_NUMBER = 1;
    private java.lang.String method_;

    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * {@code string method = 1;}
     */
    public final java.lang.String getMethod() {
        return method_;
    }

    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * {@code string method = 1;}
     */
    public final com.google.protobuf.ByteString
    getMethodBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(method_);
    }

    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * {@code string method = 1;}
     */
    private void setMethod(
            java.lang.String value) {
        method_ = value;
    }

    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * {@code string method = 1;}
     */
    private void clearMethod() {

        method_ = getDefaultInstance().getMethod();
    }

    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * {@code string method = 1;}
     */
    private void setMethodBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        method_ = value.toStringUtf8();
    }

    public static final int AMOUNT_FIELD_NUMBER = 2;
    private java.lang.String amount_;

    /**
     * <pre>
     * 付讚金額
     * </pre>
     *
     * {@code string amount = 2;}
     */
    public final java.lang.String getAmount() {
        return amount_;
    }

    /**
     * <pre>
     * 付讚金額
     * </pre>
     *
     * {@code string amount = 2;}
     */
    public final com.google.protobuf.ByteString
    getAmountBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(amount_);
    }

    /**
     * <pre>
     * 付讚金額
     * </pre>
     *
     * {@code string amount = 2;}
     */
    private void setAmount(
            java.lang.String value) {
        amount_ = value;
    }

    /**
     * <pre>
     * 付讚金額
     * </pre>
     *
     * {@code string amount = 2;}
     */
    private void clearAmount() {

        amount_ = getDefaultInstance().getAmount();
    }

    /**
     * <pre>
     * 付讚金額
     * </pre>
     *
     * {@code string amount = 2;}
     */
    private void setAmountBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        amount_ = value.toStringUtf8();
    }

    public static final int METHOD_DESC_FIELD_NUMBER = 3;
    private java.lang.String methodDesc_;

    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * {@code string method_desc = 3;}
     */
    public final java.lang.String getMethodDesc() {
        return methodDesc_;
    }

    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * {@code string method_desc = 3;}
     */
    public final com.google.protobuf.ByteString
    getMethodDescBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(methodDesc_);
    }

    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * {@code string method_desc = 3;}
     */
    private void setMethodDesc(
            java.lang.String value) {
        methodDesc_ = value;
    }

    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * {@code string method_desc = 3;}
     */
    private void clearMethodDesc() {

        methodDesc_ = getDefaultInstance().getMethodDesc();
    }

    /**
     * <pre>
     * 付款方式
     * </pre>
     *
     * {@code string method_desc = 3;}
     */
    private void setMethodDescBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        methodDesc_ = value.toStringUtf8();
    }

    public static final int TIME_TO_LOAD_MS_FIELD_NUMBER = 4;
    private long timeToLoadMs_;

    /**
     * <pre>
     * 付款方式頁面回應時間(毫秒值)
     * </pre>
     *
     * {@code int64 time_to_load_ms = 4;}
     */
    public final long getTimeToLoadMs() {
        return timeToLoadMs_;
    }

    /**
     * <pre>
     * 付款方式頁面回應時間(毫秒值)
     * </pre>
     *
     * {@code int64 time_to_load_ms = 4;}
     */
    private void setTimeToLoadMs(long value) {

        timeToLoadMs_ = value;
    }

    /**
     * <pre>
     * 付款方式頁面回應時間(毫秒值)
     * </pre>
     *
     * {@code int64 time_to_load_ms = 4;}
     */
    private void clearTimeToLoadMs() {

        timeToLoadMs_ = 0L;
    }

    public static final int ID_FIELD_NUMBER = 5;
    private java.lang.String id_;

    /**
     * {@code string id = 5;}
     */
    public final java.lang.String getId() {
        return id_;
    }

    /**
     * {@code string id = 5;}
     */
    public final com.google.protobuf.ByteString
    getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }

    /**
     * {@code string id = 5;}
     */
    private void setId(
            java.lang.String value) {
        id_ = value;
    }

    /**
     * {@code string id = 5;}
     */
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }

    /**
     * {@code string id = 5;}
     */
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    public static com.dortelix.clickstream.products.common.Payment parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.dortelix.clickstream.products.common.Payment parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.dortelix.clickstream.products.common.Payment parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.dortelix.clickstream.products.common.Payment parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.dortelix.clickstream.products.common.Payment parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.dortelix.clickstream.products.common.Payment parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.dortelix.clickstream.products.common.Payment parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.dortelix.clickstream.products.common.Payment parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.dortelix.clickstream.products.common.Payment parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.dortelix.clickstream.products.common.Payment parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.dortelix.clickstream.products.common.Payment parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.dortelix.clickstream.products.common.Payment parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.dortelix.clickstream.products.common.Payment prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.dortelix.clickstream.products.common.Payment, Builder> implements
            com.dortelix.clickstream.products.common.PaymentOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 付款方式
         * </pre>
         *
         * {@code string method = 1;}
         */
        @Override
        public final java.lang.String getMethod() {
            return instance.getMethod();
        }

        /**
         * <pre>
         * 付款方式
         * </pre>
         *
         * {@code string method = 1;}
         */
        @Override
        public final com.google.protobuf.ByteString
        getMethodBytes() {
            return instance.getMethodBytes();
        }

        /**
         * <pre>
         * 付款方式
         * </pre>
         *
         * {@code string method = 1;}
         */
        public final Builder setMethod(
                java.lang.String value) {
            copyOnWrite();
            instance.setMethod(value);
            return this;
        }

        /**
         * <pre>
         * 付款方式
         * </pre>
         *
         * {@code string method = 1;}
         */
        public final Builder clearMethod() {
            copyOnWrite();
            instance.clearMethod();
            return this;
        }

        /**
         * <pre>
         * 付款方式
         * </pre>
         *
         * {@code string method = 1;}
         */
        public final Builder setMethodBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMethodBytes(value);
            return this;
        }

        /**
         * <pre>
         * 付讚金額
         * </pre>
         *
         * {@code string amount = 2;}
         */
        @Override
        public final java.lang.String getAmount() {
            return instance.getAmount();
        }

        /**
         * <pre>
         * 付讚金額
         * </pre>
         *
         * {@code string amount = 2;}
         */
        @Override
        public final com.google.protobuf.ByteString
        getAmountBytes() {
            return instance.getAmountBytes();
        }

        /**
         * <pre>
         * 付讚金額
         * </pre>
         *
         * {@code string amount = 2;}
         */
        public final Builder setAmount(
                java.lang.String value) {
            copyOnWrite();
            instance.setAmount(value);
            return this;
        }

        /**
         * <pre>
         * 付讚金額
         * </pre>
         *
         * {@code string amount = 2;}
         */
        public final Builder clearAmount() {
            copyOnWrite();
            instance.clearAmount();
            return this;
        }

        /**
         * <pre>
         * 付讚金額
         * </pre>
         *
         * {@code string amount = 2;}
         */
        public final Builder setAmountBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAmountBytes(value);
            return this;
        }

        /**
         * <pre>
         * 付款方式
         * </pre>
         *
         * {@code string method_desc = 3;}
         */
        @Override
        public final java.lang.String getMethodDesc() {
            return instance.getMethodDesc();
        }

        /**
         * <pre>
         * 付款方式
         * </pre>
         *
         * {@code string method_desc = 3;}
         */
        @Override
        public final com.google.protobuf.ByteString
        getMethodDescBytes() {
            return instance.getMethodDescBytes();
        }

        /**
         * <pre>
         * 付款方式
         * </pre>
         *
         * {@code string method_desc = 3;}
         */
        public final Builder setMethodDesc(
                java.lang.String value) {
            copyOnWrite();
            instance.setMethodDesc(value);
            return this;
        }

        /**
         * <pre>
         * 付款方式
         * </pre>
         *
         * {@code string method_desc = 3;}
         */
        public final Builder clearMethodDesc() {
            copyOnWrite();
            instance.clearMethodDesc();
            return this;
        }

        /**
         * <pre>
         * 付款方式
         * </pre>
         *
         * {@code string method_desc = 3;}
         */
        public final Builder setMethodDescBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMethodDescBytes(value);
            return this;
        }

        /**
         * <pre>
         * 付款方式頁面回應時間(毫秒值)
         * </pre>
         *
         * {@code int64 time_to_load_ms = 4;}
         */
        @Override
        public final long getTimeToLoadMs() {
            return instance.getTimeToLoadMs();
        }

        /**
         * <pre>
         * 付款方式頁面回應時間(毫秒值)
         * </pre>
         *
         * {@code int64 time_to_load_ms = 4;}
         */
        public final Builder setTimeToLoadMs(long value) {
            copyOnWrite();
            instance.setTimeToLoadMs(value);
            return this;
        }

        /**
         * <pre>
         * 付款方式頁面回應時間(毫秒值)
         * </pre>
         *
         * {@code int64 time_to_load_ms = 4;}
         */
        public final Builder clearTimeToLoadMs() {
            copyOnWrite();
            instance.clearTimeToLoadMs();
            return this;
        }

        /**
         * {@code string id = 5;}
         */
        @Override
        public final java.lang.String getId() {
            return instance.getId();
        }

        /**
         * {@code string id = 5;}
         */
        @Override
        public final com.google.protobuf.ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }

        /**
         * {@code string id = 5;}
         */
        public final Builder setId(
                java.lang.String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * {@code string id = 5;}
         */
        public final Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * {@code string id = 5;}
         */
        public final Builder setIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.dortelix.clickstream.products.common.Payment();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "method_",
                        "amount_",
                        "methodDesc_",
                        "timeToLoadMs_",
                        "id_",
                };
                java.lang.String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0002\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.dortelix.clickstream.products.common.Payment> parser = PARSER;
                if (parser == null) {
                    synchronized (com.dortelix.clickstream.products.common.Payment.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.dortelix.clickstream.products.common.Payment>(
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


    private static final com.dortelix.clickstream.products.common.Payment DEFAULT_INSTANCE;

    static {
        Payment defaultInstance = new Payment();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Payment.class, defaultInstance);
    }

    public static com.dortelix.clickstream.products.common.Payment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.dortelix.clickstream.products.common.Payment> PARSER;

    public static com.google.protobuf.Parser<com.dortelix.clickstream.products.common.Payment> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
