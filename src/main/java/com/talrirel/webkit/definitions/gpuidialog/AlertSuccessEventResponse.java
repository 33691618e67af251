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
 * Protobuf type {@code AlertSuccessEventResponse}
 */
public final class AlertSuccessEventResponse extends GeneratedMessageLite<AlertSuccessEventResponse, AlertSuccessEventResponse.Builder> implements AlertSuccessEventResponseOrBuilder {
    private AlertSuccessEventResponse() {
    }

    public static final int IDENTIFIER_FIELD_NUMBER = 1;
    private int identifier_;

    /**
     * <code>int32 identifier = 1;</code>
     *
     * @return The identifier.
     */
    @Override
    public final int getIdentifier() {
        return identifier_;
    }

    /**
     * <code>int32 identifier = 1;</code>
     *
     * @param value The identifier to set.
     */
    private void setIdentifier(int value) {

        identifier_ = value;
    }

    /**
     * <code>int32 identifier = 1;</code>
     */
    private void clearIdentifier() {

        identifier_ = 0;
    }


    public static AlertSuccessEventResponse parseFrom(
            ByteBuffer data)
            throws
            InvalidProtocolBufferException {
        return
                parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlertSuccessEventResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return
                parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlertSuccessEventResponse parseFrom(
            ByteString data)
            throws
            InvalidProtocolBufferException {
        return
                parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AlertSuccessEventResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlertSuccessEventResponse parseFrom(
            byte[] data)
            throws
            InvalidProtocolBufferException {
        return
                parseFrom(DEFAULT_INSTANCE, data);
    }


    public static AlertSuccessEventResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws
            InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AlertSuccessEventResponse parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlertSuccessEventResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlertSuccessEventResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AlertSuccessEventResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws
            IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AlertSuccessEventResponse parseFrom(
            CodedInputStream input)
            throws
            IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AlertSuccessEventResponse parseFrom(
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
    public static Builder newBuilder(AlertSuccessEventResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final
    Object dynamicMethod(
            MethodToInvoke method,
            Object arg0,
            Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AlertSuccessEventResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {
                        "identifier_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AlertSuccessEventResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AlertSuccessEventResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AlertSuccessEventResponse>(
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


    // @@protoc_insertion_point(class_scope:AlertSuccessEventResponse)
    private static final AlertSuccessEventResponse DEFAULT_INSTANCE;

    static {
        AlertSuccessEventResponse defaultInstance = new AlertSuccessEventResponse();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                AlertSuccessEventResponse.class, defaultInstance);
    }

    public static AlertSuccessEventResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AlertSuccessEventResponse> PARSER;

    public static Parser<AlertSuccessEventResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Protobuf type {@code AlertSuccessEventResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AlertSuccessEventResponse, Builder> implements
            // @@protoc_insertion_point(builder_implements:AlertSuccessEventResponse)
            AlertSuccessEventResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>int32 identifier = 1;</code>
         *
         * @return The identifier.
         */
        @Override
        public final int getIdentifier() {
            return instance.getIdentifier();
        }

        /**
         * <code>int32 identifier = 1;</code>
         *
         * @param value The identifier to set.
         * @return This builder for chaining.
         */
        public final Builder setIdentifier(int value) {
            copyOnWrite();
            instance.setIdentifier(value);
            return this;
        }

        /**
         * <code>int32 identifier = 1;</code>
         *
         * @return This builder for chaining.
         */
        public final Builder clearIdentifier() {
            copyOnWrite();
            instance.clearIdentifier();
            return this;
        }


        // @@protoc_insertion_point(builder_scope:AlertSuccessEventResponse)
    }
}
