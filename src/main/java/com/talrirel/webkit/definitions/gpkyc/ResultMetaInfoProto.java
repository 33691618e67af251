package com.talrirel.webkit.definitions.gpkyc;

/**
 * Proto representing the meta info of the result.
 *
 * Protobuf type {@code com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto}
 */
public final class ResultMetaInfoProto extends
    com.google.protobuf.GeneratedMessageLite<
        ResultMetaInfoProto, ResultMetaInfoProto.Builder> implements
    // @@protoc_insertion_point(message_implements:com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto)
    ResultMetaInfoProtoOrBuilder {
  private ResultMetaInfoProto() {
    errorCode_ = "";
    detailedErrorCode_ = "";
    errorMessage_ = "";
  }
  private int bitField0_;
  public static final int ERROR_CODE_FIELD_NUMBER = 1;
  private java.lang.String errorCode_;
  /**
   * <pre>
   * Error code.
   * </pre>
   *
   * <code>string error_code = 1;</code>
   */
  @java.lang.Override
  public final java.lang.String getErrorCode() {
    return errorCode_;
  }
  /**
   * <pre>
   * Error code.
   * </pre>
   *
   * <code>string error_code = 1;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getErrorCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(errorCode_);
  }
  /**
   * <pre>
   * Error code.
   * </pre>
   *
   * <code>string error_code = 1;</code>
   */
  private void setErrorCode(
      java.lang.String value) {
    errorCode_ = value;
  }
  /**
   * <pre>
   * Error code.
   * </pre>
   *
   * <code>string error_code = 1;</code>
   */
  private void clearErrorCode() {
    
    errorCode_ = getDefaultInstance().getErrorCode();
  }
  /**
   * <pre>
   * Error code.
   * </pre>
   *
   * <code>string error_code = 1;</code>
   */
  private void setErrorCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    errorCode_ = value.toStringUtf8();
    
  }

  public static final int DETAILED_ERROR_CODE_FIELD_NUMBER = 2;
  private java.lang.String detailedErrorCode_;
  /**
   * <pre>
   * Detailed Error code.
   * </pre>
   *
   * <code>string detailed_error_code = 2;</code>
   */
  @java.lang.Override
  public final java.lang.String getDetailedErrorCode() {
    return detailedErrorCode_;
  }
  /**
   * <pre>
   * Detailed Error code.
   * </pre>
   *
   * <code>string detailed_error_code = 2;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getDetailedErrorCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(detailedErrorCode_);
  }
  /**
   * <pre>
   * Detailed Error code.
   * </pre>
   *
   * <code>string detailed_error_code = 2;</code>
   */
  private void setDetailedErrorCode(
      java.lang.String value) {
    detailedErrorCode_ = value;
  }
  /**
   * <pre>
   * Detailed Error code.
   * </pre>
   *
   * <code>string detailed_error_code = 2;</code>
   */
  private void clearDetailedErrorCode() {
    
    detailedErrorCode_ = getDefaultInstance().getDetailedErrorCode();
  }
  /**
   * <pre>
   * Detailed Error code.
   * </pre>
   *
   * <code>string detailed_error_code = 2;</code>
   */
  private void setDetailedErrorCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    detailedErrorCode_ = value.toStringUtf8();
    
  }

  public static final int ERROR_MESSAGE_FIELD_NUMBER = 3;
  private java.lang.String errorMessage_;
  /**
   * <pre>
   * Error string.
   * </pre>
   *
   * <code>string error_message = 3;</code>
   */
  @java.lang.Override
  public final java.lang.String getErrorMessage() {
    return errorMessage_;
  }
  /**
   * <pre>
   * Error string.
   * </pre>
   *
   * <code>string error_message = 3;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getErrorMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(errorMessage_);
  }
  /**
   * <pre>
   * Error string.
   * </pre>
   *
   * <code>string error_message = 3;</code>
   */
  private void setErrorMessage(
      java.lang.String value) {
    errorMessage_ = value;
  }
  /**
   * <pre>
   * Error string.
   * </pre>
   *
   * <code>string error_message = 3;</code>
   */
  private void clearErrorMessage() {
    
    errorMessage_ = getDefaultInstance().getErrorMessage();
  }
  /**
   * <pre>
   * Error string.
   * </pre>
   *
   * <code>string error_message = 3;</code>
   */
  private void setErrorMessageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    errorMessage_ = value.toStringUtf8();
    
  }

  public static final int WEB_VIEW_RESULT_FIELD_NUMBER = 4;
  private com.google.protobuf.Struct webViewResult_;
  /**
   * <pre>
   * Result returned from the web view.
   * </pre>
   *
   * <code>.google.protobuf.Struct web_view_result = 4;</code>
   */
  @java.lang.Override
  public final boolean hasWebViewResult() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <pre>
   * Result returned from the web view.
   * </pre>
   *
   * <code>.google.protobuf.Struct web_view_result = 4;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.Struct getWebViewResult() {
    return webViewResult_ == null ? com.google.protobuf.Struct.getDefaultInstance() : webViewResult_;
  }
  /**
   * <pre>
   * Result returned from the web view.
   * </pre>
   *
   * <code>.google.protobuf.Struct web_view_result = 4;</code>
   */
  private void setWebViewResult(com.google.protobuf.Struct value) {
  webViewResult_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <pre>
   * Result returned from the web view.
   * </pre>
   *
   * <code>.google.protobuf.Struct web_view_result = 4;</code>
   */
  private void mergeWebViewResult(com.google.protobuf.Struct value) {
  if (webViewResult_ != null &&
        webViewResult_ != com.google.protobuf.Struct.getDefaultInstance()) {
      webViewResult_ =
        com.google.protobuf.Struct.newBuilder(webViewResult_).mergeFrom(value).buildPartial();
    } else {
      webViewResult_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <pre>
   * Result returned from the web view.
   * </pre>
   *
   * <code>.google.protobuf.Struct web_view_result = 4;</code>
   */
  private void clearWebViewResult() {  webViewResult_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto, Builder> implements
      // @@protoc_insertion_point(builder_implements:com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto)
      com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProtoOrBuilder {
    // Construct using com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Error code.
     * </pre>
     *
     * <code>string error_code = 1;</code>
     */
    @java.lang.Override
    public final java.lang.String getErrorCode() {
      return instance.getErrorCode();
    }
    /**
     * <pre>
     * Error code.
     * </pre>
     *
     * <code>string error_code = 1;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getErrorCodeBytes() {
      return instance.getErrorCodeBytes();
    }
    /**
     * <pre>
     * Error code.
     * </pre>
     *
     * <code>string error_code = 1;</code>
     */
    public final Builder setErrorCode(
        java.lang.String value) {
      copyOnWrite();
      instance.setErrorCode(value);
      return this;
    }
    /**
     * <pre>
     * Error code.
     * </pre>
     *
     * <code>string error_code = 1;</code>
     */
    public final Builder clearErrorCode() {
      copyOnWrite();
      instance.clearErrorCode();
      return this;
    }
    /**
     * <pre>
     * Error code.
     * </pre>
     *
     * <code>string error_code = 1;</code>
     */
    public final Builder setErrorCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setErrorCodeBytes(value);
      return this;
    }

    /**
     * <pre>
     * Detailed Error code.
     * </pre>
     *
     * <code>string detailed_error_code = 2;</code>
     */
    @java.lang.Override
    public final java.lang.String getDetailedErrorCode() {
      return instance.getDetailedErrorCode();
    }
    /**
     * <pre>
     * Detailed Error code.
     * </pre>
     *
     * <code>string detailed_error_code = 2;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getDetailedErrorCodeBytes() {
      return instance.getDetailedErrorCodeBytes();
    }
    /**
     * <pre>
     * Detailed Error code.
     * </pre>
     *
     * <code>string detailed_error_code = 2;</code>
     */
    public final Builder setDetailedErrorCode(
        java.lang.String value) {
      copyOnWrite();
      instance.setDetailedErrorCode(value);
      return this;
    }
    /**
     * <pre>
     * Detailed Error code.
     * </pre>
     *
     * <code>string detailed_error_code = 2;</code>
     */
    public final Builder clearDetailedErrorCode() {
      copyOnWrite();
      instance.clearDetailedErrorCode();
      return this;
    }
    /**
     * <pre>
     * Detailed Error code.
     * </pre>
     *
     * <code>string detailed_error_code = 2;</code>
     */
    public final Builder setDetailedErrorCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDetailedErrorCodeBytes(value);
      return this;
    }

    /**
     * <pre>
     * Error string.
     * </pre>
     *
     * <code>string error_message = 3;</code>
     */
    @java.lang.Override
    public final java.lang.String getErrorMessage() {
      return instance.getErrorMessage();
    }
    /**
     * <pre>
     * Error string.
     * </pre>
     *
     * <code>string error_message = 3;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getErrorMessageBytes() {
      return instance.getErrorMessageBytes();
    }
    /**
     * <pre>
     * Error string.
     * </pre>
     *
     * <code>string error_message = 3;</code>
     */
    public final Builder setErrorMessage(
        java.lang.String value) {
      copyOnWrite();
      instance.setErrorMessage(value);
      return this;
    }
    /**
     * <pre>
     * Error string.
     * </pre>
     *
     * <code>string error_message = 3;</code>
     */
    public final Builder clearErrorMessage() {
      copyOnWrite();
      instance.clearErrorMessage();
      return this;
    }
    /**
     * <pre>
     * Error string.
     * </pre>
     *
     * <code>string error_message = 3;</code>
     */
    public final Builder setErrorMessageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setErrorMessageBytes(value);
      return this;
    }

    /**
     * <pre>
     * Result returned from the web view.
     * </pre>
     *
     * <code>.google.protobuf.Struct web_view_result = 4;</code>
     */
    @java.lang.Override
    public final boolean hasWebViewResult() {
      return instance.hasWebViewResult();
    }
    /**
     * <pre>
     * Result returned from the web view.
     * </pre>
     *
     * <code>.google.protobuf.Struct web_view_result = 4;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.Struct getWebViewResult() {
      return instance.getWebViewResult();
    }
    /**
     * <pre>
     * Result returned from the web view.
     * </pre>
     *
     * <code>.google.protobuf.Struct web_view_result = 4;</code>
     */
    public final Builder setWebViewResult(com.google.protobuf.Struct value) {
      copyOnWrite();
      instance.setWebViewResult(value);
      return this;
      }
    /**
     * <pre>
     * Result returned from the web view.
     * </pre>
     *
     * <code>.google.protobuf.Struct web_view_result = 4;</code>
     */
    public final Builder setWebViewResult(
        com.google.protobuf.Struct.Builder builderForValue) {
      copyOnWrite();
      instance.setWebViewResult(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Result returned from the web view.
     * </pre>
     *
     * <code>.google.protobuf.Struct web_view_result = 4;</code>
     */
    public final Builder mergeWebViewResult(com.google.protobuf.Struct value) {
      copyOnWrite();
      instance.mergeWebViewResult(value);
      return this;
    }
    /**
     * <pre>
     * Result returned from the web view.
     * </pre>
     *
     * <code>.google.protobuf.Struct web_view_result = 4;</code>
     */
    public final Builder clearWebViewResult() {  copyOnWrite();
      instance.clearWebViewResult();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "errorCode_",
            "detailedErrorCode_",
            "errorMessage_",
            "webViewResult_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto> parser = PARSER;
        if (parser == null) {
          synchronized (com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto>(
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


  // @@protoc_insertion_point(class_scope:com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto)
  private static final com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new ResultMetaInfoProto();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ResultMetaInfoProto.class, DEFAULT_INSTANCE);
  }

  public static com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ResultMetaInfoProto> PARSER;

  public static com.google.protobuf.Parser<ResultMetaInfoProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
