package com.talrirel.webkit.definitions.gpcamera;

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
 * 拍照结果数据
 * </pre>
 *
 * Protobuf type {@code com.talrirel.webkit.definitions.gpcamera.TakePhotoResponse}
 */
public final class TakePhotoResponse extends
    GeneratedMessageLite<TakePhotoResponse, TakePhotoResponse.Builder> implements
    TakePhotoResponseOrBuilder {
  private TakePhotoResponse() {
    localPath_ = "";
    base64Data_ = "";
  }
  public static final int LOCAL_PATH_FIELD_NUMBER = 1;
  private String localPath_;
  /**
   * <pre>
   * 本地图片路径
   * </pre>
   *
   * <code>string local_path = 1;</code>
   * @return The localPath.
   */
  @java.lang.Override
  public final String getLocalPath() {
    return localPath_;
  }
  /**
   * <pre>
   * 本地图片路径
   * </pre>
   *
   * <code>string local_path = 1;</code>
   * @return The bytes for localPath.
   */
  @java.lang.Override
  public final ByteString getLocalPathBytes() {
    return ByteString.copyFromUtf8(localPath_);
  }
  /**
   * <pre>
   * 本地图片路径
   * </pre>
   *
   * <code>string local_path = 1;</code>
   * @param value The localPath to set.
   */
  private void setLocalPath(
      String value) {
    
    localPath_ = value;
  }
  /**
   * <pre>
   * 本地图片路径
   * </pre>
   *
   * <code>string local_path = 1;</code>
   */
  private void clearLocalPath() {
    
    localPath_ = getDefaultInstance().getLocalPath();
  }
  /**
   * <pre>
   * 本地图片路径
   * </pre>
   *
   * <code>string local_path = 1;</code>
   * @param value The bytes for localPath to set.
   */
  private void setLocalPathBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    localPath_ = value.toStringUtf8();
    
  }

  public static final int BASE64_DATA_FIELD_NUMBER = 2;
  private String base64Data_;
  /**
   * <pre>
   * base64 编码的图片数据
   * </pre>
   *
   * <code>string base64_data = 2;</code>
   * @return The base64Data.
   */
  @java.lang.Override
  public final String getBase64Data() {
    return base64Data_;
  }
  /**
   * <pre>
   * base64 编码的图片数据
   * </pre>
   *
   * <code>string base64_data = 2;</code>
   * @return The bytes for base64Data.
   */
  @java.lang.Override
  public final ByteString getBase64DataBytes() {
    return ByteString.copyFromUtf8(base64Data_);
  }
  /**
   * <pre>
   * base64 编码的图片数据
   * </pre>
   *
   * <code>string base64_data = 2;</code>
   * @param value The base64Data to set.
   */
  private void setBase64Data(
      String value) {
    
    base64Data_ = value;
  }
  /**
   * <pre>
   * base64 编码的图片数据
   * </pre>
   *
   * <code>string base64_data = 2;</code>
   */
  private void clearBase64Data() {
    
    base64Data_ = getDefaultInstance().getBase64Data();
  }
  /**
   * <pre>
   * base64 编码的图片数据
   * </pre>
   *
   * <code>string base64_data = 2;</code>
   * @param value The bytes for base64Data to set.
   */
  private void setBase64DataBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    base64Data_ = value.toStringUtf8();
    
  }

  public static TakePhotoResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TakePhotoResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TakePhotoResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TakePhotoResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TakePhotoResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TakePhotoResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TakePhotoResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TakePhotoResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TakePhotoResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TakePhotoResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TakePhotoResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TakePhotoResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TakePhotoResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 拍照结果数据
   * </pre>
   *
   * Protobuf type {@code com.talrirel.webkit.definitions.gpcamera.TakePhotoResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<TakePhotoResponse, Builder> implements
      TakePhotoResponseOrBuilder {
    // Construct using com.talrirel.webkit.definitions.gpcamera.TakePhotoResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 本地图片路径
     * </pre>
     *
     * <code>string local_path = 1;</code>
     * @return The localPath.
     */
    @java.lang.Override
    public final String getLocalPath() {
      return instance.getLocalPath();
    }
    /**
     * <pre>
     * 本地图片路径
     * </pre>
     *
     * <code>string local_path = 1;</code>
     * @return The bytes for localPath.
     */
    @java.lang.Override
    public final ByteString getLocalPathBytes() {
      return instance.getLocalPathBytes();
    }
    /**
     * <pre>
     * 本地图片路径
     * </pre>
     *
     * <code>string local_path = 1;</code>
     * @param value The localPath to set.
     * @return This builder for chaining.
     */
    public final Builder setLocalPath(
        String value) {
      copyOnWrite();
      instance.setLocalPath(value);
      return this;
    }
    /**
     * <pre>
     * 本地图片路径
     * </pre>
     *
     * <code>string local_path = 1;</code>
     * @return This builder for chaining.
     */
    public final Builder clearLocalPath() {
      copyOnWrite();
      instance.clearLocalPath();
      return this;
    }
    /**
     * <pre>
     * 本地图片路径
     * </pre>
     *
     * <code>string local_path = 1;</code>
     * @param value The bytes for localPath to set.
     * @return This builder for chaining.
     */
    public final Builder setLocalPathBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLocalPathBytes(value);
      return this;
    }

    /**
     * <pre>
     * base64 编码的图片数据
     * </pre>
     *
     * <code>string base64_data = 2;</code>
     * @return The base64Data.
     */
    @java.lang.Override
    public final String getBase64Data() {
      return instance.getBase64Data();
    }
    /**
     * <pre>
     * base64 编码的图片数据
     * </pre>
     *
     * <code>string base64_data = 2;</code>
     * @return The bytes for base64Data.
     */
    @java.lang.Override
    public final ByteString getBase64DataBytes() {
      return instance.getBase64DataBytes();
    }
    /**
     * <pre>
     * base64 编码的图片数据
     * </pre>
     *
     * <code>string base64_data = 2;</code>
     * @param value The base64Data to set.
     * @return This builder for chaining.
     */
    public final Builder setBase64Data(
        String value) {
      copyOnWrite();
      instance.setBase64Data(value);
      return this;
    }
    /**
     * <pre>
     * base64 编码的图片数据
     * </pre>
     *
     * <code>string base64_data = 2;</code>
     * @return This builder for chaining.
     */
    public final Builder clearBase64Data() {
      copyOnWrite();
      instance.clearBase64Data();
      return this;
    }
    /**
     * <pre>
     * base64 编码的图片数据
     * </pre>
     *
     * <code>string base64_data = 2;</code>
     * @param value The bytes for base64Data to set.
     * @return This builder for chaining.
     */
    public final Builder setBase64DataBytes(
        ByteString value) {
      copyOnWrite();
      instance.setBase64DataBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TakePhotoResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "localPath_",
            "base64Data_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE : {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TakePhotoResponse> parser = PARSER;
        if (parser == null) {
          synchronized (TakePhotoResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TakePhotoResponse>(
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

  private static final TakePhotoResponse DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new TakePhotoResponse();
    GeneratedMessageLite.registerDefaultInstance(TakePhotoResponse.class, DEFAULT_INSTANCE);
  }

  public static TakePhotoResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TakePhotoResponse> PARSER;

  public static com.google.protobuf.Parser<TakePhotoResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
