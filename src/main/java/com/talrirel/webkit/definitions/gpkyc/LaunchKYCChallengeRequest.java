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

public final class LaunchKYCChallengeRequest extends GeneratedMessageLite<LaunchKYCChallengeRequest, LaunchKYCChallengeRequest.Builder> implements LaunchKYCChallengeRequestOrBuilder {
    public static final int BASE_URL_FIELD_NUMBER = 4;
    public static final int CORRELATION_ID_FIELD_NUMBER = 1;
    public static final int ONBOARDING_PARTNER_FIELD_NUMBER = 5;
    private static volatile Parser<LaunchKYCChallengeRequest> PARSER = null;
    public static final int PARTNER_TYPE_FIELD_NUMBER = 6;
    public static final int SOURCE_FIELD_NUMBER = 3;
    public static final int TOKEN_FIELD_NUMBER = 2;
    private static final LaunchKYCChallengeRequest DEFAULT_INSTANCE = new LaunchKYCChallengeRequest();
    private String baseUrl_ = "";
    private String correlationId_ = "";
    private String onboardingPartner_ = "";
    private String partnerType_ = "";
    private String source_ = "";
    private String token_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LaunchKYCChallengeRequest.class, DEFAULT_INSTANCE);
    }

    private LaunchKYCChallengeRequest() {
    }

    public final String getCorrelationId() {
        return this.correlationId_;
    }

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

    public final String getToken() {
        return this.token_;
    }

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

    public final String getSource() {
        return this.source_;
    }

    public final ByteString getSourceBytes() {
        return ByteString.copyFromUtf8(this.source_);
    }

    private void setSource(String str) {
        this.source_ = str;
    }

    private void clearSource() {
        this.source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.source_ = byteString.toStringUtf8();
    }

    public final String getBaseUrl() {
        return this.baseUrl_;
    }

    public final ByteString getBaseUrlBytes() {
        return ByteString.copyFromUtf8(this.baseUrl_);
    }

    private void setBaseUrl(String str) {
        this.baseUrl_ = str;
    }

    private void clearBaseUrl() {
        this.baseUrl_ = getDefaultInstance().getBaseUrl();
    }

    private void setBaseUrlBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.baseUrl_ = byteString.toStringUtf8();
    }

    public final String getOnboardingPartner() {
        return this.onboardingPartner_;
    }

    public final ByteString getOnboardingPartnerBytes() {
        return ByteString.copyFromUtf8(this.onboardingPartner_);
    }

    private void setOnboardingPartner(String str) {
        this.onboardingPartner_ = str;
    }

    private void clearOnboardingPartner() {
        this.onboardingPartner_ = getDefaultInstance().getOnboardingPartner();
    }

    private void setOnboardingPartnerBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.onboardingPartner_ = byteString.toStringUtf8();
    }

    public final String getPartnerType() {
        return this.partnerType_;
    }

    public final ByteString getPartnerTypeBytes() {
        return ByteString.copyFromUtf8(this.partnerType_);
    }

    private void setPartnerType(String str) {
        this.partnerType_ = str;
    }

    private void clearPartnerType() {
        this.partnerType_ = getDefaultInstance().getPartnerType();
    }

    private void setPartnerTypeBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.partnerType_ = byteString.toStringUtf8();
    }

    public static LaunchKYCChallengeRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LaunchKYCChallengeRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static LaunchKYCChallengeRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LaunchKYCChallengeRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static LaunchKYCChallengeRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LaunchKYCChallengeRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static LaunchKYCChallengeRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LaunchKYCChallengeRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LaunchKYCChallengeRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LaunchKYCChallengeRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LaunchKYCChallengeRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LaunchKYCChallengeRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LaunchKYCChallengeRequest launchKYCChallengeRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(launchKYCChallengeRequest);
    }

    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LaunchKYCChallengeRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208", new Object[]{"correlationId_", "token_", "source_", "baseUrl_", "onboardingPartner_", "partnerType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LaunchKYCChallengeRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LaunchKYCChallengeRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LaunchKYCChallengeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LaunchKYCChallengeRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LaunchKYCChallengeRequest, Builder> implements LaunchKYCChallengeRequestOrBuilder {
        private Builder() {
            super(LaunchKYCChallengeRequest.DEFAULT_INSTANCE);
        }

        public final String getCorrelationId() {
            return this.instance.getCorrelationId();
        }

        public final ByteString getCorrelationIdBytes() {
            return this.instance.getCorrelationIdBytes();
        }

        public final Builder setCorrelationId(String str) {
            copyOnWrite();
            ((LaunchKYCChallengeRequest) this.instance).setCorrelationId(str);
            return this;
        }

        public final Builder clearCorrelationId() {
            copyOnWrite();
            ((LaunchKYCChallengeRequest) this.instance).clearCorrelationId();
            return this;
        }

        public final Builder setCorrelationIdBytes(ByteString byteString) {
            copyOnWrite();
            ((LaunchKYCChallengeRequest) this.instance).setCorrelationIdBytes(byteString);
            return this;
        }

        public final String getToken() {
            return this.instance.getToken();
        }

        public final ByteString getTokenBytes() {
            return this.instance.getTokenBytes();
        }

        public final Builder setToken(String str) {
            copyOnWrite();
            ((LaunchKYCChallengeRequest) this.instance).setToken(str);
            return this;
        }

        public final Builder clearToken() {
            copyOnWrite();
            ((LaunchKYCChallengeRequest) this.instance).clearToken();
            return this;
        }

        public final Builder setTokenBytes(ByteString byteString) {
            copyOnWrite();
            ((LaunchKYCChallengeRequest) this.instance).setTokenBytes(byteString);
            return this;
        }

        public final String getSource() {
            return this.instance.getSource();
        }

        public final ByteString getSourceBytes() {
            return this.instance.getSourceBytes();
        }

        public final Builder setSource(String str) {
            copyOnWrite();
            ((LaunchKYCChallengeRequest) this.instance).setSource(str);
            return this;
        }

        public final Builder clearSource() {
            copyOnWrite();
            ((LaunchKYCChallengeRequest) this.instance).clearSource();
            return this;
        }

        public final Builder setSourceBytes(ByteString byteString) {
            copyOnWrite();
            ((LaunchKYCChallengeRequest) this.instance).setSourceBytes(byteString);
            return this;
        }

        public final String getBaseUrl() {
            return this.instance.getBaseUrl();
        }

        public final ByteString getBaseUrlBytes() {
            return this.instance.getBaseUrlBytes();
        }

        public final Builder setBaseUrl(String str) {
            copyOnWrite();
            ((LaunchKYCChallengeRequest) this.instance).setBaseUrl(str);
            return this;
        }

        public final Builder clearBaseUrl() {
            copyOnWrite();
            ((LaunchKYCChallengeRequest) this.instance).clearBaseUrl();
            return this;
        }

        public final Builder setBaseUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((LaunchKYCChallengeRequest) this.instance).setBaseUrlBytes(byteString);
            return this;
        }

        public final String getOnboardingPartner() {
            return this.instance.getOnboardingPartner();
        }

        public final ByteString getOnboardingPartnerBytes() {
            return this.instance.getOnboardingPartnerBytes();
        }

        public final Builder setOnboardingPartner(String str) {
            copyOnWrite();
            ((LaunchKYCChallengeRequest) this.instance).setOnboardingPartner(str);
            return this;
        }

        public final Builder clearOnboardingPartner() {
            copyOnWrite();
            ((LaunchKYCChallengeRequest) this.instance).clearOnboardingPartner();
            return this;
        }

        public final Builder setOnboardingPartnerBytes(ByteString byteString) {
            copyOnWrite();
            ((LaunchKYCChallengeRequest) this.instance).setOnboardingPartnerBytes(byteString);
            return this;
        }

        public final String getPartnerType() {
            return this.instance.getPartnerType();
        }

        public final ByteString getPartnerTypeBytes() {
            return this.instance.getPartnerTypeBytes();
        }

        public final Builder setPartnerType(String str) {
            copyOnWrite();
            ((LaunchKYCChallengeRequest) this.instance).setPartnerType(str);
            return this;
        }

        public final Builder clearPartnerType() {
            copyOnWrite();
            ((LaunchKYCChallengeRequest) this.instance).clearPartnerType();
            return this;
        }

        public final Builder setPartnerTypeBytes(ByteString byteString) {
            copyOnWrite();
            ((LaunchKYCChallengeRequest) this.instance).setPartnerTypeBytes(byteString);
            return this;
        }
    }
}
