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
 * 拍照请求
 * </pre>
 *
 * Protobuf type {@code com.talrirel.webkit.definitions.gpcamera.TakePhotoRequest}
 */
public final class TakePhotoRequest extends
    GeneratedMessageLite<TakePhotoRequest, TakePhotoRequest.Builder> implements
    TakePhotoRequestOrBuilder {
  private TakePhotoRequest() {
    mode_ = "";
  }
  public static final int MODE_FIELD_NUMBER = 1;
  private String mode_;
  /**
   * <pre>
   * 拍照模式
   * </pre>
   *
   * <code>string mode = 1;</code>
   * @return The mode.
   */
  @java.lang.Override
  public final String getMode() {
    return mode_;
  }
  /**
   * <pre>
   * 拍照模式
   * </pre>
   *
   * <code>string mode = 1;</code>
   * @return The bytes for mode.
   */
  @java.lang.Override
  public final ByteString getModeBytes() {
    return ByteString.copyFromUtf8(mode_);
  }
  /**
   * <pre>
   * 拍照模式
   * </pre>
   *
   * <code>string mode = 1;</code>
   * @param value The mode to set.
   */
  private void setMode(
      String value) {
    
    mode_ = value;
  }
  /**
   * <pre>
   * 拍照模式
   * </pre>
   *
   * <code>string mode = 1;</code>
   */
  private void clearMode() {
    
    mode_ = getDefaultInstance().getMode();
  }
  /**
   * <pre>
   * 拍照模式
   * </pre>
   *
   * <code>string mode = 1;</code>
   * @param value The bytes for mode to set.
   */
  private void setModeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    mode_ = value.toStringUtf8();
    
  }

  public static final int NEED_BASE64_FIELD_NUMBER = 2;
  private boolean needBase64_;
  /**
   * <pre>
   * 是否需要base64数据
   * </pre>
   *
   * <code>bool need_base64 = 2;</code>
   * @return The needBase64.
   */
  @java.lang.Override
  public final boolean getNeedBase64() {
    return needBase64_;
  }
  /**
   * <pre>
   * 是否需要base64数据
   * </pre>
   *
   * <code>bool need_base64 = 2;</code>
   * @param value The needBase64 to set.
   */
  private void setNeedBase64(boolean value) {
    
    needBase64_ = value;
  }
  /**
   * <pre>
   * 是否需要base64数据
   * </pre>
   *
   * <code>bool need_base64 = 2;</code>
   */
  private void clearNeedBase64() {
    
    needBase64_ = false;
  }

  public static TakePhotoRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TakePhotoRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TakePhotoRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TakePhotoRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TakePhotoRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TakePhotoRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TakePhotoRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TakePhotoRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TakePhotoRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TakePhotoRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TakePhotoRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TakePhotoRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TakePhotoRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 拍照请求
   * </pre>
   *
   * Protobuf type {@code com.talrirel.webkit.definitions.gpcamera.TakePhotoRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<TakePhotoRequest, Builder> implements
      TakePhotoRequestOrBuilder {
    // Construct using com.talrirel.webkit.definitions.gpcamera.TakePhotoRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 拍照模式
     * </pre>
     *
     * <code>string mode = 1;</code>
     * @return The mode.
     */
    @java.lang.Override
    public final String getMode() {
      return instance.getMode();
    }
    /**
     * <pre>
     * 拍照模式
     * </pre>
     *
     * <code>string mode = 1;</code>
     * @return The bytes for mode.
     */
    @java.lang.Override
    public final ByteString getModeBytes() {
      return instance.getModeBytes();
    }
    /**
     * <pre>
     * 拍照模式
     * </pre>
     *
     * <code>string mode = 1;</code>
     * @param value The mode to set.
     * @return This builder for chaining.
     */
    public final Builder setMode(
        String value) {
      copyOnWrite();
      instance.setMode(value);
      return this;
    }
    /**
     * <pre>
     * 拍照模式
     * </pre>
     *
     * <code>string mode = 1;</code>
     * @return This builder for chaining.
     */
    public final Builder clearMode() {
      copyOnWrite();
      instance.clearMode();
      return this;
    }
    /**
     * <pre>
     * 拍照模式
     * </pre>
     *
     * <code>string mode = 1;</code>
     * @param value The bytes for mode to set.
     * @return This builder for chaining.
     */
    public final Builder setModeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setModeBytes(value);
      return this;
    }

    /**
     * <pre>
     * 是否需要base64数据
     * </pre>
     *
     * <code>bool need_base64 = 2;</code>
     * @return The needBase64.
     */
    @java.lang.Override
    public final boolean getNeedBase64() {
      return instance.getNeedBase64();
    }
    /**
     * <pre>
     * 是否需要base64数据
     * </pre>
     *
     * <code>bool need_base64 = 2;</code>
     * @param value The needBase64 to set.
     * @return This builder for chaining.
     */
    public final Builder setNeedBase64(boolean value) {
      copyOnWrite();
      instance.setNeedBase64(value);
      return this;
    }
    /**
     * <pre>
     * 是否需要base64数据
     * </pre>
     *
     * <code>bool need_base64 = 2;</code>
     * @return This builder for chaining.
     */
    public final Builder clearNeedBase64() {
      copyOnWrite();
      instance.clearNeedBase64();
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
        return new TakePhotoRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "mode_",
            "needBase64_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE : {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TakePhotoRequest> parser = PARSER;
        if (parser == null) {
          synchronized (TakePhotoRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TakePhotoRequest>(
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

  private static final TakePhotoRequest DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new TakePhotoRequest();
    GeneratedMessageLite.registerDefaultInstance(TakePhotoRequest.class, DEFAULT_INSTANCE);
  }

  public static TakePhotoRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TakePhotoRequest> PARSER;

  public static com.google.protobuf.Parser<TakePhotoRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
