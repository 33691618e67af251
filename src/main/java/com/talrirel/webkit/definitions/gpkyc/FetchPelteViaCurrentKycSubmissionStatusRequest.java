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

public final class FetchPelteViaCurrentKycSubmissionStatusRequest extends GeneratedMessageLite<FetchPelteViaCurrentKycSubmissionStatusRequest, FetchPelteViaCurrentKycSubmissionStatusRequest.Builder> implements FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder {
    private static final FetchPelteViaCurrentKycSubmissionStatusRequest DEFAULT_INSTANCE;
    public static final int BASE_URL_FIELD_NUMBER = 3;
    private static volatile Parser<FetchPelteViaCurrentKycSubmissionStatusRequest> PARSER = null;
    public static final int PARTNER_TYPE_FIELD_NUMBER = 4;
    public static final int SOURCE_FIELD_NUMBER = 2;
    public static final int TOKEN_FIELD_NUMBER = 1;
    private String baseUrl_ = "";
    private String partnerType_ = "";
    private String source_ = "";
    private String token_ = "";

    private FetchPelteViaCurrentKycSubmissionStatusRequest() {
    }

    @Override // com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder
    public final String getToken() {
        return this.token_;
    }

    @Override // com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder
    public final ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    private void setToken(String value) {
        this.token_ = value;
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    private void setTokenBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.token_ = value.toStringUtf8();
    }

    @Override // com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder
    public final String getSource() {
        return this.source_;
    }

    @Override // com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder
    public final ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    private void setSource(String value) {
        this.source_ = value;
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.source_ = value.toStringUtf8();
    }

    @Override // com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder
    public final String getBaseUrl() {
        return this.baseUrl_;
    }

    @Override // com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder
    public final ByteString getBaseUrlBytes() {
        return ByteString.copyFromUtf8(this.baseUrl_);
    }

    private void setBaseUrl(String value) {
        this.baseUrl_ = value;
    }

    private void clearBaseUrl() {
        this.baseUrl_ = getDefaultInstance().getBaseUrl();
    }

