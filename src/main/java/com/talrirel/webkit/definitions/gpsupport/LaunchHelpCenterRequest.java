package com.talrirel.webkit.definitions.gpsupport;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LaunchHelpCenterRequest extends
        GeneratedMessageLite<
                LaunchHelpCenterRequest, LaunchHelpCenterRequest.Builder> implements
        LaunchHelpCenterRequestOrBuilder {
  private LaunchHelpCenterRequest() {
    articleId_ = "";
    groupId_ = "";
    context_ = "";
    source_ = "";
  }

  public static final int ARTICLE_ID_FIELD_NUMBER = 1;
  private String articleId_;
  /**
   * <code>string article_id = 1;</code>
   * @return The articleId.
   */
  @Override
  public String getArticleId() {
    return articleId_;
  }
  /**
   * <code>string article_id = 1;</code>
   * @return The bytes for articleId.
   */
  @Override
  public ByteString
  getArticleIdBytes() {
    return ByteString.copyFromUtf8(articleId_);
  }
  /**
   * <code>string article_id = 1;</code>
   * @param value The articleId to set.
   */
  private void setArticleId(
          String value) {
    articleId_ = value;
  }
  /**
   * <code>string article_id = 1;</code>
   */
  private void clearArticleId() {

    articleId_ = getDefaultInstance().getArticleId();
  }
  /**
   * <code>string article_id = 1;</code>
   * @param value The bytes for articleId to set.
   */
  private void setArticleIdBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    articleId_ = value.toStringUtf8();

  }

  public static final int GROUP_ID_FIELD_NUMBER = 2;
  private String groupId_;
  /**
   * <code>string group_id = 2;</code>
   * @return The groupId.
   */
  @Override
  public String getGroupId() {
    return groupId_;
  }
  /**
   * <code>string group_id = 2;</code>
   * @return The bytes for groupId.
   */
  @Override
  public ByteString
  getGroupIdBytes() {
    return ByteString.copyFromUtf8(groupId_);
  }
  /**
   * <code>string group_id = 2;</code>
   * @param value The groupId to set.
   */
  private void setGroupId(
          String value) {
    groupId_ = value;
  }
  /**
   * <code>string group_id = 2;</code>
   */
  private void clearGroupId() {

    groupId_ = getDefaultInstance().getGroupId();
  }
  /**
   * <code>string group_id = 2;</code>
   * @param value The bytes for groupId to set.
   */
  private void setGroupIdBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    groupId_ = value.toStringUtf8();

  }

  public static final int CONTEXT_FIELD_NUMBER = 3;
  private String context_;
  /**
   * <code>string context = 3;</code>
   * @return The context.
   */
  @Override
  public String getContext() {
    return context_;
  }
  /**
   * <code>string context = 3;</code>
   * @return The bytes for context.
   */
  @Override
  public ByteString
  getContextBytes() {
    return ByteString.copyFromUtf8(context_);
  }
  /**
   * <code>string context = 3;</code>
   * @param value The context to set.
   */
  private void setContext(
          String value) {
    context_ = value;
  }
  /**
   * <code>string context = 3;</code>
   */
  private void clearContext() {

    context_ = getDefaultInstance().getContext();
  }
  /**
   * <code>string context = 3;</code>
   * @param value The bytes for context to set.
   */
  private void setContextBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    context_ = value.toStringUtf8();

  }

  public static final int SOURCE_FIELD_NUMBER = 4;
  private String source_;
  /**
   * <code>string source = 4;</code>
   * @return The source.
   */
  @Override
  public String getSource() {
    return source_;
  }
  /**
   * <code>string source = 4;</code>
   * @return The bytes for source.
   */
  @Override
  public ByteString
  getSourceBytes() {
    return ByteString.copyFromUtf8(source_);
  }
  /**
   * <code>string source = 4;</code>
   * @param value The source to set.
   */
  private void setSource(
          String value) {
    source_ = value;
  }
  /**
   * <code>string source = 4;</code>
   */
  private void clearSource() {

    source_ = getDefaultInstance().getSource();
  }
  /**
   * <code>string source = 4;</code>
   * @param value The bytes for source to set.
   */
  private void setSourceBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    source_ = value.toStringUtf8();

  }

  public static LaunchHelpCenterRequest parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static LaunchHelpCenterRequest parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LaunchHelpCenterRequest parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static LaunchHelpCenterRequest parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LaunchHelpCenterRequest parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static LaunchHelpCenterRequest parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LaunchHelpCenterRequest parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static LaunchHelpCenterRequest parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LaunchHelpCenterRequest parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LaunchHelpCenterRequest parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LaunchHelpCenterRequest parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static LaunchHelpCenterRequest parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LaunchHelpCenterRequest.Builder newBuilder() {
    return (LaunchHelpCenterRequest.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static LaunchHelpCenterRequest.Builder newBuilder(LaunchHelpCenterRequest prototype) {
    return (LaunchHelpCenterRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LaunchHelpCenterRequest();
      }
      case NEW_BUILDER: {
        return new LaunchHelpCenterRequest.Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "articleId_",
                "groupId_",
                "context_",
                "source_",
        };
        String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                        "\u0208\u0003\u0208\u0004\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<LaunchHelpCenterRequest> parser = PARSER;
        if (parser == null) {
          synchronized (LaunchHelpCenterRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new DefaultInstanceBasedParser<LaunchHelpCenterRequest>(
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


  private static final LaunchHelpCenterRequest DEFAULT_INSTANCE;
  static {
    LaunchHelpCenterRequest defaultInstance = new LaunchHelpCenterRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
            LaunchHelpCenterRequest.class, defaultInstance);
  }

  public static LaunchHelpCenterRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<LaunchHelpCenterRequest> PARSER;

  public static Parser<LaunchHelpCenterRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  LaunchHelpCenterRequest, Builder> implements
          LaunchHelpCenterRequestOrBuilder {
    // Construct using com.talrirel.webkit.definitions.gpsupport.LaunchHelpCenterRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string article_id = 1;</code>
     *
     * @return The articleId.
     */
    @Override
    public String getArticleId()
    {
      return instance.getArticleId();
    }
    /**
     * <code>string article_id = 1;</code>
     *
     * @return The bytes for articleId.
     */
    @Override
    public ByteString
    getArticleIdBytes()
    {
      return instance.getArticleIdBytes();
    }
    /**
     * <code>string article_id = 1;</code>
     */
    public Builder setArticleId(String value) {
      copyOnWrite();
      instance.setArticleId(value);
      return this;
    }
    /**
     * <code>string article_id = 1;</code>
     */
    public Builder clearArticleId() {
      copyOnWrite();
      instance.clearArticleId();
      return this;
    }
    /**
     * <code>string article_id = 1;</code>
     *
     * @param value The bytes for articleId to set.
     * @return This builder for chaining.
     */
    public Builder setArticleIdBytes(
            ByteString value) {
      copyOnWrite();
      instance.setArticleIdBytes(value);
      return this;
    }

    /**
     * <code>string group_id = 2;</code>
     *
     * @return The groupId.
     */
    @Override
    public String getGroupId()
    {
      return instance.getGroupId();
    }
    /**
     * <code>string group_id = 2;</code>
     *
     * @return The bytes for groupId.
     */
    @Override
    public ByteString
    getGroupIdBytes()
    {
      return instance.getGroupIdBytes();
    }
    /**
     * <code>string group_id = 2;</code>
     */
    public Builder setGroupId(String value) {
      copyOnWrite();
      instance.setGroupId(value);
      return this;
    }
    /**
     * <code>string group_id = 2;</code>
     */
    public Builder clearGroupId() {
      copyOnWrite();
      instance.clearGroupId();
      return this;
    }
    /**
     * <code>string group_id = 2;</code>
     *
     * @param value The bytes for groupId to set.
     * @return This builder for chaining.
     */
    public Builder setGroupIdBytes(
            ByteString value) {
      copyOnWrite();
      instance.setGroupIdBytes(value);
      return this;
    }

    /**
     * <code>string context = 3;</code>
     *
     * @return The context.
     */
    @Override
    public String getContext()
    {
      return instance.getContext();
    }
    /**
     * <code>string context = 3;</code>
     *
     * @return The bytes for context.
     */
    @Override
    public ByteString
    getContextBytes()
    {
      return instance.getContextBytes();
    }
    /**
     * <code>string context = 3;</code>
     */
    public Builder setContext(String value) {
      copyOnWrite();
      instance.setContext(value);
      return this;
    }
    /**
     * <code>string context = 3;</code>
     */
    public Builder clearContext() {
      copyOnWrite();
      instance.clearContext();
      return this;
    }
    /**
     * <code>string context = 3;</code>
     *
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
     * <code>string source = 4;</code>
     *
     * @return The source.
     */
    @Override
    public String getSource()
    {
      return instance.getSource();
    }
    /**
     * <code>string source = 4;</code>
     *
     * @return The bytes for source.
     */
    @Override
    public ByteString
    getSourceBytes()
    {
      return instance.getSourceBytes();
    }
    /**
     * <code>string source = 4;</code>
     */
    public Builder setSource(String value) {
      copyOnWrite();
      instance.setSource(value);
      return this;
    }
    /**
     * <code>string source = 4;</code>
     */
    public Builder clearSource() {
      copyOnWrite();
      instance.clearSource();
      return this;
    }
    /**
     * <code>string source = 4;</code>
     *
     * @param value The bytes for source to set.
     * @return This builder for chaining.
     */
    public Builder setSourceBytes(
            ByteString value) {
      copyOnWrite();
      instance.setSourceBytes(value);
      return this;
    }

  }

}
