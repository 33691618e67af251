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

public final class LaunchGoPayPlusKycResponse
        extends GeneratedMessageLite<LaunchGoPayPlusKycResponse, LaunchGoPayPlusKycResponse.Builder>
        implements LaunchGoPayPlusKycResponseOrBuilder {
    private LaunchGoPayPlusKycResponse() {}

    private int bitField0_;

    public static final int SUBMISSION_UUID_FIELD_NUMBER = 1;
    private String submissionUuid_ = "";

    @Override
    public final String getSubmissionUuid() {
        return submissionUuid_;
    }

    @Override
    public final ByteString getSubmissionUuidBytes() {
        return ByteString.copyFromUtf8(submissionUuid_);
    }

    private void setSubmissionUuid(String value) {
        submissionUuid_ = value;
    }

    private void clearSubmissionUuid() {
        submissionUuid_ = getDefaultInstance().getSubmissionUuid();
    }

    private void setSubmissionUuidBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        submissionUuid_ = value.toStringUtf8();
    }

    public static final int STATUS_FIELD_NUMBER = 2;
    private String status_ = "";

    @Override
    public final String getStatus() {
        return status_;
    }

    @Override
    public final ByteString getStatusBytes() {
        return ByteString.copyFromUtf8(status_);
    }

    private void setStatus(String value) {
        status_ = value;
    }

    private void clearStatus() {
        status_ = getDefaultInstance().getStatus();
    }

    private void setStatusBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        status_ = value.toStringUtf8();
    }

    public static final int FLOW_STATE_FIELD_NUMBER = 3;
    private String flowState_ = "";

    @Override
    public final String getFlowState() {
        return flowState_;
    }

    @Override
    public final ByteString getFlowStateBytes() {
        return ByteString.copyFromUtf8(flowState_);
    }

    private void setFlowState(String value) {
        flowState_ = value;
    }

    private void clearFlowState() {
        flowState_ = getDefaultInstance().getFlowState();
    }

    private void setFlowStateBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        flowState_ = value.toStringUtf8();
    }

    public static final int EXTRAS_FIELD_NUMBER = 4;
    private ResultMetaInfoProto extras_;

    @Override
    public final boolean hasExtras() {
        return (bitField0_ & 0x00000001) != 0;
    }

    @Override
    public final ResultMetaInfoProto getExtras() {
        return extras_ == null ? ResultMetaInfoProto.getDefaultInstance() : extras_;
    }

    private void setExtras(ResultMetaInfoProto value) {
        extras_ = value;
        bitField0_ |= 0x00000001;
    }

    private void mergeExtras(ResultMetaInfoProto value) {
        if (extras_ != null && extras_ != ResultMetaInfoProto.getDefaultInstance()) {
            extras_ =
                    ResultMetaInfoProto.newBuilder(extras_).mergeFrom(value).buildPartial();
        } else {
            extras_ = value;
        }

        bitField0_ |= 0x00000001;
    }

    private void clearExtras() {
        extras_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static LaunchGoPayPlusKycResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LaunchGoPayPlusKycResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LaunchGoPayPlusKycResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LaunchGoPayPlusKycResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LaunchGoPayPlusKycResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LaunchGoPayPlusKycResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LaunchGoPayPlusKycResponse parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LaunchGoPayPlusKycResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LaunchGoPayPlusKycResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LaunchGoPayPlusKycResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LaunchGoPayPlusKycResponse parseFrom(CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LaunchGoPayPlusKycResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LaunchGoPayPlusKycResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LaunchGoPayPlusKycResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "submissionUuid_",
                        "status_",
                        "flowState_",
                        "extras_",
                };
                String info =
                        "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0208\u0004\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LaunchGoPayPlusKycResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (LaunchGoPayPlusKycResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<LaunchGoPayPlusKycResponse>(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<LaunchGoPayPlusKycResponse, Builder>
            implements LaunchGoPayPlusKycResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public final String getSubmissionUuid() {
            return instance.getSubmissionUuid();
        }

        @Override
        public final ByteString getSubmissionUuidBytes() {
            return instance.getSubmissionUuidBytes();
        }

        public final Builder setSubmissionUuid(String value) {
            copyOnWrite();
            instance.setSubmissionUuid(value);
            return this;
        }

        public final Builder clearSubmissionUuid() {
            copyOnWrite();
            instance.clearSubmissionUuid();
            return this;
        }

        public final Builder setSubmissionUuidBytes(ByteString value) {
            copyOnWrite();
            instance.setSubmissionUuidBytes(value);
            return this;
        }

        @Override
        public final String getStatus() {
            return instance.getStatus();
        }

        @Override
        public final ByteString getStatusBytes() {
            return instance.getStatusBytes();
        }

        public final Builder setStatus(String value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public final Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        public final Builder setStatusBytes(ByteString value) {
            copyOnWrite();
            instance.setStatusBytes(value);
            return this;
        }

        @Override
        public final String getFlowState() {
            return instance.getFlowState();
        }

        @Override
        public final ByteString getFlowStateBytes() {
            return instance.getFlowStateBytes();
        }

        public final Builder setFlowState(String value) {
            copyOnWrite();
            instance.setFlowState(value);
            return this;
        }

        public final Builder clearFlowState() {
            copyOnWrite();
            instance.clearFlowState();
            return this;
        }

        public final Builder setFlowStateBytes(ByteString value) {
            copyOnWrite();
            instance.setFlowStateBytes(value);
            return this;
        }

        @Override
        public final boolean hasExtras() {
            return instance.hasExtras();
        }

        @Override
        public final ResultMetaInfoProto getExtras() {
            return instance.getExtras();
        }

        public final Builder setExtras(ResultMetaInfoProto value) {
            copyOnWrite();
            instance.setExtras(value);
            return this;
        }

        public final Builder setExtras(ResultMetaInfoProto.Builder builderForValue) {
            copyOnWrite();
            instance.setExtras(builderForValue.build());
            return this;
        }

        public final Builder mergeExtras(ResultMetaInfoProto value) {
            copyOnWrite();
            instance.mergeExtras(value);
            return this;
        }

        public final Builder clearExtras() {
            copyOnWrite();
            instance.clearExtras();
            return this;
        }
    }

    private static final LaunchGoPayPlusKycResponse DEFAULT_INSTANCE = new LaunchGoPayPlusKycResponse();
    private static volatile Parser<LaunchGoPayPlusKycResponse> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(LaunchGoPayPlusKycResponse.class, DEFAULT_INSTANCE);
    }

    public static LaunchGoPayPlusKycResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LaunchGoPayPlusKycResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
