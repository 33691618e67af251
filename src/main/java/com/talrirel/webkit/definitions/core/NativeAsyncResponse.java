package com.talrirel.webkit.definitions.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NativeAsyncResponse extends GeneratedMessageLite<NativeAsyncResponse, NativeAsyncResponse.Builder> implements NativeAsyncResponseOrBuilder {
    public static final int DATA_FIELD_NUMBER = 1;
    public static final int EVENT_NAME_FIELD_NUMBER = 2;
    private static final NativeAsyncResponse DEFAULT_INSTANCE = new NativeAsyncResponse();
    private static volatile Parser<NativeAsyncResponse> PARSER;
    private int bitField0_;
    private Struct data_;
    private String eventName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NativeAsyncResponse.class, DEFAULT_INSTANCE);
    }

    private NativeAsyncResponse() {
    }

    @Override // com.talrirel.webkit.definitions.core.NativeAsyncResponseOrBuilder
    public final boolean hasData() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.talrirel.webkit.definitions.core.NativeAsyncResponseOrBuilder
    public final Struct getData() {
        Struct struct = this.data_;
        return struct == null ? Struct.getDefaultInstance() : struct;
    }

    private void setData(Struct value) {
        this.data_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeData(Struct value) {
        Struct struct = this.data_;
        if (struct == null || struct == Struct.getDefaultInstance()) {
            this.data_ = value;
        } else {
            this.data_ = Struct.newBuilder(this.data_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearData() {
        this.data_ = null;
        this.bitField0_ &= -2;
    }

    @Override // com.talrirel.webkit.definitions.core.NativeAsyncResponseOrBuilder
    public final String getEventName() {
        return this.eventName_;
    }

    @Override // com.talrirel.webkit.definitions.core.NativeAsyncResponseOrBuilder
    public final ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(this.eventName_);
    }

    private void setEventName(String value) {
        this.eventName_ = value;
    }

    private void clearEventName() {
        this.eventName_ = getDefaultInstance().getEventName();
    }

    private void setEventNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.eventName_ = value.toStringUtf8();
    }

    public static NativeAsyncResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NativeAsyncResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NativeAsyncResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NativeAsyncResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NativeAsyncResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NativeAsyncResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NativeAsyncResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NativeAsyncResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NativeAsyncResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NativeAsyncResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NativeAsyncResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NativeAsyncResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NativeAsyncResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NativeAsyncResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002Ȉ", new Object[]{"bitField0_", "data_", "eventName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NativeAsyncResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (NativeAsyncResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static NativeAsyncResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NativeAsyncResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NativeAsyncResponse, Builder> implements NativeAsyncResponseOrBuilder {
        private Builder() {
            super(NativeAsyncResponse.DEFAULT_INSTANCE);
        }

        @Override // com.talrirel.webkit.definitions.core.NativeAsyncResponseOrBuilder
        public final boolean hasData() {
            return this.instance.hasData();
        }

        @Override // com.talrirel.webkit.definitions.core.NativeAsyncResponseOrBuilder
        public final Struct getData() {
            return this.instance.getData();
        }

        public final Builder setData(Struct value) {
            copyOnWrite();
            ((NativeAsyncResponse) this.instance).setData(value);
            return this;
        }

        public final Builder setData(Struct.Builder builderForValue) {
            copyOnWrite();
            ((NativeAsyncResponse) this.instance).setData(builderForValue.build());
            return this;
        }

        public final Builder mergeData(Struct value) {
            copyOnWrite();
            ((NativeAsyncResponse) this.instance).mergeData(value);
            return this;
        }

        public final Builder clearData() {
            copyOnWrite();
            ((NativeAsyncResponse) this.instance).clearData();
            return this;
        }

        @Override // com.talrirel.webkit.definitions.core.NativeAsyncResponseOrBuilder
        public final String getEventName() {
            return this.instance.getEventName();
        }

        @Override // com.talrirel.webkit.definitions.core.NativeAsyncResponseOrBuilder
        public final ByteString getEventNameBytes() {
            return this.instance.getEventNameBytes();
        }

        public final Builder setEventName(String value) {
            copyOnWrite();
            ((NativeAsyncResponse) this.instance).setEventName(value);
            return this;
        }

        public final Builder clearEventName() {
            copyOnWrite();
            ((NativeAsyncResponse) this.instance).clearEventName();
            return this;
        }

        public final Builder setEventNameBytes(ByteString value) {
            copyOnWrite();
            ((NativeAsyncResponse) this.instance).setEventNameBytes(value);
            return this;
        }
    }
}
