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

public final class AuthorizeResponse extends GeneratedMessageLite<AuthorizeResponse, AuthorizeResponse.Builder> implements AuthorizeResponseOrBuilder {
    private int bitField0_;
    public static final int MSG_FIELD_NUMBER = 2;
    private String msg_ = "";

    private static final AuthorizeResponse DEFAULT_INSTANCE;
    private static volatile Parser<AuthorizeResponse> PARSER;
    public static final int SUCCESS_SCOPE_FIELD_NUMBER = 1;
    private com.google.protobuf.Struct successScope_;

    private AuthorizeResponse() {
    }

    @Override
    public final boolean hasSuccessScope() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final com.google.protobuf.Struct getSuccessScope() {
        com.google.protobuf.Struct struct = this.successScope_;
        if (struct == null) {
            struct = com.google.protobuf.Struct.getDefaultInstance();
        }
        return struct;
    }

    private void setSuccessScope(com.google.protobuf.Struct struct) {
        this.successScope_ = struct;
        this.bitField0_ |= 1;
    }

    private void mergeSuccessScope(com.google.protobuf.Struct struct) {
        com.google.protobuf.Struct struct2 = this.successScope_;
        if (struct2 == null || struct2 == com.google.protobuf.Struct.getDefaultInstance()) {
            this.successScope_ = struct;
        } else {
            this.successScope_ = com.google.protobuf.Struct.newBuilder(this.successScope_).mergeFrom(struct).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearSuccessScope() {
        this.successScope_ = null;
        this.bitField0_ &= -2;
    }

    @Override
    public final String getMsg() {
        return this.msg_;
    }

    @Override
    public final ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    private void setMsg(String str) {
        this.msg_ = str;
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    private void setMsgBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    public static AuthorizeResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static AuthorizeResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static AuthorizeResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AuthorizeResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static AuthorizeResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AuthorizeResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static AuthorizeResponse parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AuthorizeResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AuthorizeResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AuthorizeResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static AuthorizeResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static AuthorizeResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AuthorizeResponse response) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static AuthorizeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<AuthorizeResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AuthorizeResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208", new Object[]{"bitField0_", "successScope_", "msg_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AuthorizeResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AuthorizeResponse.class) {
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
        AuthorizeResponse instance = new AuthorizeResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(
            AuthorizeResponse.class, instance
        );
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AuthorizeResponse, Builder> implements AuthorizeResponseOrBuilder {
        private Builder() {
            super(AuthorizeResponse.DEFAULT_INSTANCE);
        }

        @Override
        public final boolean hasSuccessScope() {
            return this.instance.hasSuccessScope();
        }

        @Override
        public final com.google.protobuf.Struct getSuccessScope() {
            return this.instance.getSuccessScope();
        }

        public final Builder setSuccessScope(com.google.protobuf.Struct struct) {
            copyOnWrite();
            ((AuthorizeResponse) this.instance).setSuccessScope(struct);
            return this;
        }

        public final Builder setSuccessScope(com.google.protobuf.Struct.Builder builder) {
            copyOnWrite();
            ((AuthorizeResponse) this.instance).setSuccessScope(builder.build());
            return this;
        }

        public final Builder mergeSuccessScope(com.google.protobuf.Struct struct) {
            copyOnWrite();
            ((AuthorizeResponse) this.instance).mergeSuccessScope(struct);
            return this;
        }

        public final Builder clearSuccessScope() {
            copyOnWrite();
            ((AuthorizeResponse) this.instance).clearSuccessScope();
            return this;
        }

        @Override
        public final String getMsg() {
            return this.instance.getMsg();
        }

        @Override
        public final ByteString getMsgBytes() {
            return this.instance.getMsgBytes();
        }

        public final Builder setMsg(String str) {
            copyOnWrite();
            ((AuthorizeResponse) this.instance).setMsg(str);
            return this;
        }

        public final Builder clearMsg() {
            copyOnWrite();
            ((AuthorizeResponse) this.instance).clearMsg();
            return this;
        }

        public final Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((AuthorizeResponse) this.instance).setMsgBytes(byteString);
            return this;
        }
    }
}
