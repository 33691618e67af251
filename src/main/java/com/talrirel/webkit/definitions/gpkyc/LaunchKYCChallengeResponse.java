package com.talrirel.webkit.definitions.gpkyc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LaunchKYCChallengeResponse extends GeneratedMessageLite<LaunchKYCChallengeResponse, LaunchKYCChallengeResponse.Builder> implements LaunchKYCChallengeResponseOrBuilder {
    public static final int CORRELATION_ID_FIELD_NUMBER = 2;
    private static final LaunchKYCChallengeResponse DEFAULT_INSTANCE = new LaunchKYCChallengeResponse();
    public static final int EVENT_META_INFO_FIELD_NUMBER = 5;
    public static final int EXTRAS_FIELD_NUMBER = 4;
    private static volatile Parser<LaunchKYCChallengeResponse> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 1;
    public static final int TOKEN_FIELD_NUMBER = 3;
    private int bitField0_;
    private EventMetaInfoProto eventMetaInfo_;
    private ResultMetaInfoProto extras_;
    private String status_ = "";
    private String correlationId_ = "";
    private String token_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LaunchKYCChallengeResponse.class, DEFAULT_INSTANCE);
    }

    private LaunchKYCChallengeResponse() {
    }

    @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
    public final String getStatus() {
        return this.status_;
    }

    @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
    public final ByteString getStatusBytes() {
        return ByteString.copyFromUtf8(this.status_);
    }

    private void setStatus(String str) {
        this.status_ = str;
    }

    private void clearStatus() {
        this.status_ = getDefaultInstance().getStatus();
    }

    private void setStatusBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.status_ = byteString.toStringUtf8();
    }

    @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
    public final String getCorrelationId() {
        return this.correlationId_;
    }

    @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
    public final ByteString getCorrelationIdBytes() {
        return ByteString.copyFromUtf8(this.correlationId_);
    }

    private void setCorrelationId(String str) {
        this.correlationId_ = str;
    }

    private void clearCorrelationId() {
        this.correlationId_ = getDefaultInstance().getCorrelationId();
    }

    private void setCorrelationIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.correlationId_ = byteString.toStringUtf8();
    }

    @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
    public final String getToken() {
        return this.token_;
    }

    @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
    public final ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    private void setToken(String str) {
        this.token_ = str;
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    private void setTokenBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.token_ = byteString.toStringUtf8();
    }

    @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
    public final boolean hasExtras() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
    public final ResultMetaInfoProto getExtras() {
        ResultMetaInfoProto resultMetaInfoProto = this.extras_;
        return resultMetaInfoProto == null ? ResultMetaInfoProto.getDefaultInstance() : resultMetaInfoProto;
    }

    private void setExtras(ResultMetaInfoProto resultMetaInfoProto) {
        this.extras_ = resultMetaInfoProto;
        this.bitField0_ |= 1;
    }

    private void mergeExtras(ResultMetaInfoProto resultMetaInfoProto) {
        ResultMetaInfoProto resultMetaInfoProto2 = this.extras_;
        if (resultMetaInfoProto2 == null || resultMetaInfoProto2 == ResultMetaInfoProto.getDefaultInstance()) {
            this.extras_ = resultMetaInfoProto;
        } else {
            this.extras_ = ResultMetaInfoProto.newBuilder(this.extras_).mergeFrom(resultMetaInfoProto).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearExtras() {
        this.extras_ = null;
        this.bitField0_ &= -2;
    }

    @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
    public final boolean hasEventMetaInfo() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
    public final EventMetaInfoProto getEventMetaInfo() {
        EventMetaInfoProto eventMetaInfoProto = this.eventMetaInfo_;
        return eventMetaInfoProto == null ? EventMetaInfoProto.getDefaultInstance() : eventMetaInfoProto;
    }

    private void setEventMetaInfo(EventMetaInfoProto eventMetaInfoProto) {
        this.eventMetaInfo_ = eventMetaInfoProto;
        this.bitField0_ |= 2;
    }

    private void mergeEventMetaInfo(EventMetaInfoProto eventMetaInfoProto) {
        EventMetaInfoProto eventMetaInfoProto2 = this.eventMetaInfo_;
        if (eventMetaInfoProto2 == null || eventMetaInfoProto2 == EventMetaInfoProto.getDefaultInstance()) {
            this.eventMetaInfo_ = eventMetaInfoProto;
        } else {
            this.eventMetaInfo_ = EventMetaInfoProto.newBuilder(this.eventMetaInfo_).mergeFrom(eventMetaInfoProto).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearEventMetaInfo() {
        this.eventMetaInfo_ = null;
        this.bitField0_ &= -3;
    }

    public static LaunchKYCChallengeResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LaunchKYCChallengeResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static LaunchKYCChallengeResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LaunchKYCChallengeResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static LaunchKYCChallengeResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LaunchKYCChallengeResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static LaunchKYCChallengeResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LaunchKYCChallengeResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LaunchKYCChallengeResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LaunchKYCChallengeResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LaunchKYCChallengeResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LaunchKYCChallengeResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LaunchKYCChallengeResponse launchKYCChallengeResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(launchKYCChallengeResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LaunchKYCChallengeResponse, Builder> implements LaunchKYCChallengeResponseOrBuilder {
        private Builder() {
            super(LaunchKYCChallengeResponse.DEFAULT_INSTANCE);
        }

        @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
        public final String getStatus() {
            return this.instance.getStatus();
        }

        @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
        public final ByteString getStatusBytes() {
            return this.instance.getStatusBytes();
        }

        public final Builder setStatus(String str) {
            copyOnWrite();
            ((LaunchKYCChallengeResponse) this.instance).setStatus(str);
            return this;
        }

        public final Builder clearStatus() {
            copyOnWrite();
            ((LaunchKYCChallengeResponse) this.instance).clearStatus();
            return this;
        }

        public final Builder setStatusBytes(ByteString byteString) {
            copyOnWrite();
            ((LaunchKYCChallengeResponse) this.instance).setStatusBytes(byteString);
            return this;
        }

        @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
        public final String getCorrelationId() {
            return this.instance.getCorrelationId();
        }

        @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
        public final ByteString getCorrelationIdBytes() {
            return this.instance.getCorrelationIdBytes();
        }

        public final Builder setCorrelationId(String str) {
            copyOnWrite();
            ((LaunchKYCChallengeResponse) this.instance).setCorrelationId(str);
            return this;
        }

        public final Builder clearCorrelationId() {
            copyOnWrite();
            ((LaunchKYCChallengeResponse) this.instance).clearCorrelationId();
            return this;
        }

        public final Builder setCorrelationIdBytes(ByteString byteString) {
            copyOnWrite();
            ((LaunchKYCChallengeResponse) this.instance).setCorrelationIdBytes(byteString);
            return this;
        }

        @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
        public final String getToken() {
            return this.instance.getToken();
        }

        @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
        public final ByteString getTokenBytes() {
            return this.instance.getTokenBytes();
        }

        public final Builder setToken(String str) {
            copyOnWrite();
            ((LaunchKYCChallengeResponse) this.instance).setToken(str);
            return this;
        }

        public final Builder clearToken() {
            copyOnWrite();
            ((LaunchKYCChallengeResponse) this.instance).clearToken();
            return this;
        }

        public final Builder setTokenBytes(ByteString byteString) {
            copyOnWrite();
            ((LaunchKYCChallengeResponse) this.instance).setTokenBytes(byteString);
            return this;
        }

        @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
        public final boolean hasExtras() {
            return this.instance.hasExtras();
        }

        @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
        public final ResultMetaInfoProto getExtras() {
            return this.instance.getExtras();
        }

        public final Builder setExtras(ResultMetaInfoProto resultMetaInfoProto) {
            copyOnWrite();
            ((LaunchKYCChallengeResponse) this.instance).setExtras(resultMetaInfoProto);
            return this;
        }

        public final Builder setExtras(ResultMetaInfoProto.Builder builder) {
            copyOnWrite();
            ((LaunchKYCChallengeResponse) this.instance).setExtras(builder.build());
            return this;
        }

        public final Builder mergeExtras(ResultMetaInfoProto resultMetaInfoProto) {
            copyOnWrite();
            ((LaunchKYCChallengeResponse) this.instance).mergeExtras(resultMetaInfoProto);
            return this;
        }

        public final Builder clearExtras() {
            copyOnWrite();
            ((LaunchKYCChallengeResponse) this.instance).clearExtras();
            return this;
        }

        @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
        public final boolean hasEventMetaInfo() {
            return this.instance.hasEventMetaInfo();
        }

        @Override // com.talrirel.webkit.definitions.gpkyc.LaunchKYCChallengeResponseOrBuilder
        public final EventMetaInfoProto getEventMetaInfo() {
            return this.instance.getEventMetaInfo();
        }

        public final Builder setEventMetaInfo(EventMetaInfoProto eventMetaInfoProto) {
            copyOnWrite();
            ((LaunchKYCChallengeResponse) this.instance).setEventMetaInfo(eventMetaInfoProto);
            return this;
        }

        public final Builder setEventMetaInfo(EventMetaInfoProto.Builder builder) {
            copyOnWrite();
            ((LaunchKYCChallengeResponse) this.instance).setEventMetaInfo(builder.build());
            return this;
        }

        public final Builder mergeEventMetaInfo(EventMetaInfoProto eventMetaInfoProto) {
            copyOnWrite();
            ((LaunchKYCChallengeResponse) this.instance).mergeEventMetaInfo(eventMetaInfoProto);
            return this;
        }

        public final Builder clearEventMetaInfo() {
            copyOnWrite();
            ((LaunchKYCChallengeResponse) this.instance).clearEventMetaInfo();
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LaunchKYCChallengeResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "status_", "correlationId_", "token_", "extras_", "eventMetaInfo_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u1009\0\u0005\u1009\u0001", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LaunchKYCChallengeResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (LaunchKYCChallengeResponse.class) {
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

    public static LaunchKYCChallengeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LaunchKYCChallengeResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
