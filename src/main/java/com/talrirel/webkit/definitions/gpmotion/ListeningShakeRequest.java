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

/**
 * Protobuf type {@code com.talrirel.webkit.definitions.gpmotion.ListeningShakeRequest}
 */
public final class ListeningShakeRequest
        extends GeneratedMessageLite<ListeningShakeRequest, ListeningShakeRequest.Builder>
        implements ListeningShakeRequestOrBuilder {
    public static final int FREQUENCY_FIELD_NUMBER = 2;
    public static final int ON_FIELD_NUMBER = 1;
    private static volatile Parser<ListeningShakeRequest> PARSER;
    public static final int SHAKE_NUM_FIELD_NUMBER = 4;
    public static final int SHAKE_THRESHOLD_FIELD_NUMBER = 3;
    private static final ListeningShakeRequest DEFAULT_INSTANCE = new ListeningShakeRequest();
    private int frequency_;
    private boolean on_;
    private int shakeNum_;
    private double shakeThreshold_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ListeningShakeRequest.class, DEFAULT_INSTANCE);
    }

    private ListeningShakeRequest() {
    }

    @Override
    public final boolean getOn() {
        return on_;
    }

    private void setOn(boolean value) {
        this.on_ = value;
    }

    private void clearOn() {
        on_ = false;
    }

    @Override
    public final int getFrequency() {
        return frequency_;
    }

    private void setFrequency(int value) {
        this.frequency_ = value;
    }

    private void clearFrequency() {
        frequency_ = 0;
    }

    @Override
    public final double getShakeThreshold() {
        return shakeThreshold_;
    }

    private void setShakeThreshold(double value) {
        this.shakeThreshold_ = value;
    }

    private void clearShakeThreshold() {
        shakeThreshold_ = 0.0;
    }

    @Override
    public final int getShakeNum() {
        return shakeNum_;
    }

    private void setShakeNum(int value) {
        this.shakeNum_ = value;
    }

    private void clearShakeNum() {
        shakeNum_ = 0;
    }

    public static ListeningShakeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListeningShakeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListeningShakeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListeningShakeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListeningShakeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListeningShakeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListeningShakeRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListeningShakeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListeningShakeRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListeningShakeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListeningShakeRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListeningShakeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ListeningShakeRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ListeningShakeRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"on_", "frequency_", "shakeThreshold_", "shakeNum_"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0007\u0002\u0004\u0003\0\u0004\u0004", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ListeningShakeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ListeningShakeRequest.class) {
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

    public static ListeningShakeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ListeningShakeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<ListeningShakeRequest, Builder>
            implements ListeningShakeRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public final boolean getOn() {
            return instance.getOn();
        }

        public final Builder setOn(boolean value) {
            copyOnWrite();
            instance.setOn(value);
            return this;
        }

        public final Builder clearOn() {
            copyOnWrite();
            instance.clearOn();
            return this;
        }

        @Override
        public final int getFrequency() {
            return instance.getFrequency();
        }

        public final Builder setFrequency(int value) {
            copyOnWrite();
            instance.setFrequency(value);
            return this;
        }

        public final Builder clearFrequency() {
            copyOnWrite();
            instance.clearFrequency();
            return this;
        }

        @Override
        public final double getShakeThreshold() {
            return instance.getShakeThreshold();
        }

        public final Builder setShakeThreshold(double value) {
            copyOnWrite();
            instance.setShakeThreshold(value);
            return this;
        }

        public final Builder clearShakeThreshold() {
            copyOnWrite();
            instance.clearShakeThreshold();
            return this;
        }

        @Override
        public final int getShakeNum() {
            return instance.getShakeNum();
        }

        public final Builder setShakeNum(int value) {
            copyOnWrite();
            instance.setShakeNum(value);
            return this;
        }

        public final Builder clearShakeNum() {
            copyOnWrite();
            instance.clearShakeNum();
            return this;
        }
    }
}
