package com.talrirel.webkit.definitions.gpcamera;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TakePhotoSuccessEventResponse extends
    GeneratedMessageLite<
        TakePhotoSuccessEventResponse, TakePhotoSuccessEventResponse.Builder> implements
    TakePhotoSuccessEventResponseOrBuilder {
  private TakePhotoSuccessEventResponse() {
    localPath_ = "";
  }
  public static final int LOCAL_PATH_FIELD_NUMBER = 1;
  private String localPath_;
  /**
   * <pre>
   * local file path of this photo
   * </pre>
   *
   * <code>string local_path = 1 [json_name = "localPath"];</code>
   * @return The localPath.
   */
  @Override
  public final String getLocalPath() {
    return localPath_;
  }
  /**
   * <pre>
   * local file path of this photo
   * </pre>
   *
   * <code>string local_path = 1 [json_name = "localPath"];</code>
   * @return The bytes for localPath.
   */
  @Override
  public final ByteString
      getLocalPathBytes() {
    return ByteString.copyFromUtf8(localPath_);
  }
  /**
   * <pre>
   * local file path of this photo
   * </pre>
   *
   * <code>string local_path = 1 [json_name = "localPath"];</code>
   * @param value The localPath to set.
   */
  private void setLocalPath(
      String value) {
  localPath_ = value;
  }
  /**
   * <pre>
   * local file path of this photo
   * </pre>
   *
   * <code>string local_path = 1 [json_name = "localPath"];</code>
   */
  private void clearLocalPath() {
    localPath_ = getDefaultInstance().getLocalPath();
  }
  /**
   * <pre>
   * local file path of this photo
   * </pre>
   *
   * <code>string local_path = 1 [json_name = "localPath"];</code>
   * @param value The bytes for localPath to set.
   */
  private void setLocalPathBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    localPath_ = value.toStringUtf8();
  }

  public static TakePhotoSuccessEventResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TakePhotoSuccessEventResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TakePhotoSuccessEventResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TakePhotoSuccessEventResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TakePhotoSuccessEventResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TakePhotoSuccessEventResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TakePhotoSuccessEventResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TakePhotoSuccessEventResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TakePhotoSuccessEventResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TakePhotoSuccessEventResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TakePhotoSuccessEventResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TakePhotoSuccessEventResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TakePhotoSuccessEventResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link TakePhotoSuccessEventResponse}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          TakePhotoSuccessEventResponse, Builder> implements
      TakePhotoSuccessEventResponseOrBuilder {
    // Construct using com.talrirel.webkit.definitions.gpcamera.TakePhotoSuccessEventResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * local file path of this photo
     * </pre>
     *
     * <code>string local_path = 1 [json_name = "localPath"];</code>
     * @return The localPath.
     */
    @Override
    public final String getLocalPath() {
      return instance.getLocalPath();
    }
    /**
     * <pre>
     * local file path of this photo
     * </pre>
     *
     * <code>string local_path = 1 [json_name = "localPath"];</code>
     * @return The bytes for localPath.
     */
    @Override
    public final ByteString
        getLocalPathBytes() {
      return instance.getLocalPathBytes();
    }
    /**
     * <pre>
     * local file path of this photo
     * </pre>
     *
     * <code>string local_path = 1 [json_name = "localPath"];</code>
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
     * local file path of this photo
     * </pre>
     *
     * <code>string local_path = 1 [json_name = "localPath"];</code>
     * @return This builder for chaining.
     */
    public final Builder clearLocalPath() {
      copyOnWrite();
      instance.clearLocalPath();
      return this;
    }
    /**
     * <pre>
     * local file path of this photo
     * </pre>
     *
     * <code>string local_path = 1 [json_name = "localPath"];</code>
     * @param value The bytes for localPath to set.
     * @return This builder for chaining.
     */
    public final Builder setLocalPathBytes(
        ByteString value) {
      copyOnWrite();
      instance.setLocalPathBytes(value);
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
        return new TakePhotoSuccessEventResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "localPath_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TakePhotoSuccessEventResponse> parser = PARSER;
        if (parser == null) {
          synchronized (TakePhotoSuccessEventResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TakePhotoSuccessEventResponse>(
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


  private static final TakePhotoSuccessEventResponse DEFAULT_INSTANCE;
  static {
    TakePhotoSuccessEventResponse defaultInstance = new TakePhotoSuccessEventResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TakePhotoSuccessEventResponse.class, defaultInstance);
  }

  public static TakePhotoSuccessEventResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TakePhotoSuccessEventResponse> PARSER;

  public static com.google.protobuf.Parser<TakePhotoSuccessEventResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
