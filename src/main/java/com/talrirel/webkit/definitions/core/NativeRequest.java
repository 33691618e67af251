package com.talrirel.webkit.definitions.core;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NativeRequest extends GeneratedMessageLite<NativeRequest, NativeRequest.Builder> implements NativeRequestOrBuilder {
    public static final int CALLBACK_ID_FIELD_NUMBER = 2;
    public static final int CLASS_NAME_FIELD_NUMBER = 3;
    private static final NativeRequest DEFAULT_INSTANCE = new NativeRequest();
    public static final int METHOD_NAME_FIELD_NUMBER = 1;
    private static volatile Parser<NativeRequest> PARSER;
    public static final int PARAMS_FIELD_NUMBER = 4;
    private String methodName_ = "";
    private String callbackId_ = "";
    private String className_ = "";
    private String params_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(NativeRequest.class, DEFAULT_INSTANCE);
    }

    private NativeRequest() {
    }

    @Override // com.talrirel.webkit.definitions.core.NativeRequestOrBuilder
    public final String getMethodName() {
        return this.methodName_;
    }

    @Override // com.talrirel.webkit.definitions.core.NativeRequestOrBuilder
    public final ByteString getMethodNameBytes() {
        return ByteString.copyFromUtf8(this.methodName_);
    }

    private void setMethodName(String value) {
        this.methodName_ = value;
    }

    private void clearMethodName() {
        this.methodName_ = getDefaultInstance().getMethodName();
    }

    private void setMethodNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.methodName_ = value.toStringUtf8();
    }

    @Override // com.talrirel.webkit.definitions.core.NativeRequestOrBuilder
    public final String getCallbackId() {
        return this.callbackId_;
    }

    @Override // com.talrirel.webkit.definitions.core.NativeRequestOrBuilder
    public final ByteString getCallbackIdBytes() {
        return ByteString.copyFromUtf8(this.callbackId_);
    }

    private void setCallbackId(String value) {
        this.callbackId_ = value;
    }

    private void clearCallbackId() {
        this.callbackId_ = getDefaultInstance().getCallbackId();
    }

    private void setCallbackIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.callbackId_ = value.toStringUtf8();
    }

    @Override // com.talrirel.webkit.definitions.core.NativeRequestOrBuilder
    public final String getClassName() {
        return this.className_;
    }

    @Override // com.talrirel.webkit.definitions.core.NativeRequestOrBuilder
    public final ByteString getClassNameBytes() {
        return ByteString.copyFromUtf8(this.className_);
    }

    private void setClassName(String value) {
        this.className_ = value;
    }

    private void clearClassName() {
        this.className_ = getDefaultInstance().getClassName();
    }

    private void setClassNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.className_ = value.toStringUtf8();
    }

    @Override // com.talrirel.webkit.definitions.core.NativeRequestOrBuilder
    public final String getParams() {
        return this.params_;
    }

    @Override // com.talrirel.webkit.definitions.core.NativeRequestOrBuilder
    public final ByteString getParamsBytes() {
        return ByteString.copyFromUtf8(this.params_);
    }

    private void setParams(String value) {
        this.params_ = value;
    }

    private void clearParams() {
        this.params_ = getDefaultInstance().getParams();
    }

    private void setParamsBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.params_ = value.toStringUtf8();
    }

    public static NativeRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NativeRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NativeRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NativeRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NativeRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NativeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NativeRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NativeRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NativeRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NativeRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NativeRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NativeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(NativeRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NativeRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ", new Object[]{"methodName_", "callbackId_", "className_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<NativeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (NativeRequest.class) {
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

    public static NativeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NativeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NativeRequest, Builder> implements NativeRequestOrBuilder {
        private Builder() {
            super(NativeRequest.DEFAULT_INSTANCE);
        }

        @Override // com.talrirel.webkit.definitions.core.NativeRequestOrBuilder
        public final String getMethodName() {
            return this.instance.getMethodName();
        }

        @Override // com.talrirel.webkit.definitions.core.NativeRequestOrBuilder
        public final ByteString getMethodNameBytes() {
            return this.instance.getMethodNameBytes();
        }

        public final Builder setMethodName(String value) {
            copyOnWrite();
            ((NativeRequest) this.instance).setMethodName(value);
            return this;
        }

        public final Builder clearMethodName() {
            copyOnWrite();
            ((NativeRequest) this.instance).clearMethodName();
            return this;
        }

        public final Builder setMethodNameBytes(ByteString value) {
            copyOnWrite();
            ((NativeRequest) this.instance).setMethodNameBytes(value);
            return this;
        }

        @Override // com.talrirel.webkit.definitions.core.NativeRequestOrBuilder
        public final String getCallbackId() {
            return this.instance.getCallbackId();
        }

        @Override // com.talrirel.webkit.definitions.core.NativeRequestOrBuilder
        public final ByteString getCallbackIdBytes() {
            return this.instance.getCallbackIdBytes();
        }

        public final Builder setCallbackId(String value) {
            copyOnWrite();
            ((NativeRequest) this.instance).setCallbackId(value);
            return this;
        }

        public final Builder clearCallbackId() {
            copyOnWrite();
            ((NativeRequest) this.instance).clearCallbackId();
            return this;
        }

        public final Builder setCallbackIdBytes(ByteString value) {
            copyOnWrite();
            ((NativeRequest) this.instance).setCallbackIdBytes(value);
            return this;
        }

        @Override // com.talrirel.webkit.definitions.core.NativeRequestOrBuilder
        public final String getClassName() {
            return this.instance.getClassName();
        }

        @Override // com.talrirel.webkit.definitions.core.NativeRequestOrBuilder
        public final ByteString getClassNameBytes() {
            return this.instance.getClassNameBytes();
        }

        public final Builder setClassName(String value) {
            copyOnWrite();
            ((NativeRequest) this.instance).setClassName(value);
            return this;
        }

        public final Builder clearClassName() {
            copyOnWrite();
            ((NativeRequest) this.instance).clearClassName();
            return this;
        }

        public final Builder setClassNameBytes(ByteString value) {
            copyOnWrite();
            ((NativeRequest) this.instance).setClassNameBytes(value);
            return this;
        }

        @Override // com.talrirel.webkit.definitions.core.NativeRequestOrBuilder
        public final String getParams() {
            return this.instance.getParams();
        }

        @Override // com.talrirel.webkit.definitions.core.NativeRequestOrBuilder
        public final ByteString getParamsBytes() {
            return this.instance.getParamsBytes();
        }

        public final Builder setParams(String value) {
            copyOnWrite();
            ((NativeRequest) this.instance).setParams(value);
            return this;
        }

        public final Builder clearParams() {
            copyOnWrite();
            ((NativeRequest) this.instance).clearParams();
            return this;
        }

        public final Builder setParamsBytes(ByteString value) {
            copyOnWrite();
            ((NativeRequest) this.instance).setParamsBytes(value);
            return this;
        }
    }
}
