package com.talrirel.webkit.definitions.gpshare;

public final class Files extends com.google.protobuf.GeneratedMessageLite<Files, Files.Builder>
        implements FilesOrBuilder {
    private Files() {
    }

    public static final int BASE64_DATA_FIELD_NUMBER = 1;
    private java.lang.String base64Data_ = "";

    public final java.lang.String getBase64Data() {
        return base64Data_;
    }

    public final com.google.protobuf.ByteString getBase64DataBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(base64Data_);
    }

    /**
     * base64 encoded data of file
     *
     * <code>string base64_data = 1;</code>
     */
    private void setBase64Data(
            java.lang.String value) {
        base64Data_ = value;
    }

    /**
     * base64 encoded data of file
     *
     * <code>string base64_data = 1;</code>
     */
    private void clearBase64Data() {

        base64Data_ = getDefaultInstance().getBase64Data();
    }

    /**
     * base64 encoded data of file
     *
     * <code>string base64_data = 1;</code>
     */
    private void setBase64DataBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        base64Data_ = value.toStringUtf8();

    }

    public static final int FILE_NAME_FIELD_NUMBER = 2;
    private java.lang.String fileName_ = "";

    public final java.lang.String getFileName() {
        return fileName_;
    }

    public final com.google.protobuf.ByteString getFileNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(fileName_);
    }

    /**
     * file name of the file
     *
     * <code>string file_name = 2;</code>
     */
    private void setFileName(
            java.lang.String value) {
        fileName_ = value;
    }

    /**
     * file name of the file
     *
     * <code>string file_name = 2;</code>
     */
    private void clearFileName() {

        fileName_ = getDefaultInstance().getFileName();
    }

    /**
     * file name of the file
     *
     * <code>string file_name = 2;</code>
     */
    private void setFileNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        fileName_ = value.toStringUtf8();

    }

    public static com.talrirel.webkit.definitions.gpshare.Files parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.talrirel.webkit.definitions.gpshare.Files parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.talrirel.webkit.definitions.gpshare.Files parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.talrirel.webkit.definitions.gpshare.Files parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.talrirel.webkit.definitions.gpshare.Files parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.talrirel.webkit.definitions.gpshare.Files parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.talrirel.webkit.definitions.gpshare.Files parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.talrirel.webkit.definitions.gpshare.Files parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.talrirel.webkit.definitions.gpshare.Files parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.talrirel.webkit.definitions.gpshare.Files parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.talrirel.webkit.definitions.gpshare.Files parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.talrirel.webkit.definitions.gpshare.Files parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.talrirel.webkit.definitions.gpshare.Files prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Files}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.talrirel.webkit.definitions.gpshare.Files, Builder>
            implements
            FilesOrBuilder {
        // Construct using com.talrirel.webkit.definitions.gpshare.Files.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * base64 encoded data of file
         *
         * <code>string base64_data = 1;</code>
         */
        public final java.lang.String getBase64Data() {
            return instance.getBase64Data();
        }

        /**
         * base64 encoded data of file
         *
         * <code>string base64_data = 1;</code>
         */
        public final com.google.protobuf.ByteString getBase64DataBytes() {
            return instance.getBase64DataBytes();
        }

        /**
         * base64 encoded data of file
         *
         * <code>string base64_data = 1;</code>
         */
        public final Builder setBase64Data(
                java.lang.String value) {
            copyOnWrite();
            instance.setBase64Data(value);
            return this;
        }

        /**
         * base64 encoded data of file
         *
         * <code>string base64_data = 1;</code>
         */
        public final Builder clearBase64Data() {
            copyOnWrite();
            instance.clearBase64Data();
            return this;
        }

        /**
         * base64 encoded data of file
         *
         * <code>string base64_data = 1;</code>
         */
        public final Builder setBase64DataBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setBase64DataBytes(value);
            return this;
        }

        /**
         * file name of the file
         *
         * <code>string file_name = 2;</code>
         */
        public final java.lang.String getFileName() {
            return instance.getFileName();
        }

        /**
         * file name of the file
         *
         * <code>string file_name = 2;</code>
         */
        public final com.google.protobuf.ByteString getFileNameBytes() {
            return instance.getFileNameBytes();
        }

        /**
         * file name of the file
         *
         * <code>string file_name = 2;</code>
         */
        public final Builder setFileName(
                java.lang.String value) {
            copyOnWrite();
            instance.setFileName(value);
            return this;
        }

        /**
         * file name of the file
         *
         * <code>string file_name = 2;</code>
         */
        public final Builder clearFileName() {
            copyOnWrite();
            instance.clearFileName();
            return this;
        }

        /**
         * file name of the file
         *
         * <code>string file_name = 2;</code>
         */
        public final Builder setFileNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFileNameBytes(value);
            return this;
        }
    }

    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Files();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "base64Data_",
                        "fileName_",
                };
                java.lang.String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.talrirel.webkit.definitions.gpshare.Files> parser = PARSER;
                if (parser == null) {
                    synchronized (com.talrirel.webkit.definitions.gpshare.Files.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.talrirel.webkit.definitions.gpshare.Files>(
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


    private static final com.talrirel.webkit.definitions.gpshare.Files DEFAULT_INSTANCE;

    public static com.talrirel.webkit.definitions.gpshare.Files getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new com.talrirel.webkit.definitions.gpshare.Files();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                com.talrirel.webkit.definitions.gpshare.Files.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<com.talrirel.webkit.definitions.gpshare.Files> PARSER;

    public static com.google.protobuf.Parser<com.talrirel.webkit.definitions.gpshare.Files> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
