package com.talrirel.webkit.definitions.gpshare;

/**
 * Protobuf type {@code ImageRequest}
 */
public final class ImageRequest extends
        com.google.protobuf.GeneratedMessageLite<
                ImageRequest, ImageRequest.Builder> implements
        ImageRequestOrBuilder {
    private ImageRequest() {
    }

    public static final int DATA_FIELD_NUMBER = 1;
    private java.lang.String data_ = "";

    public final java.lang.String getData() {
        return data_;
    }

    public final com.google.protobuf.ByteString getDataBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(data_);
    }

    /**
     * base64 encoded data of image
     *
     * <code>string data = 1;</code>
     */
    private void setData(
            java.lang.String value) {
        data_ = value;
    }

    /**
     * base64 encoded data of image
     *
     * <code>string data = 1;</code>
     */
    private void clearData() {

        data_ = getDefaultInstance().getData();
    }

    /**
     * base64 encoded data of image
     *
     * <code>string data = 1;</code>
     */
    private void setDataBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        data_ = value.toStringUtf8();

    }

    public static final int MIME_TYPE_FIELD_NUMBER = 2;
    private java.lang.String mimeType_ = "";

    public final java.lang.String getMimeType() {
        return mimeType_;
    }

    public final com.google.protobuf.ByteString getMimeTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(mimeType_);
    }

    /**
     * mime type of image
     *
     * <code>string mime_type = 2;</code>
     */
    private void setMimeType(
            java.lang.String value) {
        mimeType_ = value;
    }

    /**
     * mime type of image
     *
     * <code>string mime_type = 2;</code>
     */
    private void clearMimeType() {

        mimeType_ = getDefaultInstance().getMimeType();
    }

    /**
     * mime type of image
     *
     * <code>string mime_type = 2;</code>
     */
    private void setMimeTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        mimeType_ = value.toStringUtf8();

    }

    public static final int FILE_NAME_FIELD_NUMBER = 3;
    private java.lang.String fileName_ = "";

    public final java.lang.String getFileName() {
        return fileName_;
    }

    public final com.google.protobuf.ByteString getFileNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(fileName_);
    }

    /**
     * file name of the image
     *
     * <code>string file_name = 3;</code>
     */
    private void setFileName(
            java.lang.String value) {
        fileName_ = value;
    }

    /**
     * file name of the image
     *
     * <code>string file_name = 3;</code>
     */
    private void clearFileName() {

        fileName_ = getDefaultInstance().getFileName();
    }

    /**
     * file name of the image
     *
     * <code>string file_name = 3;</code>
     */
    private void setFileNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        fileName_ = value.toStringUtf8();

    }

    public static final int MESSAGE_TITLE_FIELD_NUMBER = 4;
    private java.lang.String messageTitle_ = "";

    public final java.lang.String getMessageTitle() {
        return messageTitle_;
    }

    public final com.google.protobuf.ByteString getMessageTitleBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(messageTitle_);
    }

    /**
     * message title
     *
     * <code>string message_title = 4;</code>
     */
    private void setMessageTitle(
            java.lang.String value) {
        messageTitle_ = value;
    }

    /**
     * message title
     *
     * <code>string message_title = 4;</code>
     */
    private void clearMessageTitle() {

        messageTitle_ = getDefaultInstance().getMessageTitle();
    }

    /**
     * message title
     *
     * <code>string message_title = 4;</code>
     */
    private void setMessageTitleBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        messageTitle_ = value.toStringUtf8();

    }

    public static final int MESSAGE_DESCRIPTION_FIELD_NUMBER = 5;
    private java.lang.String messageDescription_ = "";

    public final java.lang.String getMessageDescription() {
        return messageDescription_;
    }

    public final com.google.protobuf.ByteString getMessageDescriptionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(messageDescription_);
    }

    /**
     * message description
     *
     * <code>string message_description = 5;</code>
     */
    private void setMessageDescription(
            java.lang.String value) {
        messageDescription_ = value;
    }

    /**
     * message description
     *
     * <code>string message_description = 5;</code>
     */
    private void clearMessageDescription() {

        messageDescription_ = getDefaultInstance().getMessageDescription();
    }

    /**
     * message description
     *
     * <code>string message_description = 5;</code>
     */
    private void setMessageDescriptionBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        messageDescription_ = value.toStringUtf8();

    }

    public static com.talrirel.webkit.definitions.gpshare.ImageRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.talrirel.webkit.definitions.gpshare.ImageRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.talrirel.webkit.definitions.gpshare.ImageRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.talrirel.webkit.definitions.gpshare.ImageRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.talrirel.webkit.definitions.gpshare.ImageRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.talrirel.webkit.definitions.gpshare.ImageRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.talrirel.webkit.definitions.gpshare.ImageRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.talrirel.webkit.definitions.gpshare.ImageRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.talrirel.webkit.definitions.gpshare.ImageRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.talrirel.webkit.definitions.gpshare.ImageRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.talrirel.webkit.definitions.gpshare.ImageRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.talrirel.webkit.definitions.gpshare.ImageRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.talrirel.webkit.definitions.gpshare.ImageRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ImageRequest}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.talrirel.webkit.definitions.gpshare.ImageRequest, Builder>
            implements
            ImageRequestOrBuilder {
        // Construct using com.talrirel.webkit.definitions.gpshare.ImageRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * base64 encoded data of image
         *
         * <code>string data = 1;</code>
         */
        public final java.lang.String getData() {
            return instance.getData();
        }

        /**
         * base64 encoded data of image
         *
         * <code>string data = 1;</code>
         */
        public final com.google.protobuf.ByteString getDataBytes() {
            return instance.getDataBytes();
        }

        /**
         * base64 encoded data of image
         *
         * <code>string data = 1;</code>
         */
        public final Builder setData(
                java.lang.String value) {
            copyOnWrite();
            instance.setData(value);
            return this;
        }

        /**
         * base64 encoded data of image
         *
         * <code>string data = 1;</code>
         */
        public final Builder clearData() {
            copyOnWrite();
            instance.clearData();
            return this;
        }

        /**
         * base64 encoded data of image
         *
         * <code>string data = 1;</code>
         */
        public final Builder setDataBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDataBytes(value);
            return this;
        }

        /**
         * <code>string mime_type = 2;</code>
         */
        public final java.lang.String getMimeType() {
            return instance.getMimeType();
        }

        /**
         * <code>string mime_type = 2;</code>
         */
        public final com.google.protobuf.ByteString getMimeTypeBytes() {
            return instance.getMimeTypeBytes();
        }

        /**
         * <code>string mime_type = 2;</code>
         */
        public final Builder setMimeType(
                java.lang.String value) {
            copyOnWrite();
            instance.setMimeType(value);
            return this;
        }

        /**
         * <code>string mime_type = 2;</code>
         */
        public final Builder clearMimeType() {
            copyOnWrite();
            instance.clearMimeType();
            return this;
        }

        /**
         * <code>string mime_type = 2;</code>
         */
        public final Builder setMimeTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMimeTypeBytes(value);
            return this;
        }

        /**
         * file name of the image
         *
         * <code>string file_name = 3;</code>
         */
        public final java.lang.String getFileName() {
            return instance.getFileName();
        }

        /**
         * file name of the image
         *
         * <code>string file_name = 3;</code>
         */
        public final com.google.protobuf.ByteString getFileNameBytes() {
            return instance.getFileNameBytes();
        }

        /**
         * file name of the image
         *
         * <code>string file_name = 3;</code>
         */
        public final Builder setFileName(
                java.lang.String value) {
            copyOnWrite();
            instance.setFileName(value);
            return this;
        }

        /**
         * file name of the image
         *
         * <code>string file_name = 3;</code>
         */
        public final Builder clearFileName() {
            copyOnWrite();
            instance.clearFileName();
            return this;
        }

        /**
         * file name of the image
         *
         * <code>string file_name = 3;</code>
         */
        public final Builder setFileNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setFileNameBytes(value);
            return this;
        }

        /**
         * <code>string message_title = 4;</code>
         */
        public final java.lang.String getMessageTitle() {
            return instance.getMessageTitle();
        }

        /**
         * <code>string message_title = 4;</code>
         */
        public final com.google.protobuf.ByteString getMessageTitleBytes() {
            return instance.getMessageTitleBytes();
        }

        /**
         * <code>string message_title = 4;</code>
         */
        public final Builder setMessageTitle(
                java.lang.String value) {
            copyOnWrite();
            instance.setMessageTitle(value);
            return this;
        }

        /**
         * <code>string message_title = 4;</code>
         */
        public final Builder clearMessageTitle() {
            copyOnWrite();
            instance.clearMessageTitle();
            return this;
        }

        /**
         * <code>string message_title = 4;</code>
         */
        public final Builder setMessageTitleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMessageTitleBytes(value);
            return this;
        }

        /**
         * <code>string message_description = 5;</code>
         */
        public final java.lang.String getMessageDescription() {
            return instance.getMessageDescription();
        }

        /**
         * <code>string message_description = 5;</code>
         */
        public final com.google.protobuf.ByteString getMessageDescriptionBytes() {
            return instance.getMessageDescriptionBytes();
        }

        /**
         * <code>string message_description = 5;</code>
         */
        public final Builder setMessageDescription(
                java.lang.String value) {
            copyOnWrite();
            instance.setMessageDescription(value);
            return this;
        }

        /**
         * <code>string message_description = 5;</code>
         */
        public final Builder clearMessageDescription() {
            copyOnWrite();
            instance.clearMessageDescription();
            return this;
        }

        /**
         * <code>string message_description = 5;</code>
         */
        public final Builder setMessageDescriptionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMessageDescriptionBytes(value);
            return this;
        }
    }

    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ImageRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "data_",
                        "mimeType_",
                        "fileName_",
                        "messageTitle_",
                        "messageDescription_",
                };
                java.lang.String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.talrirel.webkit.definitions.gpshare.ImageRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (com.talrirel.webkit.definitions.gpshare.ImageRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.talrirel.webkit.definitions.gpshare.ImageRequest>(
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


    private static final com.talrirel.webkit.definitions.gpshare.ImageRequest DEFAULT_INSTANCE;

    public static com.talrirel.webkit.definitions.gpshare.ImageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new com.talrirel.webkit.definitions.gpshare.ImageRequest();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                com.talrirel.webkit.definitions.gpshare.ImageRequest.class, DEFAULT_INSTANCE);
    }

    private static volatile com.google.protobuf.Parser<com.talrirel.webkit.definitions.gpshare.ImageRequest> PARSER;

    public static com.google.protobuf.Parser<com.talrirel.webkit.definitions.gpshare.ImageRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
