package com.talrirel.webkit.definitions.gpfile;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DownloadFileResponse extends GeneratedMessageLite<DownloadFileResponse, DownloadFileResponse.Builder> implements DownloadFileResponseOrBuilder {
    public static final int FILE_PATH_FIELD_NUMBER = 2;
    public static final int MSG_FIELD_NUMBER = 1;
    private static final DownloadFileResponse DEFAULT_INSTANCE = new DownloadFileResponse();
    private static volatile Parser<DownloadFileResponse> PARSER;
    private String filePath_ = "";
    private String msg_ = "";

    private void clearFilePath() {
        this.filePath_ = getDefaultInstance().getFilePath();
    }

    private void clearMsg() {
        this.msg_ = getDefaultInstance().getMsg();
    }

    public static DownloadFileResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DownloadFileResponse downloadFileResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(downloadFileResponse);
    }

    public static DownloadFileResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DownloadFileResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DownloadFileResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DownloadFileResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DownloadFileResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DownloadFileResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static DownloadFileResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DownloadFileResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DownloadFileResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DownloadFileResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DownloadFileResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DownloadFileResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Parser<DownloadFileResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFilePath(String value) {
        this.filePath_ = value;
    }

    private void setFilePathBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.filePath_ = byteString.toStringUtf8();
    }

    private void setMsg(String value) {
        this.msg_ = value;
    }

    private void setMsgBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.msg_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DownloadFileResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ", new Object[]{"msg_", "filePath_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DownloadFileResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DownloadFileResponse.class) {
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

    public String getFilePath() {
        return this.filePath_;
    }

    public ByteString getFilePathBytes() {
        return ByteString.copyFromUtf8(this.filePath_);
    }

    public String getMsg() {
        return this.msg_;
    }

    public ByteString getMsgBytes() {
        return ByteString.copyFromUtf8(this.msg_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DownloadFileResponse, Builder> implements DownloadFileResponseOrBuilder {
        private Builder() {
            super(DownloadFileResponse.DEFAULT_INSTANCE);
        }

        public Builder clearFilePath() {
            copyOnWrite();
            ((DownloadFileResponse) this.instance).clearFilePath();
            return this;
        }

        public Builder clearMsg() {
            copyOnWrite();
            ((DownloadFileResponse) this.instance).clearMsg();
            return this;
        }

        public String getFilePath() {
            return ((DownloadFileResponse) this.instance).getFilePath();
        }

        public ByteString getFilePathBytes() {
            return ((DownloadFileResponse) this.instance).getFilePathBytes();
        }

        public String getMsg() {
            return ((DownloadFileResponse) this.instance).getMsg();
        }

        public ByteString getMsgBytes() {
            return ((DownloadFileResponse) this.instance).getMsgBytes();
        }

        public Builder setFilePath(String value) {
            copyOnWrite();
            ((DownloadFileResponse) this.instance).setFilePath(value);
            return this;
        }

        public Builder setFilePathBytes(ByteString byteString) {
            copyOnWrite();
            ((DownloadFileResponse) this.instance).setFilePathBytes(byteString);
            return this;
        }

        public Builder setMsg(String value) {
            copyOnWrite();
            ((DownloadFileResponse) this.instance).setMsg(value);
            return this;
        }

        public Builder setMsgBytes(ByteString byteString) {
            copyOnWrite();
            ((DownloadFileResponse) this.instance).setMsgBytes(byteString);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(DownloadFileResponse.class, DEFAULT_INSTANCE);
    }
}
