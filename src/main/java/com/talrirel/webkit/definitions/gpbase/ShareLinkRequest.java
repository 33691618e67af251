package com.talrirel.webkit.definitions.gpbase;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Share Link/URL Request
 * </pre>
 */
public final class ShareLinkRequest extends
    GeneratedMessageLite<ShareLinkRequest, ShareLinkRequest.Builder> implements
    ShareLinkRequestOrBuilder {
  private ShareLinkRequest() {
    deepLinkValue_ = "";
    shareTextEn_ = "";
    shareTextId_ = "";
    imageData_ = "";
    imageUrl_ = "";
  }
  public static final int DEEP_LINK_VALUE_FIELD_NUMBER = 1;
  private String deepLinkValue_;
  /**
   * <pre>
   * Related Deep Link
   * </pre>
   *
   * <code>string deep_link_value = 1;</code>
   */
  @Override
  public final String getDeepLinkValue() {
    return deepLinkValue_;
  }
  /**
   * <pre>
   * Related Deep Link
   * </pre>
   *
   * <code>string deep_link_value = 1;</code>
   */
  @Override
  public final ByteString
      getDeepLinkValueBytes() {
    return ByteString.copyFromUtf8(deepLinkValue_);
  }
  /**
   * <pre>
   * Related Deep Link
   * </pre>
   *
   * <code>string deep_link_value = 1;</code>
   */
  private void setDeepLinkValue(
      String value) {

    deepLinkValue_ = value;
  }
  /**
   * <pre>
   * Related Deep Link
   * </pre>
   *
   * <code>string deep_link_value = 1;</code>
   */
  private void clearDeepLinkValue() {

    deepLinkValue_ = getDefaultInstance().getDeepLinkValue();
  }
  /**
   * <pre>
   * Related Deep Link
   * </pre>
   *
   * <code>string deep_link_value = 1;</code>
   */
  private void setDeepLinkValueBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    deepLinkValue_ = value.toStringUtf8();
  }

  public static final int SHARE_TEXT_EN_FIELD_NUMBER = 2;
  private String shareTextEn_;
  /**
   * <pre>
   * English Context
   * </pre>
   *
   * <code>string share_text_en = 2;</code>
   */
  @Override
  public final String getShareTextEn() {
    return shareTextEn_;
  }
  /**
   * <pre>
   * English Context
   * </pre>
   *
   * <code>string share_text_en = 2;</code>
   */
  @Override
  public final ByteString
      getShareTextEnBytes() {
    return ByteString.copyFromUtf8(shareTextEn_);
  }
  /**
   * <pre>
   * English Context
   * </pre>
   *
   * <code>string share_text_en = 2;</code>
   */
  private void setShareTextEn(
      String value) {

    shareTextEn_ = value;
  }
  /**
   * <pre>
   * English Context
   * </pre>
   *
   * <code>string share_text_en = 2;</code>
   */
  private void clearShareTextEn() {

    shareTextEn_ = getDefaultInstance().getShareTextEn();
  }
  /**
   * <pre>
   * English Context
   * </pre>
   *
   * <code>string share_text_en = 2;</code>
   */
  private void setShareTextEnBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    shareTextEn_ = value.toStringUtf8();
  }

  public static final int SHARE_TEXT_ID_FIELD_NUMBER = 3;
  private String shareTextId_;
  /**
   * <pre>
   * Indonesian Context
   * </pre>
   *
   * <code>string share_text_id = 3;</code>
   */
  @Override
  public final String getShareTextId() {
    return shareTextId_;
  }
  /**
   * <pre>
   * Indonesian Context
   * </pre>
   *
   * <code>string share_text_id = 3;</code>
   */
  @Override
  public final ByteString
      getShareTextIdBytes() {
    return ByteString.copyFromUtf8(shareTextId_);
  }
  /**
   * <pre>
   * Indonesian Context
   * </pre>
   *
   * <code>string share_text_id = 3;</code>
   */
  private void setShareTextId(
      String value) {

    shareTextId_ = value;
  }
  /**
   * <pre>
   * Indonesian Context
   * </pre>
   *
   * <code>string share_text_id = 3;</code>
   */
  private void clearShareTextId() {

    shareTextId_ = getDefaultInstance().getShareTextId();
  }
  /**
   * <pre>
   * Indonesian Context
   * </pre>
   *
   * <code>string share_text_id = 3;</code>
   */
  private void setShareTextIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    shareTextId_ = value.toStringUtf8();
  }

  public static final int IMAGE_DATA_FIELD_NUMBER = 4;
  private String imageData_;
  /**
   * <code>string image_data = 4;</code>
   */
  @Override
  public final String getImageData() {
    return imageData_;
  }
  /**
   * <code>string image_data = 4;</code>
   */
  @Override
  public final ByteString
      getImageDataBytes() {
    return ByteString.copyFromUtf8(imageData_);
  }
  /**
   * <code>string image_data = 4;</code>
   */
  private void setImageData(
      String value) {

    imageData_ = value;
  }
  /**
   * <code>string image_data = 4;</code>
   */
  private void clearImageData() {

    imageData_ = getDefaultInstance().getImageData();
  }
  /**
   * <code>string image_data = 4;</code>
   */
  private void setImageDataBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    imageData_ = value.toStringUtf8();
  }

  public static final int IMAGE_URL_FIELD_NUMBER = 5;
  private String imageUrl_;
  /**
   * <pre>
   * Image URL
   * </pre>
   *
   * <code>string image_url = 5;</code>
   */
  @Override
  public final String getImageUrl() {
    return imageUrl_;
  }
  /**
   * <pre>
   * Image URL
   * </pre>
   *
   * <code>string image_url = 5;</code>
   */
  @Override
  public final ByteString
      getImageUrlBytes() {
    return ByteString.copyFromUtf8(imageUrl_);
  }
  /**
   * <pre>
   * Image URL
   * </pre>
   *
   * <code>string image_url = 5;</code>
   */
  private void setImageUrl(
      String value) {

    imageUrl_ = value;
  }
  /**
   * <pre>
   * Image URL
   * </pre>
   *
   * <code>string image_url = 5;</code>
   */
  private void clearImageUrl() {

    imageUrl_ = getDefaultInstance().getImageUrl();
  }
  /**
   * <pre>
   * Image URL
   * </pre>
   *
   * <code>string image_url = 5;</code>
   */
  private void setImageUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    imageUrl_ = value.toStringUtf8();
  }

  public static ShareLinkRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ShareLinkRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ShareLinkRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ShareLinkRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ShareLinkRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ShareLinkRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ShareLinkRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ShareLinkRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ShareLinkRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ShareLinkRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ShareLinkRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ShareLinkRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ShareLinkRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Share Link/URL Request
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ShareLinkRequest, Builder> implements
      ShareLinkRequestOrBuilder {
    // Construct using com.talrirel.webkit.definitions.gpbase.ShareLinkRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Related Deep Link
     * </pre>
     *
     * <code>string deep_link_value = 1;</code>
     */
    @Override

    public final String getDeepLinkValue() {
      return instance.getDeepLinkValue();
    }
    /**
     * <pre>
     * Related Deep Link
     * </pre>
     *
     * <code>string deep_link_value = 1;</code>
     */
    @Override
    public final ByteString
        getDeepLinkValueBytes() {
      return instance.getDeepLinkValueBytes();
    }
    /**
     * <pre>
     * Related Deep Link
     * </pre>
     *
     * <code>string deep_link_value = 1;</code>
     */
    public final Builder setDeepLinkValue(
        String value) {
      copyOnWrite();
      instance.setDeepLinkValue(value);
      return this;
    }
    /**
     * <pre>
     * Related Deep Link
     * </pre>
     *
     * <code>string deep_link_value = 1;</code>
     */
    public final Builder clearDeepLinkValue() {
      copyOnWrite();
      instance.clearDeepLinkValue();
      return this;
    }
    /**
     * <pre>
     * Related Deep Link
     * </pre>
     *
     * <code>string deep_link_value = 1;</code>
     */
    public final Builder setDeepLinkValueBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDeepLinkValueBytes(value);
      return this;
    }

    /**
     * <pre>
     * English Context
     * </pre>
     *
     * <code>string share_text_en = 2;</code>
     */
    @Override

    public final String getShareTextEn() {
      return instance.getShareTextEn();
    }
    /**
     * <pre>
     * English Context
     * </pre>
     *
     * <code>string share_text_en = 2;</code>
     */
    @Override
    public final ByteString
        getShareTextEnBytes() {
      return instance.getShareTextEnBytes();
    }
    /**
     * <pre>
     * English Context
     * </pre>
     *
     * <code>string share_text_en = 2;</code>
     */
    public final Builder setShareTextEn(
        String value) {
      copyOnWrite();
      instance.setShareTextEn(value);
      return this;
    }
    /**
     * <pre>
     * English Context
     * </pre>
     *
     * <code>string share_text_en = 2;</code>
     */
    public final Builder clearShareTextEn() {
      copyOnWrite();
      instance.clearShareTextEn();
      return this;
    }
    /**
     * <pre>
     * English Context
     * </pre>
     *
     * <code>string share_text_en = 2;</code>
     */
    public final Builder setShareTextEnBytes(
        ByteString value) {
      copyOnWrite();
      instance.setShareTextEnBytes(value);
      return this;
    }

    /**
     * <pre>
     * Indonesian Context
     * </pre>
     *
     * <code>string share_text_id = 3;</code>
     */
    @Override

    public final String getShareTextId() {
      return instance.getShareTextId();
    }
    /**
     * <pre>
     * Indonesian Context
     * </pre>
     *
     * <code>string share_text_id = 3;</code>
     */
    @Override
    public final ByteString
        getShareTextIdBytes() {
      return instance.getShareTextIdBytes();
    }
    /**
     * <pre>
     * Indonesian Context
     * </pre>
     *
     * <code>string share_text_id = 3;</code>
     */
    public final Builder setShareTextId(
        String value) {
      copyOnWrite();
      instance.setShareTextId(value);
      return this;
    }
    /**
     * <pre>
     * Indonesian Context
     * </pre>
     *
     * <code>string share_text_id = 3;</code>
     */
    public final Builder clearShareTextId() {
      copyOnWrite();
      instance.clearShareTextId();
      return this;
    }
    /**
     * <pre>
     * Indonesian Context
     * </pre>
     *
     * <code>string share_text_id = 3;</code>
     */
    public final Builder setShareTextIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setShareTextIdBytes(value);
      return this;
    }

    /**
     * <code>string image_data = 4;</code>
     */
    @Override

    public final String getImageData() {
      return instance.getImageData();
    }
    /**
     * <code>string image_data = 4;</code>
     */
    @Override
    public final ByteString
        getImageDataBytes() {
      return instance.getImageDataBytes();
    }
    /**
     * <code>string image_data = 4;</code>
     */
    public final Builder setImageData(
        String value) {
      copyOnWrite();
      instance.setImageData(value);
      return this;
    }
    /**
     * <code>string image_data = 4;</code>
     */
    public final Builder clearImageData() {
      copyOnWrite();
      instance.clearImageData();
      return this;
    }
    /**
     * <code>string image_data = 4;</code>
     */
    public final Builder setImageDataBytes(
        ByteString value) {
      copyOnWrite();
      instance.setImageDataBytes(value);
      return this;
    }

    /**
     * <pre>
     * Image URL
     * </pre>
     *
     * <code>string image_url = 5;</code>
     */
    @Override

    public final String getImageUrl() {
      return instance.getImageUrl();
    }
    /**
     * <pre>
     * Image URL
     * </pre>
     *
     * <code>string image_url = 5;</code>
     */
    @Override
    public final ByteString
        getImageUrlBytes() {
      return instance.getImageUrlBytes();
    }
    /**
     * <pre>
     * Image URL
     * </pre>
     *
     * <code>string image_url = 5;</code>
     */
    public final Builder setImageUrl(
        String value) {
      copyOnWrite();
      instance.setImageUrl(value);
      return this;
    }
    /**
     * <pre>
     * Image URL
     * </pre>
     *
     * <code>string image_url = 5;</code>
     */
    public final Builder clearImageUrl() {
      copyOnWrite();
      instance.clearImageUrl();
      return this;
    }
    /**
     * <pre>
     * Image URL
     * </pre>
     *
     * <code>string image_url = 5;</code>
     */
    public final Builder setImageUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setImageUrlBytes(value);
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
        return new ShareLinkRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "deepLinkValue_",
            "shareTextEn_",
            "shareTextId_",
            "imageData_",
            "imageUrl_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ShareLinkRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ShareLinkRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ShareLinkRequest>(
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


  private static final ShareLinkRequest DEFAULT_INSTANCE;
  static {
    ShareLinkRequest defaultInstance = new ShareLinkRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ShareLinkRequest.class, defaultInstance);
  }

  public static ShareLinkRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ShareLinkRequest> PARSER;

  public static Parser<ShareLinkRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
