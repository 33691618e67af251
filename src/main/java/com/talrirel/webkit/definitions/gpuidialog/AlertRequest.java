package com.talrirel.webkit.definitions.gpuidialog;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code AlertRequest}
 */
public final class AlertRequest extends GeneratedMessageLite<AlertRequest, AlertRequest.Builder> implements AlertRequestOrBuilder {
    private AlertRequest() {
        message_ = "";
        okbutton_ = "";
        identifier_ = "";
    }

    /**
     * <code>string message = 1;</code>
     *
     * @return The message.
     */
    @Override
    public final String getMessage() {
        return message_;
    }

    /**
     * <code>string message = 1;</code>
     *
     * @return The bytes for message.
     */
    @Override
    public final ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(message_);
    }

    /**
     * <code>string message = 1;</code>
     *
     * @param value The message to set.
     */
    private void setMessage(String value) {
        message_ = value;
    }

    /**
     * <code>string message = 1;</code>
     */
    private void clearMessage() {
        message_ = getDefaultInstance().getMessage();
    }

    /**
     * <code>string message = 1;</code>
     *
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();
    }

    public static final int MESSAGE_FIELD_NUMBER = 1;
    private String message_;
    public static final int OKBUTTON_FIELD_NUMBER = 2;
    private String okbutton_;

    /**
     * <code>string okbutton = 2;</code>
     *
     * @return The okbutton.
     */
    @Override
    public final String getOkbutton() {
        return okbutton_;
    }

    /**
     * <code>string okbutton = 2;</code>
     *
     * @return The bytes for okbutton.
     */
    @Override
    public final ByteString getOkbuttonBytes() {
        return ByteString.copyFromUtf8(okbutton_);
    }

    /**
     * <code>string okbutton = 2;</code>
     *
     * @param value The okbutton to set.
     */
    private void setOkbutton(String value) {
        okbutton_ = value;
    }

    /**
     * <code>string okbutton = 2;</code>
     */
    private void clearOkbutton() {
        okbutton_ = getDefaultInstance().getOkbutton();
    }

    /**
     * <code>string okbutton = 2;</code>
     *
     * @param value The bytes for okbutton to set.
     */
    private void setOkbuttonBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        okbutton_ = value.toStringUtf8();
    }

    public static final int IDENTIFIER_FIELD_NUMBER = 3;
    private String identifier_;

    /**
     * <code>string identifier = 3;</code>
     *
     * @return The identifier.
     */
    @Override
    public final String getIdentifier() {
        return identifier_;
    }

    /**
     * <code>string identifier = 3;</code>
     *
     * @return The bytes for identifier.
     */
    @Override
    public final ByteString getIdentifierBytes() {
        return ByteString.copyFromUtf8(identifier_);
    }

    /**
     * <code>string identifier = 3;</code>
     *
     * @param value The identifier to set.
     */
    private void setIdentifier(String value) {
        identifier_ = value;
    }

    /**
     * <code>string identifier = 3;</code>
     */
    private void clearIdentifier() {
        identifier_ = getDefaultInstance().getIdentifier();
    }

    /**
     * <code>string identifier = 3;</code>
     *
     * @param value The bytes for identifier to set.
     */
    private void setIdentifierBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        identifier_ = value.toStringUtf8();
    }


    public static AlertRequest parseFrom(
            ByteBuffer data)
            throws
            InvalidProtocolBufferException {
        return
                parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlertRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return
                parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlertRequest parseFrom(
            ByteString data)
            throws
            InvalidProtocolBufferException {
        return
                parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlertRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlertRequest parseFrom(
            byte[] data)
            throws
            InvalidProtocolBufferException {
        return
                parseFrom(DEFAULT_INSTANCE, data);
    }


    public static AlertRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlertRequest parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlertRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlertRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AlertRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlertRequest parseFrom(
            CodedInputStream input)
            throws
            IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlertRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Creates a new builder, pre-merged with the given message.
     *
     */
    public static Builder newBuilder(AlertRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final
    Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AlertRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {
                        "message_",
                        "okbutton_",
                        "identifier_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AlertRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AlertRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AlertRequest>(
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


    // @@protoc_insertion_point(class_scope:AlertRequest)
    private static final AlertRequest DEFAULT_INSTANCE;

    static {
        AlertRequest defaultInstance = new AlertRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AlertRequest.class, defaultInstance);
    }

    public static AlertRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AlertRequest> PARSER;

    public static Parser<AlertRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protobuf type {@code AlertRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AlertRequest, Builder> implements
            // @@protoc_insertion_point(builder_implements:AlertRequest)
            AlertRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string message = 1;</code>
         *
         * @return The message.
         */
        @Override
        public final String getMessage() {
            return instance.getMessage();
        }

        /**
         * <code>string message = 1;</code>
         *
         * @return The bytes for message.
         */
        @Override
        public final ByteString getMessageBytes() {
            return instance.getMessageBytes();
        }

        /**
         * <code>string message = 1;</code>
         *
         * @param value The message to set.
         * @return This builder for chaining.
         */
        public final Builder setMessage(
                String value) {
            copyOnWrite();
            instance.setMessage(value);
            return this;
        }

        /**
         * <code>string message = 1;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearMessage() {
            copyOnWrite();
            instance.clearMessage();
            return this;
        }

        /**
         * <code>string message = 1;</code>
         *
         * @param value The bytes for message to set.
         * @return This builder for chaining.
         */
        public final Builder setMessageBytes(
                ByteString value) {
            copyOnWrite();
            instance.setMessageBytes(value);
            return this;
        }

        /**
         * <code>string okbutton = 2;</code>
         *
         * @return The okbutton.
         */
        @Override
        public final String getOkbutton() {
            return instance.getOkbutton();
        }

        /**
         * <code>string okbutton = 2;</code>
         *
         * @return The bytes for okbutton.
         */
        @Override
        public final ByteString getOkbuttonBytes() {
            return instance.getOkbuttonBytes();
        }

        /**
         * <code>string okbutton = 2;</code>
         *
         * @param value The okbutton to set.
         * @return This builder for chaining.
         */
        public final Builder setOkbutton(
                String value) {
            copyOnWrite();
            instance.setOkbutton(value);
            return this;
        }

        /**
         * <code>string okbutton = 2;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearOkbutton() {
            copyOnWrite();
            instance.clearOkbutton();
            return this;
        }

        /**
         * <code>string okbutton = 2;</code>
         *
         * @param value The bytes for okbutton to set.
         * @return This builder for chaining.
         */
        public final Builder setOkbuttonBytes(
                ByteString value) {
            copyOnWrite();
            instance.setOkbuttonBytes(value);
            return this;
        }

        /**
         * <code>string identifier = 3;</code>
         *
         * @return The identifier.
         */
        @Override
        public final String getIdentifier() {
            return instance.getIdentifier();
        }

        /**
         * <code>string identifier = 3;</code>
         *
         * @return The bytes for identifier.
         */
        @Override
        public final ByteString getIdentifierBytes() {
            return instance.getIdentifierBytes();
        }

        /**
         * <code>string identifier = 3;</code>
         *
         * @param value The identifier to set.
         * @return This builder for chaining.
         */
        public final Builder setIdentifier(
                String value) {
            copyOnWrite();
            instance.setIdentifier(value);
            return this;
        }

        /**
         * <code>string identifier = 3;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearIdentifier() {
            copyOnWrite();
            instance.clearIdentifier();
            return this;
        }

        /**
         * <code>string identifier = 3;</code>
         *
         * @param value The bytes for identifier to set.
         * @return This builder for chaining.
         */
        public final Builder setIdentifierBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIdentifierBytes(value);
            return this;
        }


        // @@protoc_insertion_point(builder_scope:AlertRequest)
    }
}
