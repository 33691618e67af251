package com.talrirel.webkit.definitions.gpauth;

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

public final class RequestV2IdentityTokenRequest
        extends GeneratedMessageLite<RequestV2IdentityTokenRequest, RequestV2IdentityTokenRequest.Builder>
        implements RequestV2IdentityTokenRequestOrBuilder {
    private static final RequestV2IdentityTokenRequest DEFAULT_INSTANCE;
    public static final int METADATA_FIELD_NUMBER = 1;
    private static volatile Parser<RequestV2IdentityTokenRequest> PARSER;
    private int bitField0_;
    private Struct metadata_;

    private RequestV2IdentityTokenRequest() {
    }

    @Override
    public boolean hasMetadata() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public Struct getMetadata() {
        Struct struct = this.metadata_;
        return struct == null ? Struct.getDefaultInstance() : struct;
    }

    private void setMetadata(Struct value) {
        this.metadata_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeMetadata(Struct value) {
        Struct struct = this.metadata_;
        if (struct == null || struct == Struct.getDefaultInstance()) {
            this.metadata_ = value;
        } else {
            this.metadata_ = Struct.newBuilder(this.metadata_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearMetadata() {
        this.metadata_ = null;
        this.bitField0_ &= -2;
    }

    public static RequestV2IdentityTokenRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestV2IdentityTokenRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestV2IdentityTokenRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestV2IdentityTokenRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestV2IdentityTokenRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestV2IdentityTokenRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestV2IdentityTokenRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestV2IdentityTokenRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestV2IdentityTokenRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestV2IdentityTokenRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestV2IdentityTokenRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestV2IdentityTokenRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RequestV2IdentityTokenRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RequestV2IdentityTokenRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "metadata_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RequestV2IdentityTokenRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RequestV2IdentityTokenRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    static {
        RequestV2IdentityTokenRequest defaultInstance = new RequestV2IdentityTokenRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RequestV2IdentityTokenRequest.class, defaultInstance);
    }

    public static RequestV2IdentityTokenRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RequestV2IdentityTokenRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder
            extends GeneratedMessageLite.Builder<RequestV2IdentityTokenRequest, Builder>
            implements RequestV2IdentityTokenRequestOrBuilder {
        private Builder() {
            super(RequestV2IdentityTokenRequest.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasMetadata() {
            return this.instance.hasMetadata();
        }

        @Override
        public Struct getMetadata() {
            return this.instance.getMetadata();
        }

        public Builder setMetadata(Struct value) {
            copyOnWrite();
            ((RequestV2IdentityTokenRequest) this.instance).setMetadata(value);
            return this;
        }

        public Builder setMetadata(Struct.Builder builder) {
            copyOnWrite();
            ((RequestV2IdentityTokenRequest) this.instance).setMetadata(builder.build());
            return this;
        }

        public Builder mergeMetadata(Struct value) {
            copyOnWrite();
            ((RequestV2IdentityTokenRequest) this.instance).mergeMetadata(value);
            return this;
        }

        public Builder clearMetadata() {
            copyOnWrite();
            ((RequestV2IdentityTokenRequest) this.instance).clearMetadata();
            return this;
        }
    }
}
