package com.talrirel.webkit.definitions.gpkyc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LaunchGoPayPlusKycRequest extends
    GeneratedMessageLite<LaunchGoPayPlusKycRequest, LaunchGoPayPlusKycRequest.Builder> implements
    LaunchGoPayPlusKycRequestOrBuilder {
  private LaunchGoPayPlusKycRequest() {
    baseUrl_ = "";
    context_ = "";
    source_ = "";
  }

  // Bit 0 tracks whether extras has been set.
  private int bitField0_;

  public static final int CONTEXT_FIELD_NUMBER = 1;
  private String context_;

  /**
   * <code>string context = 1;</code>
   * @return The context.
   */
  @Override
  public String getContext() {
    return context_;
  }

  /**
   * <code>string context = 1;</code>
   * @return The bytes for context.
   */
  @Override
  public ByteString
      getContextBytes() {
    return ByteString.copyFromUtf8(context_);
  }

  /**
   * <code>string context = 1;</code>
   * @param value The context to set.
   */
  private void setContext(
      String value) {
    context_ = value;
  }

  /**
   * <code>string context = 1;</code>
   */
  private void clearContext() {

    context_ = getDefaultInstance().getContext();
  }

  /**
   * <code>string context = 1;</code>
   * @param value The bytes for context to set.
   */
  private void setContextBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    context_ = value.toStringUtf8();

  }

  public static final int SOURCE_FIELD_NUMBER = 2;
  private String source_;

  /**
   * <code>string source = 2;</code>
   * @return The source.
   */
  @Override
  public String getSource() {
    return source_;
  }

  /**
   * <code>string source = 2;</code>
   * @return The bytes for source.
   */
  @Override
  public ByteString
      getSourceBytes() {
    return ByteString.copyFromUtf8(source_);
  }

  /**
   * <code>string source = 2;</code>
   * @param value The source to set.
   */
  private void setSource(
      String value) {
    source_ = value;
  }

  /**
   * <code>string source = 2;</code>
   */
  private void clearSource() {

    source_ = getDefaultInstance().getSource();
  }

  /**
   * <code>string source = 2;</code>
   * @param value The bytes for source to set.
   */
  private void setSourceBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    source_ = value.toStringUtf8();

  }

  public static final int BASE_URL_FIELD_NUMBER = 3;
  private String baseUrl_;

  /**
   * <code>string base_url = 3;</code>
   * @return The baseUrl.
   */
  @Override
  public String getBaseUrl() {
    return baseUrl_;
  }

  /**
   * <code>string base_url = 3;</code>
   * @return The bytes for baseUrl.
   */
  @Override
  public ByteString
      getBaseUrlBytes() {
    return ByteString.copyFromUtf8(baseUrl_);
  }

  /**
   * <code>string base_url = 3;</code>
   * @param value The baseUrl to set.
   */
  private void setBaseUrl(
      String value) {
    baseUrl_ = value;
  }

  /**
   * <code>string base_url = 3;</code>
   */
  private void clearBaseUrl() {

    baseUrl_ = getDefaultInstance().getBaseUrl();
  }

  /**
   * <code>string base_url = 3;</code>
   * @param value The bytes for baseUrl to set.
   */
  private void setBaseUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    baseUrl_ = value.toStringUtf8();

  }

  public static final int EXTRAS_FIELD_NUMBER = 4;
  private Struct extras_;

  /**
   * <code>.google.protobuf.Struct extras = 4;</code>
   */
  @Override
  public boolean hasExtras() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  /**
   * <code>.google.protobuf.Struct extras = 4;</code>
   */
  @Override
  public Struct getExtras() {
    return extras_ == null ? Struct.getDefaultInstance() : extras_;
  }

  /**
   * <code>.google.protobuf.Struct extras = 4;</code>
   */
  private void setExtras(Struct value) {
    extras_ = value;
    bitField0_ |= 0x00000001;
  }

  /**
   * <code>.google.protobuf.Struct extras = 4;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeExtras(Struct value) {
    if (extras_ != null &&
        extras_ != Struct.getDefaultInstance()) {
      extras_ =
          Struct.newBuilder(extras_).mergeFrom(value).buildPartial();
    } else {
      extras_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  /**
   * <code>.google.protobuf.Struct extras = 4;</code>
   */
  private void clearExtras() {  extras_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static LaunchGoPayPlusKycRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LaunchGoPayPlusKycRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LaunchGoPayPlusKycRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LaunchGoPayPlusKycRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LaunchGoPayPlusKycRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LaunchGoPayPlusKycRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LaunchGoPayPlusKycRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LaunchGoPayPlusKycRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LaunchGoPayPlusKycRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static LaunchGoPayPlusKycRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LaunchGoPayPlusKycRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LaunchGoPayPlusKycRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LaunchGoPayPlusKycRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LaunchGoPayPlusKycRequest, Builder> implements
      LaunchGoPayPlusKycRequestOrBuilder {
    // Construct using com.talrirel.webkit.definitions.gpkyc.LaunchGoPayPlusKycRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string context = 1;</code>
     * @return The context.
     */
    @Override
    public String getContext() {
      return instance.getContext();
    }
    /**
     * <code>string context = 1;</code>
     * @return The bytes for context.
     */
    @Override
    public ByteString
        getContextBytes() {
      return instance.getContextBytes();
    }
    /**
     * <code>string context = 1;</code>
     * @param value The context to set.
     * @return This builder for chaining.
     */
    public Builder setContext(
        String value) {
      copyOnWrite();
      instance.setContext(value);
      return this;
    }
    /**
     * <code>string context = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearContext() {
      copyOnWrite();
      instance.clearContext();
      return this;
    }
    /**
     * <code>string context = 1;</code>
     * @param value The bytes for context to set.
     * @return This builder for chaining.
     */
    public Builder setContextBytes(
        ByteString value) {
      copyOnWrite();
      instance.setContextBytes(value);
      return this;
    }

    /**
     * <code>string source = 2;</code>
     * @return The source.
     */
    @Override
    public String getSource() {
      return instance.getSource();
    }
    /**
     * <code>string source = 2;</code>
     * @return The bytes for source.
     */
    @Override
    public ByteString
        getSourceBytes() {
      return instance.getSourceBytes();
    }
    /**
     * <code>string source = 2;</code>
     * @param value The source to set.
     * @return This builder for chaining.
     */
    public Builder setSource(
        String value) {
      copyOnWrite();
      instance.setSource(value);
      return this;
    }
    /**
     * <code>string source = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSource() {
      copyOnWrite();
      instance.clearSource();
      return this;
    }
    /**
     * <code>string source = 2;</code>
     * @param value The bytes for source to set.
     * @return This builder for chaining.
     */
    public Builder setSourceBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSourceBytes(value);
      return this;
    }

    /**
     * <code>string base_url = 3;</code>
     * @return The baseUrl.
     */
    @Override
    public String getBaseUrl() {
      return instance.getBaseUrl();
    }
    /**
     * <code>string base_url = 3;</code>
     * @return The bytes for baseUrl.
     */
    @Override
    public ByteString
        getBaseUrlBytes() {
      return instance.getBaseUrlBytes();
    }
    /**
     * <code>string base_url = 3;</code>
     * @param value The baseUrl to set.
     * @return This builder for chaining.
     */
    public Builder setBaseUrl(
        String value) {
      copyOnWrite();
      instance.setBaseUrl(value);
      return this;
    }
    /**
     * <code>string base_url = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearBaseUrl() {
      copyOnWrite();
      instance.clearBaseUrl();
      return this;
    }
    /**
     * <code>string base_url = 3;</code>
     * @param value The bytes for baseUrl to set.
     * @return This builder for chaining.
     */
    public Builder setBaseUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setBaseUrlBytes(value);
      return this;
    }

    /**
     * <code>.google.protobuf.Struct extras = 4;</code>
     */
    @Override
    public boolean hasExtras() {
      return instance.hasExtras();
    }
    /**
     * <code>.google.protobuf.Struct extras = 4;</code>
     */
    @Override
    public Struct getExtras() {
      return instance.getExtras();
    }
    /**
     * <code>.google.protobuf.Struct extras = 4;</code>
     */
    public Builder setExtras(Struct value) {
      copyOnWrite();
      instance.setExtras(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Struct extras = 4;</code>
     */
    public Builder setExtras(
        Struct.Builder builderForValue) {
      copyOnWrite();
      instance.setExtras(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.Struct extras = 4;</code>
     */
    public Builder mergeExtras(Struct value) {
      copyOnWrite();
      instance.mergeExtras(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Struct extras = 4;</code>
     */
    public Builder clearExtras() {      copyOnWrite();
      instance.clearExtras();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LaunchGoPayPlusKycRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "context_",
            "source_",
            "baseUrl_",
            "extras_",
          };
          String info =
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<LaunchGoPayPlusKycRequest> parser = PARSER;
        if (parser == null) {
          synchronized (LaunchGoPayPlusKycRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LaunchGoPayPlusKycRequest>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return Byte.valueOf((byte) 1);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final LaunchGoPayPlusKycRequest DEFAULT_INSTANCE;
  static {
    LaunchGoPayPlusKycRequest defaultInstance = new LaunchGoPayPlusKycRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LaunchGoPayPlusKycRequest.class, defaultInstance);
  }

  public static LaunchGoPayPlusKycRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LaunchGoPayPlusKycRequest> PARSER;

  public static Parser<LaunchGoPayPlusKycRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
