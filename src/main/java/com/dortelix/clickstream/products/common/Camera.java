package com.dortelix.clickstream.products.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Camera extends GeneratedMessageLite<
    Camera, Camera.Builder> implements
    CameraOrBuilder {
  private Camera() {
    type_ = "";
    captureMode_ = "";
    originalSetting_ = "";
    actualUsage_ = "";
    sessionId_ = "";
  }
  public static final int TYPE_FIELD_NUMBER = 1;
  private String type_;
  /**
   * <code>string type = 1;</code>
   */
  @Override
  public String getType() {
    return type_;
  }
  /**
   * <code>string type = 1;</code>
   */
  @Override
  public ByteString
      getTypeBytes() {
    return ByteString.copyFromUtf8(type_);
  }
  /**
   * <code>string type = 1;</code>
   */
  private void setType(
      String value) {
    
    type_ = value;
  }
  /**
   * <code>string type = 1;</code>
   */
  private void clearType() {
    
    type_ = getDefaultInstance().getType();
  }
  /**
   * <code>string type = 1;</code>
   */
  private void setTypeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    type_ = value.toStringUtf8();
    
  }

  public static final int CAPTURE_MODE_FIELD_NUMBER = 2;
  private String captureMode_;
  /**
   * <code>string capture_mode = 2;</code>
   */
  @Override
  public String getCaptureMode() {
    return captureMode_;
  }
  /**
   * <code>string capture_mode = 2;</code>
   */
  @Override
  public ByteString
      getCaptureModeBytes() {
    return ByteString.copyFromUtf8(captureMode_);
  }
  /**
   * <code>string capture_mode = 2;</code>
   */
  private void setCaptureMode(
      String value) {
    
    captureMode_ = value;
  }
  /**
   * <code>string capture_mode = 2;</code>
   */
  private void clearCaptureMode() {
    
    captureMode_ = getDefaultInstance().getCaptureMode();
  }
  /**
   * <code>string capture_mode = 2;</code>
   */
  private void setCaptureModeBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    captureMode_ = value.toStringUtf8();
    
  }

  public static final int ORIGINAL_SETTING_FIELD_NUMBER = 3;
  private String originalSetting_;
  /**
   * <code>string original_setting = 3;</code>
   */
  @Override
  public String getOriginalSetting() {
    return originalSetting_;
  }
  /**
   * <code>string original_setting = 3;</code>
   */
  @Override
  public ByteString
      getOriginalSettingBytes() {
    return ByteString.copyFromUtf8(originalSetting_);
  }
  /**
   * <code>string original_setting = 3;</code>
   */
  private void setOriginalSetting(
      String value) {
    
    originalSetting_ = value;
  }
  /**
   * <code>string original_setting = 3;</code>
   */
  private void clearOriginalSetting() {
    
    originalSetting_ = getDefaultInstance().getOriginalSetting();
  }
  /**
   * <code>string original_setting = 3;</code>
   */
  private void setOriginalSettingBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    originalSetting_ = value.toStringUtf8();
    
  }

  public static final int ACTUAL_USAGE_FIELD_NUMBER = 4;
  private String actualUsage_;
  /**
   * <code>string actual_usage = 4;</code>
   */
  @Override
  public String getActualUsage() {
    return actualUsage_;
  }
  /**
   * <code>string actual_usage = 4;</code>
   */
  @Override
  public ByteString
      getActualUsageBytes() {
    return ByteString.copyFromUtf8(actualUsage_);
  }
  /**
   * <code>string actual_usage = 4;</code>
   */
  private void setActualUsage(
      String value) {
    
    actualUsage_ = value;
  }
  /**
   * <code>string actual_usage = 4;</code>
   */
  private void clearActualUsage() {
    
    actualUsage_ = getDefaultInstance().getActualUsage();
  }
  /**
   * <code>string actual_usage = 4;</code>
   */
  private void setActualUsageBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    actualUsage_ = value.toStringUtf8();
    
  }

  public static final int SESSION_ID_FIELD_NUMBER = 5;
  private String sessionId_;
  /**
   * <code>string session_id = 5;</code>
   */
  @Override
  public String getSessionId() {
    return sessionId_;
  }
  /**
   * <code>string session_id = 5;</code>
   */
  @Override
  public ByteString
      getSessionIdBytes() {
    return ByteString.copyFromUtf8(sessionId_);
  }
  /**
   * <code>string session_id = 5;</code>
   */
  private void setSessionId(
      String value) {
    
    sessionId_ = value;
  }
  /**
   * <code>string session_id = 5;</code>
   */
  private void clearSessionId() {
    
    sessionId_ = getDefaultInstance().getSessionId();
  }
  /**
   * <code>string session_id = 5;</code>
   */
  private void setSessionIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    sessionId_ = value.toStringUtf8();
    
  }


  public static Camera parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Camera parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Camera parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Camera parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Camera parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Camera parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Camera parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Camera parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Camera parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Camera parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Camera parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Camera parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Camera prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Camera, Builder> implements
      CameraOrBuilder {
    // Construct using com.dortelix.clickstream.products.common.Camera.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string type = 1;</code>
     */
    @Override
    public String getType() {
      return instance.getType();
    }
    /**
     * <code>string type = 1;</code>
     */
    @Override
    public ByteString
        getTypeBytes() {
      return instance.getTypeBytes();
    }
    /**
     * <code>string type = 1;</code>
     */
    public Builder setType(
        String value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>string type = 1;</code>
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }
    /**
     * <code>string type = 1;</code>
     */
    public Builder setTypeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTypeBytes(value);
      return this;
    }

    /**
     * <code>string capture_mode = 2;</code>
     */
    @Override
    public String getCaptureMode() {
      return instance.getCaptureMode();
    }
    /**
     * <code>string capture_mode = 2;</code>
     */
    @Override
    public ByteString
        getCaptureModeBytes() {
      return instance.getCaptureModeBytes();
    }
    /**
     * <code>string capture_mode = 2;</code>
     */
    public Builder setCaptureMode(
        String value) {
      copyOnWrite();
      instance.setCaptureMode(value);
      return this;
    }
    /**
     * <code>string capture_mode = 2;</code>
     */
    public Builder clearCaptureMode() {
      copyOnWrite();
      instance.clearCaptureMode();
      return this;
    }
    /**
     * <code>string capture_mode = 2;</code>
     */
    public Builder setCaptureModeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCaptureModeBytes(value);
      return this;
    }

    /**
     * <code>string original_setting = 3;</code>
     */
    @Override
    public String getOriginalSetting() {
      return instance.getOriginalSetting();
    }
    /**
     * <code>string original_setting = 3;</code>
     */
    @Override
    public ByteString
        getOriginalSettingBytes() {
      return instance.getOriginalSettingBytes();
    }
    /**
     * <code>string original_setting = 3;</code>
     */
    public Builder setOriginalSetting(
        String value) {
      copyOnWrite();
      instance.setOriginalSetting(value);
      return this;
    }
    /**
     * <code>string original_setting = 3;</code>
     */
    public Builder clearOriginalSetting() {
      copyOnWrite();
      instance.clearOriginalSetting();
      return this;
    }
    /**
     * <code>string original_setting = 3;</code>
     */
    public Builder setOriginalSettingBytes(
        ByteString value) {
      copyOnWrite();
      instance.setOriginalSettingBytes(value);
      return this;
    }

    /**
     * <code>string actual_usage = 4;</code>
     */
    @Override
    public String getActualUsage() {
      return instance.getActualUsage();
    }
    /**
     * <code>string actual_usage = 4;</code>
     */
    @Override
    public ByteString
        getActualUsageBytes() {
      return instance.getActualUsageBytes();
    }
    /**
     * <code>string actual_usage = 4;</code>
     */
    public Builder setActualUsage(
        String value) {
      copyOnWrite();
      instance.setActualUsage(value);
      return this;
    }
    /**
     * <code>string actual_usage = 4;</code>
     */
    public Builder clearActualUsage() {
      copyOnWrite();
      instance.clearActualUsage();
      return this;
    }
    /**
     * <code>string actual_usage = 4;</code>
     */
    public Builder setActualUsageBytes(
        ByteString value) {
      copyOnWrite();
      instance.setActualUsageBytes(value);
      return this;
    }

    /**
     * <code>string session_id = 5;</code>
     */
    @Override
    public String getSessionId() {
      return instance.getSessionId();
    }
    /**
     * <code>string session_id = 5;</code>
     */
    @Override
    public ByteString
        getSessionIdBytes() {
      return instance.getSessionIdBytes();
    }
    /**
     * <code>string session_id = 5;</code>
     */
    public Builder setSessionId(
        String value) {
      copyOnWrite();
      instance.setSessionId(value);
      return this;
    }
    /**
     * <code>string session_id = 5;</code>
     */
    public Builder clearSessionId() {
      copyOnWrite();
      instance.clearSessionId();
      return this;
    }
    /**
     * <code>string session_id = 5;</code>
     */
    public Builder setSessionIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setSessionIdBytes(value);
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
        return new Camera();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "type_",
            "captureMode_",
            "originalSetting_",
            "actualUsage_",
            "sessionId_",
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
        Parser<Camera> parser = PARSER;
        if (parser == null) {
          synchronized (Camera.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Camera>(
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


  private static final Camera DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Camera();
    GeneratedMessageLite.registerDefaultInstance(
      Camera.class, DEFAULT_INSTANCE);
  }

  public static Camera getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Camera> PARSER;

  public static Parser<Camera> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
