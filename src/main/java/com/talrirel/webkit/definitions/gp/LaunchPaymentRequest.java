package com.talrirel.webkit.definitions.gp;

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
 * Protobuf type {@code LaunchPaymentRequest}
 */
public final class LaunchPaymentRequest extends
        GeneratedMessageLite<LaunchPaymentRequest, LaunchPaymentRequest.Builder> implements LaunchPaymentRequestOrBuilder {
    private LaunchPaymentRequest() {
        deeplink_ = "";
    }

    public static final int DEEPLINK_FIELD_NUMBER = 1;
    private String deeplink_;

    /**
     * <code>string deeplink = 1;</code>
     */
    @Override
    public String getDeeplink() {
        return deeplink_;
    }

    /**
     * <code>string deeplink = 1;</code>
     */
    @Override
    public ByteString
    getDeeplinkBytes() {
        return ByteString.copyFromUtf8(deeplink_);
    }

    /**
     * <code>string deeplink = 1;</code>
     */
    private void setDeeplink(
            String value) {
        deeplink_ = value;
    }

    /**
     * <code>string deeplink = 1;</code>
     */
    private void clearDeeplink() {

        deeplink_ = getDefaultInstance().getDeeplink();
    }

    /**
     * <code>string deeplink = 1;</code>
     */
    private void setDeeplinkBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        deeplink_ = value.toStringUtf8();

    }

    public static LaunchPaymentRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LaunchPaymentRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LaunchPaymentRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LaunchPaymentRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LaunchPaymentRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LaunchPaymentRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LaunchPaymentRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LaunchPaymentRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LaunchPaymentRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LaunchPaymentRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LaunchPaymentRequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LaunchPaymentRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LaunchPaymentRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code LaunchPaymentRequest}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LaunchPaymentRequest, Builder> implements
            // @@protoc_insertion_point(builder_implements:LaunchPaymentRequest)
            LaunchPaymentRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string deeplink = 1;</code>
         */
        @Override
        public String getDeeplink() {
            return instance.getDeeplink();
        }

        /**
         * <code>string deeplink = 1;</code>
         */
        @Override
        public ByteString
        getDeeplinkBytes() {
            return instance.getDeeplinkBytes();
        }

        /**
         * <code>string deeplink = 1;</code>
         */
        public Builder setDeeplink(
                String value) {
            copyOnWrite();
            instance.setDeeplink(value);
            return this;
        }

        /**
         * <code>string deeplink = 1;</code>
         */
        public Builder clearDeeplink() {
            copyOnWrite();
            instance.clearDeeplink();
            return this;
        }

        /**
         * <code>string deeplink = 1;</code>
         */
        public Builder setDeeplinkBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDeeplinkBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:LaunchPaymentRequest)
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LaunchPaymentRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "deeplink_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LaunchPaymentRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LaunchPaymentRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LaunchPaymentRequest>(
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


    // @@protoc_insertion_point(class_scope:LaunchPaymentRequest)
    private static final LaunchPaymentRequest DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new LaunchPaymentRequest();
        GeneratedMessageLite.registerDefaultInstance(
                LaunchPaymentRequest.class, DEFAULT_INSTANCE);
    }

    public static LaunchPaymentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LaunchPaymentRequest> PARSER;

    public static Parser<LaunchPaymentRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
