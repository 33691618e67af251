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

public final class AuthorizeRequest extends GeneratedMessageLite<AuthorizeRequest, AuthorizeRequest.Builder> implements AuthorizeRequestOrBuilder {
    public static final int SCOPE_FIELD_NUMBER = 1;
    private static final AuthorizeRequest DEFAULT_INSTANCE;
    private static volatile Parser<AuthorizeRequest> PARSER;
    private String scope_ = "";

    private AuthorizeRequest() {
    }

    @Override
    public final String getScope() {
        return this.scope_;
    }

    @Override
    public final ByteString getScopeBytes() {
        return ByteString.copyFromUtf8(this.scope_);
    }

    private void setScope(String str) {
        this.scope_ = str;
    }

    private void clearScope() {
        this.scope_ = getDefaultInstance().getScope();
    }

    private void setScopeBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.scope_ = byteString.toStringUtf8();
    }

    public static AuthorizeRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AuthorizeRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AuthorizeRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AuthorizeRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AuthorizeRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AuthorizeRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static AuthorizeRequest parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AuthorizeRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AuthorizeRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AuthorizeRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AuthorizeRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AuthorizeRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AuthorizeRequest request) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(request);
    }

    public static AuthorizeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AuthorizeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthorizeRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"scope_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AuthorizeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AuthorizeRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        AuthorizeRequest instance = new AuthorizeRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(
            AuthorizeRequest.class, instance
        );
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AuthorizeRequest, Builder> implements AuthorizeRequestOrBuilder {
        private Builder() {
            super(AuthorizeRequest.DEFAULT_INSTANCE);
        }

        @Override
        public final String getScope() {
            return this.instance.getScope();
        }

        @Override
        public final ByteString getScopeBytes() {
            return this.instance.getScopeBytes();
        }

        public final Builder setScope(String str) {
            copyOnWrite();
            ((AuthorizeRequest) this.instance).setScope(str);
            return this;
        }

        public final Builder clearScope() {
            copyOnWrite();
            ((AuthorizeRequest) this.instance).clearScope();
            return this;
        }

        public final Builder setScopeBytes(ByteString byteString) {
            copyOnWrite();
            ((AuthorizeRequest) this.instance).setScopeBytes(byteString);
            return this;
        }
    }
}