    private void setBaseUrlBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.baseUrl_ = value.toStringUtf8();
    }

    @Override // com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder
    public final String getPartnerType() {
        return this.partnerType_;
    }

    @Override // com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder
    public final ByteString getPartnerTypeBytes() {
        return ByteString.copyFromUtf8(this.partnerType_);
    }

    private void setPartnerType(String value) {
        this.partnerType_ = value;
    }

    private void clearPartnerType() {
        this.partnerType_ = getDefaultInstance().getPartnerType();
    }

    private void setPartnerTypeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.partnerType_ = value.toStringUtf8();
    }

    public static FetchPelteViaCurrentKycSubmissionStatusRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FetchPelteViaCurrentKycSubmissionStatusRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FetchPelteViaCurrentKycSubmissionStatusRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FetchPelteViaCurrentKycSubmissionStatusRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FetchPelteViaCurrentKycSubmissionStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FetchPelteViaCurrentKycSubmissionStatusRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FetchPelteViaCurrentKycSubmissionStatusRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FetchPelteViaCurrentKycSubmissionStatusRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FetchPelteViaCurrentKycSubmissionStatusRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FetchPelteViaCurrentKycSubmissionStatusRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FetchPelteViaCurrentKycSubmissionStatusRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FetchPelteViaCurrentKycSubmissionStatusRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FetchPelteViaCurrentKycSubmissionStatusRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FetchPelteViaCurrentKycSubmissionStatusRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ", new Object[]{"token_", "source_", "baseUrl_", "partnerType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FetchPelteViaCurrentKycSubmissionStatusRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (FetchPelteViaCurrentKycSubmissionStatusRequest.class) {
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

    public static FetchPelteViaCurrentKycSubmissionStatusRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FetchPelteViaCurrentKycSubmissionStatusRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        FetchPelteViaCurrentKycSubmissionStatusRequest fetchPelteViaCurrentKycSubmissionStatusRequest = new FetchPelteViaCurrentKycSubmissionStatusRequest();
        DEFAULT_INSTANCE = fetchPelteViaCurrentKycSubmissionStatusRequest;
        GeneratedMessageLite.registerDefaultInstance(FetchPelteViaCurrentKycSubmissionStatusRequest.class, fetchPelteViaCurrentKycSubmissionStatusRequest);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FetchPelteViaCurrentKycSubmissionStatusRequest, Builder> implements FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder {
        private Builder() {
            super(FetchPelteViaCurrentKycSubmissionStatusRequest.DEFAULT_INSTANCE);
        }

        @Override // com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder
        public final String getToken() {
            return this.instance.getToken();
        }

        @Override // com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder
        public final ByteString getTokenBytes() {
            return this.instance.getTokenBytes();
        }

        public final Builder setToken(String value) {
            copyOnWrite();
            ((FetchPelteViaCurrentKycSubmissionStatusRequest) this.instance).setToken(value);
            return this;
        }

        public final Builder clearToken() {
            copyOnWrite();
            ((FetchPelteViaCurrentKycSubmissionStatusRequest) this.instance).clearToken();
            return this;
        }

        public final Builder setTokenBytes(ByteString value) {
            copyOnWrite();
            ((FetchPelteViaCurrentKycSubmissionStatusRequest) this.instance).setTokenBytes(value);
            return this;
        }

        @Override // com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder
        public final String getSource() {
            return this.instance.getSource();
        }

        @Override // com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder
        public final ByteString getSourceBytes() {
            return this.instance.getSourceBytes();
        }

        public final Builder setSource(String value) {
            copyOnWrite();
            ((FetchPelteViaCurrentKycSubmissionStatusRequest) this.instance).setSource(value);
            return this;
        }

        public final Builder clearSource() {
            copyOnWrite();
            ((FetchPelteViaCurrentKycSubmissionStatusRequest) this.instance).clearSource();
            return this;
        }

        public final Builder setSourceBytes(ByteString value) {
            copyOnWrite();
            ((FetchPelteViaCurrentKycSubmissionStatusRequest) this.instance).setSourceBytes(value);
            return this;
        }

        @Override // com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder
        public final String getBaseUrl() {
            return this.instance.getBaseUrl();
        }

        @Override // com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder
        public final ByteString getBaseUrlBytes() {
            return this.instance.getBaseUrlBytes();
        }

        public final Builder setBaseUrl(String value) {
            copyOnWrite();
            ((FetchPelteViaCurrentKycSubmissionStatusRequest) this.instance).setBaseUrl(value);
            return this;
        }

        public final Builder clearBaseUrl() {
            copyOnWrite();
            ((FetchPelteViaCurrentKycSubmissionStatusRequest) this.instance).clearBaseUrl();
            return this;
        }

        public final Builder setBaseUrlBytes(ByteString value) {
            copyOnWrite();
            ((FetchPelteViaCurrentKycSubmissionStatusRequest) this.instance).setBaseUrlBytes(value);
            return this;
        }

        @Override // com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder
        public final String getPartnerType() {
            return this.instance.getPartnerType();
        }

        @Override // com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder
        public final ByteString getPartnerTypeBytes() {
            return this.instance.getPartnerTypeBytes();
        }

        public final Builder setPartnerType(String value) {
            copyOnWrite();
            ((FetchPelteViaCurrentKycSubmissionStatusRequest) this.instance).setPartnerType(value);
            return this;
        }

        public final Builder clearPartnerType() {
            copyOnWrite();
            ((FetchPelteViaCurrentKycSubmissionStatusRequest) this.instance).clearPartnerType();
            return this;
        }

        public final Builder setPartnerTypeBytes(ByteString value) {
            copyOnWrite();
            ((FetchPelteViaCurrentKycSubmissionStatusRequest) this.instance).setPartnerTypeBytes(value);
            return this;
        }
    }
}
