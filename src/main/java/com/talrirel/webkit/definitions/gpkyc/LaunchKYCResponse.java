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

public final class LaunchKYCResponse extends
        GeneratedMessageLite<LaunchKYCResponse, LaunchKYCResponse.Builder> implements
        LaunchKYCResponseOrBuilder {
  private LaunchKYCResponse() {
  }

  public static final int SUBMISSION_UUID_FIELD_NUMBER = 1;
  private String submissionUuid_ = "";
  @java.lang.Override
  public String getSubmissionUuid() {
    return submissionUuid_;
  }
  @java.lang.Override
  public ByteString
      getSubmissionUuidBytes() {
    return ByteString.copyFromUtf8(submissionUuid_);
  }
  private void setSubmissionUuid(
      String value) {

    submissionUuid_ = value;
  }
  private void clearSubmissionUuid() {

    submissionUuid_ = getDefaultInstance().getSubmissionUuid();
  }
  private void setSubmissionUuidBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    submissionUuid_ = value.toStringUtf8();

  }

  public static final int STATUS_FIELD_NUMBER = 2;
  private String status_ = "";
  @java.lang.Override
  public String getStatus() {
    return status_;
  }
  @java.lang.Override
  public ByteString
      getStatusBytes() {
    return ByteString.copyFromUtf8(status_);
  }
  private void setStatus(
      String value) {

    status_ = value;
  }
  private void clearStatus() {

    status_ = getDefaultInstance().getStatus();
  }
  private void setStatusBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    status_ = value.toStringUtf8();

  }

  public static final int FLOW_STATE_FIELD_NUMBER = 3;
  private String flowState_ = "";
  @java.lang.Override
  public String getFlowState() {
    return flowState_;
  }
  @java.lang.Override
  public ByteString
      getFlowStateBytes() {
    return ByteString.copyFromUtf8(flowState_);
  }
  private void setFlowState(
      String value) {

    flowState_ = value;
  }
  private void clearFlowState() {

    flowState_ = getDefaultInstance().getFlowState();
  }
  private void setFlowStateBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    flowState_ = value.toStringUtf8();

  }

  public static final int EXTRAS_FIELD_NUMBER = 4;
  private ResultMetaInfoProto extras_;
  @java.lang.Override
  public boolean hasExtras() {
    return ((bitField0_ & 1) != 0);
  }
  @java.lang.Override
  public ResultMetaInfoProto getExtras() {
    return extras_ == null ? ResultMetaInfoProto.getDefaultInstance() : extras_;
  }
  private void setExtras(ResultMetaInfoProto value) {
    extras_ = value;
    bitField0_ |= 1;
  }
  private void mergeExtras(ResultMetaInfoProto value) {
    if (extras_ != null &&
        extras_ != ResultMetaInfoProto.getDefaultInstance()) {
      extras_ =
        ResultMetaInfoProto.newBuilder(extras_).mergeFrom(value).buildPartial();
    } else {
      extras_ = value;
    }
    bitField0_ |= 1;
  }
  private void clearExtras() {
    extras_ = null;
    bitField0_ = (bitField0_ & ~1);
  }

  public static LaunchKYCResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LaunchKYCResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LaunchKYCResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LaunchKYCResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LaunchKYCResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LaunchKYCResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LaunchKYCResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LaunchKYCResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LaunchKYCResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LaunchKYCResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LaunchKYCResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LaunchKYCResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LaunchKYCResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }


  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LaunchKYCResponse();
      }
      case NEW_BUILDER: {
        return new Builder(); 
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "submissionUuid_",
            "status_",
            "flowState_",
            "extras_",
          };
          String info =
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002"
                  + "\u0208\u0003\u0208\u0004\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<LaunchKYCResponse> parser = PARSER;
        if (parser == null) {
          synchronized (LaunchKYCResponse.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser =
                      new DefaultInstanceBasedParser<LaunchKYCResponse>(
                          DEFAULT_INSTANCE);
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
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  // Bit 0 marks whether extras_ has been set.
  private int bitField0_;

  private static final LaunchKYCResponse DEFAULT_INSTANCE;
  static {
    LaunchKYCResponse defaultInstance = new LaunchKYCResponse();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LaunchKYCResponse.class, defaultInstance);
  }

  public static LaunchKYCResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LaunchKYCResponse> PARSER;

  public static Parser<LaunchKYCResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LaunchKYCResponse, Builder> implements
      LaunchKYCResponseOrBuilder {
    // Construct using com.talrirel.webkit.definitions.gpkyc.LaunchKYCResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public String getSubmissionUuid() {
      return instance.getSubmissionUuid();
    }
    @java.lang.Override
    public ByteString
        getSubmissionUuidBytes() {
      return instance.getSubmissionUuidBytes();
    }
    public Builder setSubmissionUuid(
        String value) {
      copyOnWrite();
      instance.setSubmissionUuid(value);
      return this;
    }
    public Builder clearSubmissionUuid() {
      copyOnWrite();
      instance.clearSubmissionUuid();
      return this;
    }
    public Builder setSubmissionUuidBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSubmissionUuidBytes(value);
      return this;
    }

    @java.lang.Override
    public String getStatus() {
      return instance.getStatus();
    }
    @java.lang.Override
    public ByteString
        getStatusBytes() {
      return instance.getStatusBytes();
    }
    public Builder setStatus(
        String value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }
    public Builder setStatusBytes(
        ByteString value) {
      copyOnWrite();
      instance.setStatusBytes(value);
      return this;
    }

    @java.lang.Override
    public String getFlowState() {
      return instance.getFlowState();
    }
    @java.lang.Override
    public ByteString
        getFlowStateBytes() {
      return instance.getFlowStateBytes();
    }
    public Builder setFlowState(
        String value) {
      copyOnWrite();
      instance.setFlowState(value);
      return this;
    }
    public Builder clearFlowState() {
      copyOnWrite();
      instance.clearFlowState();
      return this;
    }
    public Builder setFlowStateBytes(
        ByteString value) {
      copyOnWrite();
      instance.setFlowStateBytes(value);
      return this;
    }

    @java.lang.Override
    public boolean hasExtras() {
      return instance.hasExtras();
    }
    @java.lang.Override
    public ResultMetaInfoProto getExtras() {
      return instance.getExtras();
    }
    public Builder setExtras(ResultMetaInfoProto value) {
      copyOnWrite();
      instance.setExtras(value);
      return this;
      }
    public Builder setExtras(
        ResultMetaInfoProto.Builder builderForValue) {
      copyOnWrite();
      instance.setExtras(builderForValue.build());
      return this;
    }
    public Builder mergeExtras(ResultMetaInfoProto value) {
      copyOnWrite();
      instance.mergeExtras(value);
      return this;
    }
    public Builder clearExtras() {
      copyOnWrite();
      instance.clearExtras();
      return this;
    }
  }

}
