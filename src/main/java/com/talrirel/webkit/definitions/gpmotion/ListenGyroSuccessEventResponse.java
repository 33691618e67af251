package com.talrirel.webkit.definitions.gpmotion;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ListenGyroSuccessEventResponse
        extends GeneratedMessageLite<ListenGyroSuccessEventResponse, ListenGyroSuccessEventResponse.Builder>
        implements ListenGyroSuccessEventResponseOrBuilder {
    private static volatile Parser<ListenGyroSuccessEventResponse> PARSER;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    public static final int Z_FIELD_NUMBER = 3;
    private static final ListenGyroSuccessEventResponse DEFAULT_INSTANCE = new ListenGyroSuccessEventResponse();
    private double x_;
    private double y_;
    private double z_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ListenGyroSuccessEventResponse.class, DEFAULT_INSTANCE);
    }

    private ListenGyroSuccessEventResponse() {
    }

    @Override
    public final double getX() {
        return x_;
    }

    private void setX(double value) {
        this.x_ = value;
    }

    private void clearX() {
        x_ = 0.0;
    }

    @Override
    public final double getY() {
        return y_;
    }

    private void setY(double value) {
        this.y_ = value;
    }

    private void clearY() {
        y_ = 0.0;
    }

    @Override
    public final double getZ() {
        return z_;
    }

    private void setZ(double value) {
        this.z_ = value;
    }

    private void clearZ() {
        z_ = 0.0;
    }

    public static ListenGyroSuccessEventResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListenGyroSuccessEventResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListenGyroSuccessEventResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListenGyroSuccessEventResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListenGyroSuccessEventResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListenGyroSuccessEventResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListenGyroSuccessEventResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListenGyroSuccessEventResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListenGyroSuccessEventResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListenGyroSuccessEventResponse parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListenGyroSuccessEventResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListenGyroSuccessEventResponse parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ListenGyroSuccessEventResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListenGyroSuccessEventResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"x_", "y_", "z_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\0\u0002\0\u0003\0", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ListenGyroSuccessEventResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ListenGyroSuccessEventResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ListenGyroSuccessEventResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ListenGyroSuccessEventResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<ListenGyroSuccessEventResponse, Builder>
            implements ListenGyroSuccessEventResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public final double getX() {
            return instance.getX();
        }

        public final Builder setX(double value) {
            copyOnWrite();
            instance.setX(value);
            return this;
        }

        public final Builder clearX() {
            copyOnWrite();
            instance.clearX();
            return this;
        }

        @Override
        public final double getY() {
            return instance.getY();
        }

        public final Builder setY(double value) {
            copyOnWrite();
            instance.setY(value);
            return this;
        }

        public final Builder clearY() {
            copyOnWrite();
            instance.clearY();
            return this;
        }

        @Override
        public final double getZ() {
            return instance.getZ();
        }

        public final Builder setZ(double value) {
            copyOnWrite();
            instance.setZ(value);
            return this;
        }

        public final Builder clearZ() {
            copyOnWrite();
            instance.clearZ();
            return this;
        }
    }
}
