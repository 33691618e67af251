package com.talrirel.webkit.definitions.gpkyc;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code FetchPelteViaCurrentKycSubmissionStatusResponse}
 */
public final class FetchPelteViaCurrentKycSubmissionStatusResponse extends
    GeneratedMessageLite<
        FetchPelteViaCurrentKycSubmissionStatusResponse,
        FetchPelteViaCurrentKycSubmissionStatusResponse.Builder> implements
    FetchPelteViaCurrentKycSubmissionStatusResponseOrBuilder {
  private FetchPelteViaCurrentKycSubmissionStatusResponse() {
  }
  private int bitField0_;
  public static final int SUBMISSION_UUID_FIELD_NUMBER = 1;
  private java.lang.String submissionUuid_ = "";
  /**
   * <code>string submission_uuid = 1;</code>
   * @return The submissionUuid.
   */
  @java.lang.Override
  public java.lang.String getSubmissionUuid() {
    return submissionUuid_;
  }
  /**
   * <code>string submission_uuid = 1;</code>
   * @return The bytes for submissionUuid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSubmissionUuidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(submissionUuid_);
  }
  /**
   * <code>string submission_uuid = 1;</code>
   * @param value The submissionUuid to set.
   */
  private void setSubmissionUuid(
      java.lang.String value) {
    
    submissionUuid_ = value;
  }
  /**
   * <code>string submission_uuid = 1;</code>
   */
  private void clearSubmissionUuid() {
    
    submissionUuid_ = getDefaultInstance().getSubmissionUuid();
  }
  /**
   * <code>string submission_uuid = 1;</code>
   * @param value The bytes for submissionUuid to set.
   */
  private void setSubmissionUuidBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    submissionUuid_ = value.toStringUtf8();
    
  }

  public static final int STATUS_FIELD_NUMBER = 2;
  private java.lang.String status_ = "";
  /**
   * <code>string status = 2;</code>
   * @return The status.
   */
  @java.lang.Override
  public java.lang.String getStatus() {
    return status_;
  }
  /**
   * <code>string status = 2;</code>
   * @return The bytes for status.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getStatusBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(status_);
  }
  /**
   * <code>string status = 2;</code>
   * @param value The status to set.
   */
  private void setStatus(
      java.lang.String value) {
    
    status_ = value;
  }
  /**
   * <code>string status = 2;</code>
   */
  private void clearStatus() {
    
    status_ = getDefaultInstance().getStatus();
  }
  /**
   * <code>string status = 2;</code>
   * @param value The bytes for status to set.
   */
  private void setStatusBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    status_ = value.toStringUtf8();
    
  }

  public static final int SOURCE_FIELD_NUMBER = 3;
  private java.lang.String source_ = "";
  /**
   * <code>string source = 3;</code>
   * @return The source.
   */
  @java.lang.Override
  public java.lang.String getSource() {
    return source_;
  }
  /**
   * <code>string source = 3;</code>
   * @return The bytes for source.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(source_);
  }
  /**
   * <code>string source = 3;</code>
   * @param value The source to set.
   */
  private void setSource(
      java.lang.String value) {
    
    source_ = value;
  }
  /**
   * <code>string source = 3;</code>
   */
  private void clearSource() {
    
    source_ = getDefaultInstance().getSource();
  }
  /**
   * <code>string source = 3;</code>
   * @param value The bytes for source to set.
   */
  private void setSourceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    source_ = value.toStringUtf8();
    
  }

  public static final int FORMS_NEEDED_FIELD_NUMBER = 4;
  private boolean formsNeeded_;
  /**
   * <code>bool forms_needed = 4;</code>
   * @return The formsNeeded.
   */
  @java.lang.Override
  public boolean getFormsNeeded() {
    return formsNeeded_;
  }
  /**
   * <code>bool forms_needed = 4;</code>
   * @param value The formsNeeded to set.
   */
  private void setFormsNeeded(boolean value) {
    
    formsNeeded_ = value;
  }
  /**
   * <code>bool forms_needed = 4;</code>
   */
  private void clearFormsNeeded() {

    formsNeeded_ = false;
  }

  public static final int REJECTION_REASON_CODE_FIELD_NUMBER = 5;
  private java.lang.String rejectionReasonCode_ = "";
  /**
   * <code>string rejection_reason_code = 5;</code>
   * @return The rejectionReasonCode.
   */
  @java.lang.Override
  public java.lang.String getRejectionReasonCode() {
    return rejectionReasonCode_;
  }
  /**
   * <code>string rejection_reason_code = 5;</code>
   * @return The bytes for rejectionReasonCode.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRejectionReasonCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(rejectionReasonCode_);
  }
  /**
   * <code>string rejection_reason_code = 5;</code>
   * @param value The rejectionReasonCode to set.
   */
  private void setRejectionReasonCode(
      java.lang.String value) {
    
    rejectionReasonCode_ = value;
  }
  /**
   * <code>string rejection_reason_code = 5;</code>
   */
  private void clearRejectionReasonCode() {
    
    rejectionReasonCode_ = getDefaultInstance().getRejectionReasonCode();
  }
  /**
   * <code>string rejection_reason_code = 5;</code>
   * @param value The bytes for rejectionReasonCode to set.
   */
  private void setRejectionReasonCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    rejectionReasonCode_ = value.toStringUtf8();
    
  }

  public static final int PROCESSED_AT_FIELD_NUMBER = 6;
  private java.lang.String processedAt_ = "";
  /**
   * <code>string processed_at = 6;</code>
   * @return The processedAt.
   */
  @java.lang.Override
  public java.lang.String getProcessedAt() {
    return processedAt_;
  }
  /**
   * <code>string processed_at = 6;</code>
   * @return The bytes for processedAt.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getProcessedAtBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(processedAt_);
  }
  /**
   * <code>string processed_at = 6;</code>
   * @param value The processedAt to set.
   */
  private void setProcessedAt(
      java.lang.String value) {
    
    processedAt_ = value;
  }
  /**
   * <code>string processed_at = 6;</code>
   */
  private void clearProcessedAt() {
    
    processedAt_ = getDefaultInstance().getProcessedAt();
  }
  /**
   * <code>string processed_at = 6;</code>
   * @param value The bytes for processedAt to set.
   */
  private void setProcessedAtBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    processedAt_ = value.toStringUtf8();
    
  }

  public static final int DETAILS_FIELD_NUMBER = 7;
  private com.talrirel.webkit.definitions.gpkyc.Details details_;
  /**
   * <code>Details details = 7;</code>
   */
  @java.lang.Override
  public boolean hasDetails() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>Details details = 7;</code>
   * @return The details.
   */
  @java.lang.Override
  public com.talrirel.webkit.definitions.gpkyc.Details getDetails() {
    return details_ == null ? com.talrirel.webkit.definitions.gpkyc.Details.getDefaultInstance() : details_;
  }
  /**
   * <code>Details details = 7;</code>
   */
  private void setDetails(com.talrirel.webkit.definitions.gpkyc.Details value) {
    details_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>Details details = 7;</code>
   */
  private void mergeDetails(com.talrirel.webkit.definitions.gpkyc.Details value) {
    if (details_ != null &&
        details_ != com.talrirel.webkit.definitions.gpkyc.Details.getDefaultInstance()) {
      details_ =
        com.talrirel.webkit.definitions.gpkyc.Details.newBuilder(details_).mergeFrom(value).buildPartial();
    } else {
      details_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>Details details = 7;</code>
   */
  private void clearDetails() {  details_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code FetchPelteViaCurrentKycSubmissionStatusResponse}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse, Builder> implements
      com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponseOrBuilder {
    // Construct using com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string submission_uuid = 1;</code>
     * @return The submissionUuid.
     */
    @java.lang.Override
    public java.lang.String getSubmissionUuid() {
      return instance.getSubmissionUuid();
    }
    /**
     * <code>string submission_uuid = 1;</code>
     * @return The bytes for submissionUuid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSubmissionUuidBytes() {
      return instance.getSubmissionUuidBytes();
    }
    /**
     * <code>string submission_uuid = 1;</code>
     * @param value The submissionUuid to set.
     * @return This builder for chaining.
     */
    public Builder setSubmissionUuid(
        java.lang.String value) {
      copyOnWrite();
      instance.setSubmissionUuid(value);
      return this;
    }
    /**
     * <code>string submission_uuid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearSubmissionUuid() {
      copyOnWrite();
      instance.clearSubmissionUuid();
      return this;
    }
    /**
     * <code>string submission_uuid = 1;</code>
     * @param value The bytes for submissionUuid to set.
     * @return This builder for chaining.
     */
    public Builder setSubmissionUuidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSubmissionUuidBytes(value);
      return this;
    }

    /**
     * <code>string status = 2;</code>
     * @return The status.
     */
    @java.lang.Override
    public java.lang.String getStatus() {
      return instance.getStatus();
    }
    /**
     * <code>string status = 2;</code>
     * @return The bytes for status.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStatusBytes() {
      return instance.getStatusBytes();
    }
    /**
     * <code>string status = 2;</code>
     * @param value The status to set.
     * @return This builder for chaining.
     */
    public Builder setStatus(
        java.lang.String value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <code>string status = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }
    /**
     * <code>string status = 2;</code>
     * @param value The bytes for status to set.
     * @return This builder for chaining.
     */
    public Builder setStatusBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setStatusBytes(value);
      return this;
    }

    /**
     * <code>string source = 3;</code>
     * @return The source.
     */
    @java.lang.Override
    public java.lang.String getSource() {
      return instance.getSource();
    }
    /**
     * <code>string source = 3;</code>
     * @return The bytes for source.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSourceBytes() {
      return instance.getSourceBytes();
    }
    /**
     * <code>string source = 3;</code>
     * @param value The source to set.
     * @return This builder for chaining.
     */
    public Builder setSource(
        java.lang.String value) {
      copyOnWrite();
      instance.setSource(value);
      return this;
    }
    /**
     * <code>string source = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearSource() {
      copyOnWrite();
      instance.clearSource();
      return this;
    }
    /**
     * <code>string source = 3;</code>
     * @param value The bytes for source to set.
     * @return This builder for chaining.
     */
    public Builder setSourceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSourceBytes(value);
      return this;
    }

    /**
     * <code>bool forms_needed = 4;</code>
     * @return The formsNeeded.
     */
    @java.lang.Override
    public boolean getFormsNeeded() {
      return instance.getFormsNeeded();
    }
    /**
     * <code>bool forms_needed = 4;</code>
     * @param value The formsNeeded to set.
     * @return This builder for chaining.
     */
    public Builder setFormsNeeded(boolean value) {
      copyOnWrite();
      instance.setFormsNeeded(value);
      return this;
    }
    /**
     * <code>bool forms_needed = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearFormsNeeded() {
      copyOnWrite();
      instance.clearFormsNeeded();
      return this;
    }

    /**
     * <code>string rejection_reason_code = 5;</code>
     * @return The rejectionReasonCode.
     */
    @java.lang.Override
    public java.lang.String getRejectionReasonCode() {
      return instance.getRejectionReasonCode();
    }
    /**
     * <code>string rejection_reason_code = 5;</code>
     * @return The bytes for rejectionReasonCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRejectionReasonCodeBytes() {
      return instance.getRejectionReasonCodeBytes();
    }
    /**
     * <code>string rejection_reason_code = 5;</code>
     * @param value The rejectionReasonCode to set.
     * @return This builder for chaining.
     */
    public Builder setRejectionReasonCode(
        java.lang.String value) {
      copyOnWrite();
      instance.setRejectionReasonCode(value);
      return this;
    }
    /**
     * <code>string rejection_reason_code = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearRejectionReasonCode() {
      copyOnWrite();
      instance.clearRejectionReasonCode();
      return this;
    }
    /**
     * <code>string rejection_reason_code = 5;</code>
     * @param value The bytes for rejectionReasonCode to set.
     * @return This builder for chaining.
     */
    public Builder setRejectionReasonCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRejectionReasonCodeBytes(value);
      return this;
    }

    /**
     * <code>string processed_at = 6;</code>
     * @return The processedAt.
     */
    @java.lang.Override
    public java.lang.String getProcessedAt() {
      return instance.getProcessedAt();
    }
    /**
     * <code>string processed_at = 6;</code>
     * @return The bytes for processedAt.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProcessedAtBytes() {
      return instance.getProcessedAtBytes();
    }
    /**
     * <code>string processed_at = 6;</code>
     * @param value The processedAt to set.
     * @return This builder for chaining.
     */
    public Builder setProcessedAt(
        java.lang.String value) {
      copyOnWrite();
      instance.setProcessedAt(value);
      return this;
    }
    /**
     * <code>string processed_at = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearProcessedAt() {
      copyOnWrite();
      instance.clearProcessedAt();
      return this;
    }
    /**
     * <code>string processed_at = 6;</code>
     * @param value The bytes for processedAt to set.
     * @return This builder for chaining.
     */
    public Builder setProcessedAtBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setProcessedAtBytes(value);
      return this;
    }

    /**
     * <code>Details details = 7;</code>
     */
    @java.lang.Override
    public boolean hasDetails() {
      return instance.hasDetails();
    }
    /**
     * <code>Details details = 7;</code>
     * @return The details.
     */
    @java.lang.Override
    public com.talrirel.webkit.definitions.gpkyc.Details getDetails() {
      return instance.getDetails();
    }
    /**
     * <code>Details details = 7;</code>
     */
    public Builder setDetails(com.talrirel.webkit.definitions.gpkyc.Details value) {
      copyOnWrite();
      instance.setDetails(value);
      return this;
      }
    /**
     * <code>Details details = 7;</code>
     */
    public Builder setDetails(
        com.talrirel.webkit.definitions.gpkyc.Details.Builder builderForValue) {
      copyOnWrite();
      instance.setDetails(builderForValue.build());
      return this;
    }
    /**
     * <code>Details details = 7;</code>
     */
    public Builder mergeDetails(com.talrirel.webkit.definitions.gpkyc.Details value) {
      copyOnWrite();
      instance.mergeDetails(value);
      return this;
    }
    /**
     * <code>Details details = 7;</code>
     */
    public Builder clearDetails() {  copyOnWrite();
      instance.clearDetails();
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "submissionUuid_",
            "status_",
            "source_",
            "formsNeeded_",
            "rejectionReasonCode_",
            "processedAt_",
            "details_",
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0007\u0005\u0208\u0006\u0208\u0007\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse> parser = PARSER;
        if (parser == null) {
          synchronized (com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse>(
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


  private static final com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse DEFAULT_INSTANCE;
  static {
    FetchPelteViaCurrentKycSubmissionStatusResponse defaultInstance = new FetchPelteViaCurrentKycSubmissionStatusResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      FetchPelteViaCurrentKycSubmissionStatusResponse.class, defaultInstance);
  }

  public static com.talrirel.webkit.definitions.gpkyc.FetchPelteViaCurrentKycSubmissionStatusResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FetchPelteViaCurrentKycSubmissionStatusResponse> PARSER;

  public static com.google.protobuf.Parser<FetchPelteViaCurrentKycSubmissionStatusResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
