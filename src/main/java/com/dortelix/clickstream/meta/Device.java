package com.dortelix.clickstream.meta;

public final class Device extends com.google.protobuf.GeneratedMessageLite<
    Device, Device.Builder> implements
    DeviceOrBuilder {
  private Device() {
    operatingSystem_ = "";
    operatingSystemVersion_ = "";
    deviceMake_ = "";
    deviceModel_ = "";
    deviceId_ = "";
    deviceType_ = 0;
    deviceScreenState_ = 0;
    deviceHeight_ = "";
    deviceWidth_ = "";
    androidDpi_ = "";
    iosScreenScale_ = "";
    deviceRam_ = "";
    realHeight_ = "";
    realWidth_ = "";
    deviceXDpi_ = "";
    deviceYDpi_ = "";
    availableRam_ = "";
  }
  public static final int OPERATING_SYSTEM_FIELD_NUMBER = 1;
  private java.lang.String operatingSystem_;
  /**
   * <code>string operating_system = 1;</code>
   */
  @java.lang.Override
  public final java.lang.String getOperatingSystem() {
    return operatingSystem_;
  }
  /**
   * <code>string operating_system = 1;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getOperatingSystemBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(operatingSystem_);
  }
  /**
   * <code>string operating_system = 1;</code>
   * @param value The operatingSystem to set.
   */
  private void setOperatingSystem(
      java.lang.String value) {
    
    operatingSystem_ = value;
  }
  /**
   * <code>string operating_system = 1;</code>
   */
  private void clearOperatingSystem() {
    
    operatingSystem_ = getDefaultInstance().getOperatingSystem();
  }
  /**
   * <code>string operating_system = 1;</code>
   * @param value The bytes for operatingSystem to set.
   */
  private void setOperatingSystemBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    operatingSystem_ = value.toStringUtf8();
    
  }

  public static final int OPERATING_SYSTEM_VERSION_FIELD_NUMBER = 2;
  private java.lang.String operatingSystemVersion_;
  /**
   * <code>string operating_system_version = 2;</code>
   */
  @java.lang.Override
  public final java.lang.String getOperatingSystemVersion() {
    return operatingSystemVersion_;
  }
  /**
   * <code>string operating_system_version = 2;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getOperatingSystemVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(operatingSystemVersion_);
  }
  /**
   * <code>string operating_system_version = 2;</code>
   * @param value The operatingSystemVersion to set.
   */
  private void setOperatingSystemVersion(
      java.lang.String value) {
    
    operatingSystemVersion_ = value;
  }
  /**
   * <code>string operating_system_version = 2;</code>
   */
  private void clearOperatingSystemVersion() {
    
    operatingSystemVersion_ = getDefaultInstance().getOperatingSystemVersion();
  }
  /**
   * <code>string operating_system_version = 2;</code>
   * @param value The bytes for operatingSystemVersion to set.
   */
  private void setOperatingSystemVersionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    operatingSystemVersion_ = value.toStringUtf8();
    
  }

  public static final int DEVICE_MAKE_FIELD_NUMBER = 3;
  private java.lang.String deviceMake_;
  /**
   * <code>string device_make = 3;</code>
   */
  @java.lang.Override
  public final java.lang.String getDeviceMake() {
    return deviceMake_;
  }
  /**
   * <code>string device_make = 3;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getDeviceMakeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceMake_);
  }
  /**
   * <code>string device_make = 3;</code>
   * @param value The deviceMake to set.
   */
  private void setDeviceMake(
      java.lang.String value) {
    
    deviceMake_ = value;
  }
  /**
   * <code>string device_make = 3;</code>
   */
  private void clearDeviceMake() {
    
    deviceMake_ = getDefaultInstance().getDeviceMake();
  }
  /**
   * <code>string device_make = 3;</code>
   * @param value The bytes for deviceMake to set.
   */
  private void setDeviceMakeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    deviceMake_ = value.toStringUtf8();
    
  }

  public static final int DEVICE_MODEL_FIELD_NUMBER = 4;
  private java.lang.String deviceModel_;
  /**
   * <code>string device_model = 4;</code>
   */
  @java.lang.Override
  public final java.lang.String getDeviceModel() {
    return deviceModel_;
  }
  /**
   * <code>string device_model = 4;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getDeviceModelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceModel_);
  }
  /**
   * <code>string device_model = 4;</code>
   * @param value The deviceModel to set.
   */
  private void setDeviceModel(
      java.lang.String value) {
    
    deviceModel_ = value;
  }
  /**
   * <code>string device_model = 4;</code>
   */
  private void clearDeviceModel() {
    
    deviceModel_ = getDefaultInstance().getDeviceModel();
  }
  /**
   * <code>string device_model = 4;</code>
   * @param value The bytes for deviceModel to set.
   */
  private void setDeviceModelBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    deviceModel_ = value.toStringUtf8();
    
  }

  public static final int DEVICE_ID_FIELD_NUMBER = 5;
  private java.lang.String deviceId_;
  /**
   * <code>string device_id = 5;</code>
   */
  @java.lang.Override
  public final java.lang.String getDeviceId() {
    return deviceId_;
  }
  /**
   * <code>string device_id = 5;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getDeviceIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
  }
  /**
   * <code>string device_id = 5;</code>
   * @param value The deviceId to set.
   */
  private void setDeviceId(
      java.lang.String value) {
    
    deviceId_ = value;
  }
  /**
   * <code>string device_id = 5;</code>
   */
  private void clearDeviceId() {
    
    deviceId_ = getDefaultInstance().getDeviceId();
  }
  /**
   * <code>string device_id = 5;</code>
   * @param value The bytes for deviceId to set.
   */
  private void setDeviceIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    deviceId_ = value.toStringUtf8();
    
  }

  public static final int DEVICE_TYPE_FIELD_NUMBER = 6;
  private int deviceType_;
  /**
   * <code>.dortelix.clickstream.meta.DeviceType device_type = 6;</code>
   * @return The enum numeric value on the wire for deviceType.
   */
  @java.lang.Override
  public final int getDeviceTypeValue() {
    return deviceType_;
  }
  /**
   * <code>.dortelix.clickstream.meta.DeviceType device_type = 6;</code>
   * @return The deviceType.
   */
  @java.lang.Override
  public final DeviceType getDeviceType() {
    DeviceType result = DeviceType.forNumber(deviceType_);
    return result == null ? DeviceType.UNRECOGNIZED : result;
  }
  /**
   * <code>.dortelix.clickstream.meta.DeviceType device_type = 6;</code>
   * @param value The enum numeric value on the wire for deviceType to set.
   */
  private void setDeviceTypeValue(int value) {
      deviceType_ = value;
  }
  /**
   * <code>.dortelix.clickstream.meta.DeviceType device_type = 6;</code>
   * @param value The deviceType to set.
   */
  private void setDeviceType(DeviceType value) {
    deviceType_ = value.getNumber();
    
  }
  /**
   * <code>.dortelix.clickstream.meta.DeviceType device_type = 6;</code>
   */
  private void clearDeviceType() {
    
    deviceType_ = 0;
  }

  public static final int DEVICE_SCREEN_STATE_FIELD_NUMBER = 7;
  private int deviceScreenState_;
  /**
   * <code>.dortelix.clickstream.meta.DeviceScreenState device_screen_state = 7;</code>
   * @return The enum numeric value on the wire for deviceScreenState.
   */
  @java.lang.Override
  public final int getDeviceScreenStateValue() {
    return deviceScreenState_;
  }
  /**
   * <code>.dortelix.clickstream.meta.DeviceScreenState device_screen_state = 7;</code>
   * @return The deviceScreenState.
   */
  @java.lang.Override
  public final DeviceScreenState getDeviceScreenState() {
    DeviceScreenState result = DeviceScreenState.forNumber(deviceScreenState_);
    return result == null ? DeviceScreenState.UNRECOGNIZED : result;
  }
  /**
   * <code>.dortelix.clickstream.meta.DeviceScreenState device_screen_state = 7;</code>
   * @param value The enum numeric value on the wire for deviceScreenState to set.
   */
  private void setDeviceScreenStateValue(int value) {
      deviceScreenState_ = value;
  }
  /**
   * <code>.dortelix.clickstream.meta.DeviceScreenState device_screen_state = 7;</code>
   * @param value The deviceScreenState to set.
   */
  private void setDeviceScreenState(DeviceScreenState value) {
    deviceScreenState_ = value.getNumber();
    
  }
  /**
   * <code>.dortelix.clickstream.meta.DeviceScreenState device_screen_state = 7;</code>
   */
  private void clearDeviceScreenState() {
    
    deviceScreenState_ = 0;
  }

  public static final int DEVICE_HEIGHT_FIELD_NUMBER = 8;
  private java.lang.String deviceHeight_;
  /**
   * <code>string device_height = 8;</code>
   */
  @java.lang.Override
  public final java.lang.String getDeviceHeight() {
    return deviceHeight_;
  }
  /**
   * <code>string device_height = 8;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getDeviceHeightBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceHeight_);
  }
  /**
   * <code>string device_height = 8;</code>
   * @param value The deviceHeight to set.
   */
  private void setDeviceHeight(
      java.lang.String value) {
    
    deviceHeight_ = value;
  }
  /**
   * <code>string device_height = 8;</code>
   */
  private void clearDeviceHeight() {
    
    deviceHeight_ = getDefaultInstance().getDeviceHeight();
  }
  /**
   * <code>string device_height = 8;</code>
   * @param value The bytes for deviceHeight to set.
   */
  private void setDeviceHeightBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    deviceHeight_ = value.toStringUtf8();
    
  }

  public static final int DEVICE_WIDTH_FIELD_NUMBER = 9;
  private java.lang.String deviceWidth_;
  /**
   * <code>string device_width = 9;</code>
   */
  @java.lang.Override
  public final java.lang.String getDeviceWidth() {
    return deviceWidth_;
  }
  /**
   * <code>string device_width = 9;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getDeviceWidthBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceWidth_);
  }
  /**
   * <code>string device_width = 9;</code>
   * @param value The deviceWidth to set.
   */
  private void setDeviceWidth(
      java.lang.String value) {
    
    deviceWidth_ = value;
  }
  /**
   * <code>string device_width = 9;</code>
   */
  private void clearDeviceWidth() {
    
    deviceWidth_ = getDefaultInstance().getDeviceWidth();
  }
  /**
   * <code>string device_width = 9;</code>
   * @param value The bytes for deviceWidth to set.
   */
  private void setDeviceWidthBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    deviceWidth_ = value.toStringUtf8();
    
  }

  public static final int ANDROID_DPI_FIELD_NUMBER = 10;
  private java.lang.String androidDpi_;
  /**
   * <code>string android_dpi = 10;</code>
   */
  @java.lang.Override
  public final java.lang.String getAndroidDpi() {
    return androidDpi_;
  }
  /**
   * <code>string android_dpi = 10;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getAndroidDpiBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(androidDpi_);
  }
  /**
   * <code>string android_dpi = 10;</code>
   * @param value The androidDpi to set.
   */
  private void setAndroidDpi(
      java.lang.String value) {
    
    androidDpi_ = value;
  }
  /**
   * <code>string android_dpi = 10;</code>
   */
  private void clearAndroidDpi() {
    
    androidDpi_ = getDefaultInstance().getAndroidDpi();
  }
  /**
   * <code>string android_dpi = 10;</code>
   * @param value The bytes for androidDpi to set.
   */
  private void setAndroidDpiBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    androidDpi_ = value.toStringUtf8();
    
  }

  public static final int IOS_SCREEN_SCALE_FIELD_NUMBER = 11;
  private java.lang.String iosScreenScale_;
  /**
   * <code>string ios_screen_scale = 11;</code>
   */
  @java.lang.Override
  public final java.lang.String getIosScreenScale() {
    return iosScreenScale_;
  }
  /**
   * <code>string ios_screen_scale = 11;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getIosScreenScaleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(iosScreenScale_);
  }
  /**
   * <code>string ios_screen_scale = 11;</code>
   * @param value The iosScreenScale to set.
   */
  private void setIosScreenScale(
      java.lang.String value) {
    
    iosScreenScale_ = value;
  }
  /**
   * <code>string ios_screen_scale = 11;</code>
   */
  private void clearIosScreenScale() {
    
    iosScreenScale_ = getDefaultInstance().getIosScreenScale();
  }
  /**
   * <code>string ios_screen_scale = 11;</code>
   * @param value The bytes for iosScreenScale to set.
   */
  private void setIosScreenScaleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    iosScreenScale_ = value.toStringUtf8();
    
  }

  public static final int DEVICE_RAM_FIELD_NUMBER = 12;
  private java.lang.String deviceRam_;
  /**
   * <code>string device_ram = 12;</code>
   */
  @java.lang.Override
  public final java.lang.String getDeviceRam() {
    return deviceRam_;
  }
  /**
   * <code>string device_ram = 12;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getDeviceRamBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceRam_);
  }
  /**
   * <code>string device_ram = 12;</code>
   * @param value The deviceRam to set.
   */
  private void setDeviceRam(
      java.lang.String value) {
    
    deviceRam_ = value;
  }
  /**
   * <code>string device_ram = 12;</code>
   */
  private void clearDeviceRam() {
    
    deviceRam_ = getDefaultInstance().getDeviceRam();
  }
  /**
   * <code>string device_ram = 12;</code>
   * @param value The bytes for deviceRam to set.
   */
  private void setDeviceRamBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    deviceRam_ = value.toStringUtf8();
    
  }

  public static final int REAL_HEIGHT_FIELD_NUMBER = 13;
  private java.lang.String realHeight_;
  /**
   * <code>string real_height = 13;</code>
   */
  @java.lang.Override
  public final java.lang.String getRealHeight() {
    return realHeight_;
  }
  /**
   * <code>string real_height = 13;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getRealHeightBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(realHeight_);
  }
  /**
   * <code>string real_height = 13;</code>
   * @param value The realHeight to set.
   */
  private void setRealHeight(
      java.lang.String value) {
    
    realHeight_ = value;
  }
  /**
   * <code>string real_height = 13;</code>
   */
  private void clearRealHeight() {
    
    realHeight_ = getDefaultInstance().getRealHeight();
  }
  /**
   * <code>string real_height = 13;</code>
   * @param value The bytes for realHeight to set.
   */
  private void setRealHeightBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    realHeight_ = value.toStringUtf8();
    
  }

  public static final int REAL_WIDTH_FIELD_NUMBER = 14;
  private java.lang.String realWidth_;
  /**
   * <code>string real_width = 14;</code>
   */
  @java.lang.Override
  public final java.lang.String getRealWidth() {
    return realWidth_;
  }
  /**
   * <code>string real_width = 14;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getRealWidthBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(realWidth_);
  }
  /**
   * <code>string real_width = 14;</code>
   * @param value The realWidth to set.
   */
  private void setRealWidth(
      java.lang.String value) {
    
    realWidth_ = value;
  }
  /**
   * <code>string real_width = 14;</code>
   */
  private void clearRealWidth() {
    
    realWidth_ = getDefaultInstance().getRealWidth();
  }
  /**
   * <code>string real_width = 14;</code>
   * @param value The bytes for realWidth to set.
   */
  private void setRealWidthBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    realWidth_ = value.toStringUtf8();
    
  }

  public static final int DEVICE_X_DPI_FIELD_NUMBER = 15;
  private java.lang.String deviceXDpi_;
  /**
   * <code>string device_x_dpi = 15;</code>
   */
  @java.lang.Override
  public final java.lang.String getDeviceXDpi() {
    return deviceXDpi_;
  }
  /**
   * <code>string device_x_dpi = 15;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getDeviceXDpiBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceXDpi_);
  }
  /**
   * <code>string device_x_dpi = 15;</code>
   * @param value The deviceXDpi to set.
   */
  private void setDeviceXDpi(
      java.lang.String value) {
    
    deviceXDpi_ = value;
  }
  /**
   * <code>string device_x_dpi = 15;</code>
   */
  private void clearDeviceXDpi() {
    
    deviceXDpi_ = getDefaultInstance().getDeviceXDpi();
  }
  /**
   * <code>string device_x_dpi = 15;</code>
   * @param value The bytes for deviceXDpi to set.
   */
  private void setDeviceXDpiBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    deviceXDpi_ = value.toStringUtf8();
    
  }

  public static final int DEVICE_Y_DPI_FIELD_NUMBER = 16;
  private java.lang.String deviceYDpi_;
  /**
   * <code>string device_y_dpi = 16;</code>
   */
  @java.lang.Override
  public final java.lang.String getDeviceYDpi() {
    return deviceYDpi_;
  }
  /**
   * <code>string device_y_dpi = 16;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getDeviceYDpiBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(deviceYDpi_);
  }
  /**
   * <code>string device_y_dpi = 16;</code>
   * @param value The deviceYDpi to set.
   */
  private void setDeviceYDpi(
      java.lang.String value) {
    
    deviceYDpi_ = value;
  }
  /**
   * <code>string device_y_dpi = 16;</code>
   */
  private void clearDeviceYDpi() {
    
    deviceYDpi_ = getDefaultInstance().getDeviceYDpi();
  }
  /**
   * <code>string device_y_dpi = 16;</code>
   * @param value The bytes for deviceYDpi to set.
   */
  private void setDeviceYDpiBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    deviceYDpi_ = value.toStringUtf8();
    
  }

  public static final int AVAILABLE_RAM_FIELD_NUMBER = 17;
  private java.lang.String availableRam_;
  /**
   * <code>string available_ram = 17;</code>
   */
  @java.lang.Override
  public final java.lang.String getAvailableRam() {
    return availableRam_;
  }
  /**
   * <code>string available_ram = 17;</code>
   */
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getAvailableRamBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(availableRam_);
  }
  /**
   * <code>string available_ram = 17;</code>
   * @param value The availableRam to set.
   */
  private void setAvailableRam(
      java.lang.String value) {
    
    availableRam_ = value;
  }
  /**
   * <code>string available_ram = 17;</code>
   */
  private void clearAvailableRam() {
    
    availableRam_ = getDefaultInstance().getAvailableRam();
  }
  /**
   * <code>string available_ram = 17;</code>
   * @param value The bytes for availableRam to set.
   */
  private void setAvailableRamBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    availableRam_ = value.toStringUtf8();
    
  }

  public static Device parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Device parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Device parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Device parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Device parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Device parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Device parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Device parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Device parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Device parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Device parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Device parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Device prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Device, Builder> implements
      DeviceOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string operating_system = 1;</code>
     */
    @java.lang.Override
    public final java.lang.String getOperatingSystem() {
      return instance.getOperatingSystem();
    }
    /**
     * <code>string operating_system = 1;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getOperatingSystemBytes() {
      return instance.getOperatingSystemBytes();
    }
    /**
     * <code>string operating_system = 1;</code>
     * @param value The operatingSystem to set.
     * @return This builder for chaining.
     */
    public final Builder setOperatingSystem(
        java.lang.String value) {
      copyOnWrite();
      instance.setOperatingSystem(value);
      return this;
    }
    /**
     * <code>string operating_system = 1;</code>
     * @return This builder for chaining.
     */
    public final Builder clearOperatingSystem() {
      copyOnWrite();
      instance.clearOperatingSystem();
      return this;
    }
    /**
     * <code>string operating_system = 1;</code>
     * @param value The bytes for operatingSystem to set.
     * @return This builder for chaining.
     */
    public final Builder setOperatingSystemBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOperatingSystemBytes(value);
      return this;
    }

    /**
     * <code>string operating_system_version = 2;</code>
     */
    @java.lang.Override
    public final java.lang.String getOperatingSystemVersion() {
      return instance.getOperatingSystemVersion();
    }
    /**
     * <code>string operating_system_version = 2;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getOperatingSystemVersionBytes() {
      return instance.getOperatingSystemVersionBytes();
    }
    /**
     * <code>string operating_system_version = 2;</code>
     * @param value The operatingSystemVersion to set.
     * @return This builder for chaining.
     */
    public final Builder setOperatingSystemVersion(
        java.lang.String value) {
      copyOnWrite();
      instance.setOperatingSystemVersion(value);
      return this;
    }
    /**
     * <code>string operating_system_version = 2;</code>
     * @return This builder for chaining.
     */
    public final Builder clearOperatingSystemVersion() {
      copyOnWrite();
      instance.clearOperatingSystemVersion();
      return this;
    }
    /**
     * <code>string operating_system_version = 2;</code>
     * @param value The bytes for operatingSystemVersion to set.
     * @return This builder for chaining.
     */
    public final Builder setOperatingSystemVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOperatingSystemVersionBytes(value);
      return this;
    }

    /**
     * <code>string device_make = 3;</code>
     */
    @java.lang.Override
    public final java.lang.String getDeviceMake() {
      return instance.getDeviceMake();
    }
    /**
     * <code>string device_make = 3;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getDeviceMakeBytes() {
      return instance.getDeviceMakeBytes();
    }
    /**
     * <code>string device_make = 3;</code>
     * @param value The deviceMake to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceMake(
        java.lang.String value) {
      copyOnWrite();
      instance.setDeviceMake(value);
      return this;
    }
    /**
     * <code>string device_make = 3;</code>
     * @return This builder for chaining.
     */
    public final Builder clearDeviceMake() {
      copyOnWrite();
      instance.clearDeviceMake();
      return this;
    }
    /**
     * <code>string device_make = 3;</code>
     * @param value The bytes for deviceMake to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceMakeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceMakeBytes(value);
      return this;
    }

    /**
     * <code>string device_model = 4;</code>
     */
    @java.lang.Override
    public final java.lang.String getDeviceModel() {
      return instance.getDeviceModel();
    }
    /**
     * <code>string device_model = 4;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getDeviceModelBytes() {
      return instance.getDeviceModelBytes();
    }
    /**
     * <code>string device_model = 4;</code>
     * @param value The deviceModel to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceModel(
        java.lang.String value) {
      copyOnWrite();
      instance.setDeviceModel(value);
      return this;
    }
    /**
     * <code>string device_model = 4;</code>
     * @return This builder for chaining.
     */
    public final Builder clearDeviceModel() {
      copyOnWrite();
      instance.clearDeviceModel();
      return this;
    }
    /**
     * <code>string device_model = 4;</code>
     * @param value The bytes for deviceModel to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceModelBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceModelBytes(value);
      return this;
    }

    /**
     * <code>string device_id = 5;</code>
     */
    @java.lang.Override
    public final java.lang.String getDeviceId() {
      return instance.getDeviceId();
    }
    /**
     * <code>string device_id = 5;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return instance.getDeviceIdBytes();
    }
    /**
     * <code>string device_id = 5;</code>
     * @param value The deviceId to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceId(
        java.lang.String value) {
      copyOnWrite();
      instance.setDeviceId(value);
      return this;
    }
    /**
     * <code>string device_id = 5;</code>
     * @return This builder for chaining.
     */
    public final Builder clearDeviceId() {
      copyOnWrite();
      instance.clearDeviceId();
      return this;
    }
    /**
     * <code>string device_id = 5;</code>
     * @param value The bytes for deviceId to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceIdBytes(value);
      return this;
    }

    /**
     * <code>.dortelix.clickstream.meta.DeviceType device_type = 6;</code>
     * @return The enum numeric value on the wire for deviceType.
     */
    @java.lang.Override
    public final int getDeviceTypeValue() {
      return instance.getDeviceTypeValue();
    }
    /**
     * <code>.dortelix.clickstream.meta.DeviceType device_type = 6;</code>
     * @param value The enum numeric value on the wire for deviceType to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceTypeValue(int value) {
      copyOnWrite();
      instance.setDeviceTypeValue(value);
      return this;
    }
    /**
     * <code>.dortelix.clickstream.meta.DeviceType device_type = 6;</code>
     * @return The deviceType.
     */
    @java.lang.Override
    public final DeviceType getDeviceType() {
      return instance.getDeviceType();
    }
    /**
     * <code>.dortelix.clickstream.meta.DeviceType device_type = 6;</code>
     * @param value The deviceType to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceType(DeviceType value) {
      copyOnWrite();
      instance.setDeviceType(value);
      return this;
    }
    /**
     * <code>.dortelix.clickstream.meta.DeviceType device_type = 6;</code>
     * @return This builder for chaining.
     */
    public final Builder clearDeviceType() {
      copyOnWrite();
      instance.clearDeviceType();
      return this;
    }

    /**
     * <code>.dortelix.clickstream.meta.DeviceScreenState device_screen_state = 7;</code>
     * @return The enum numeric value on the wire for deviceScreenState.
     */
    @java.lang.Override
    public final int getDeviceScreenStateValue() {
      return instance.getDeviceScreenStateValue();
    }
    /**
     * <code>.dortelix.clickstream.meta.DeviceScreenState device_screen_state = 7;</code>
     * @param value The enum numeric value on the wire for deviceScreenState to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceScreenStateValue(int value) {
      copyOnWrite();
      instance.setDeviceScreenStateValue(value);
      return this;
    }
    /**
     * <code>.dortelix.clickstream.meta.DeviceScreenState device_screen_state = 7;</code>
     * @return The deviceScreenState.
     */
    @java.lang.Override
    public final DeviceScreenState getDeviceScreenState() {
      return instance.getDeviceScreenState();
    }
    /**
     * <code>.dortelix.clickstream.meta.DeviceScreenState device_screen_state = 7;</code>
     * @param value The deviceScreenState to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceScreenState(DeviceScreenState value) {
      copyOnWrite();
      instance.setDeviceScreenState(value);
      return this;
    }
    /**
     * <code>.dortelix.clickstream.meta.DeviceScreenState device_screen_state = 7;</code>
     * @return This builder for chaining.
     */
    public final Builder clearDeviceScreenState() {
      copyOnWrite();
      instance.clearDeviceScreenState();
      return this;
    }

    /**
     * <code>string device_height = 8;</code>
     */
    @java.lang.Override
    public final java.lang.String getDeviceHeight() {
      return instance.getDeviceHeight();
    }
    /**
     * <code>string device_height = 8;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getDeviceHeightBytes() {
      return instance.getDeviceHeightBytes();
    }
    /**
     * <code>string device_height = 8;</code>
     * @param value The deviceHeight to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceHeight(
        java.lang.String value) {
      copyOnWrite();
      instance.setDeviceHeight(value);
      return this;
    }
    /**
     * <code>string device_height = 8;</code>
     * @return This builder for chaining.
     */
    public final Builder clearDeviceHeight() {
      copyOnWrite();
      instance.clearDeviceHeight();
      return this;
    }
    /**
     * <code>string device_height = 8;</code>
     * @param value The bytes for deviceHeight to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceHeightBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceHeightBytes(value);
      return this;
    }

    /**
     * <code>string device_width = 9;</code>
     */
    @java.lang.Override
    public final java.lang.String getDeviceWidth() {
      return instance.getDeviceWidth();
    }
    /**
     * <code>string device_width = 9;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getDeviceWidthBytes() {
      return instance.getDeviceWidthBytes();
    }
    /**
     * <code>string device_width = 9;</code>
     * @param value The deviceWidth to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceWidth(
        java.lang.String value) {
      copyOnWrite();
      instance.setDeviceWidth(value);
      return this;
    }
    /**
     * <code>string device_width = 9;</code>
     * @return This builder for chaining.
     */
    public final Builder clearDeviceWidth() {
      copyOnWrite();
      instance.clearDeviceWidth();
      return this;
    }
    /**
     * <code>string device_width = 9;</code>
     * @param value The bytes for deviceWidth to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceWidthBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceWidthBytes(value);
      return this;
    }

    /**
     * <code>string android_dpi = 10;</code>
     */
    @java.lang.Override
    public final java.lang.String getAndroidDpi() {
      return instance.getAndroidDpi();
    }
    /**
     * <code>string android_dpi = 10;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getAndroidDpiBytes() {
      return instance.getAndroidDpiBytes();
    }
    /**
     * <code>string android_dpi = 10;</code>
     * @param value The androidDpi to set.
     * @return This builder for chaining.
     */
    public final Builder setAndroidDpi(
        java.lang.String value) {
      copyOnWrite();
      instance.setAndroidDpi(value);
      return this;
    }
    /**
     * <code>string android_dpi = 10;</code>
     * @return This builder for chaining.
     */
    public final Builder clearAndroidDpi() {
      copyOnWrite();
      instance.clearAndroidDpi();
      return this;
    }
    /**
     * <code>string android_dpi = 10;</code>
     * @param value The bytes for androidDpi to set.
     * @return This builder for chaining.
     */
    public final Builder setAndroidDpiBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAndroidDpiBytes(value);
      return this;
    }

    /**
     * <code>string ios_screen_scale = 11;</code>
     */
    @java.lang.Override
    public final java.lang.String getIosScreenScale() {
      return instance.getIosScreenScale();
    }
    /**
     * <code>string ios_screen_scale = 11;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getIosScreenScaleBytes() {
      return instance.getIosScreenScaleBytes();
    }
    /**
     * <code>string ios_screen_scale = 11;</code>
     * @param value The iosScreenScale to set.
     * @return This builder for chaining.
     */
    public final Builder setIosScreenScale(
        java.lang.String value) {
      copyOnWrite();
      instance.setIosScreenScale(value);
      return this;
    }
    /**
     * <code>string ios_screen_scale = 11;</code>
     * @return This builder for chaining.
     */
    public final Builder clearIosScreenScale() {
      copyOnWrite();
      instance.clearIosScreenScale();
      return this;
    }
    /**
     * <code>string ios_screen_scale = 11;</code>
     * @param value The bytes for iosScreenScale to set.
     * @return This builder for chaining.
     */
    public final Builder setIosScreenScaleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIosScreenScaleBytes(value);
      return this;
    }

    /**
     * <code>string device_ram = 12;</code>
     */
    @java.lang.Override
    public final java.lang.String getDeviceRam() {
      return instance.getDeviceRam();
    }
    /**
     * <code>string device_ram = 12;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getDeviceRamBytes() {
      return instance.getDeviceRamBytes();
    }
    /**
     * <code>string device_ram = 12;</code>
     * @param value The deviceRam to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceRam(
        java.lang.String value) {
      copyOnWrite();
      instance.setDeviceRam(value);
      return this;
    }
    /**
     * <code>string device_ram = 12;</code>
     * @return This builder for chaining.
     */
    public final Builder clearDeviceRam() {
      copyOnWrite();
      instance.clearDeviceRam();
      return this;
    }
    /**
     * <code>string device_ram = 12;</code>
     * @param value The bytes for deviceRam to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceRamBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceRamBytes(value);
      return this;
    }

    /**
     * <code>string real_height = 13;</code>
     */
    @java.lang.Override
    public final java.lang.String getRealHeight() {
      return instance.getRealHeight();
    }
    /**
     * <code>string real_height = 13;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getRealHeightBytes() {
      return instance.getRealHeightBytes();
    }
    /**
     * <code>string real_height = 13;</code>
     * @param value The realHeight to set.
     * @return This builder for chaining.
     */
    public final Builder setRealHeight(
        java.lang.String value) {
      copyOnWrite();
      instance.setRealHeight(value);
      return this;
    }
    /**
     * <code>string real_height = 13;</code>
     * @return This builder for chaining.
     */
    public final Builder clearRealHeight() {
      copyOnWrite();
      instance.clearRealHeight();
      return this;
    }
    /**
     * <code>string real_height = 13;</code>
     * @param value The bytes for realHeight to set.
     * @return This builder for chaining.
     */
    public final Builder setRealHeightBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRealHeightBytes(value);
      return this;
    }

    /**
     * <code>string real_width = 14;</code>
     */
    @java.lang.Override
    public final java.lang.String getRealWidth() {
      return instance.getRealWidth();
    }
    /**
     * <code>string real_width = 14;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getRealWidthBytes() {
      return instance.getRealWidthBytes();
    }
    /**
     * <code>string real_width = 14;</code>
     * @param value The realWidth to set.
     * @return This builder for chaining.
     */
    public final Builder setRealWidth(
        java.lang.String value) {
      copyOnWrite();
      instance.setRealWidth(value);
      return this;
    }
    /**
     * <code>string real_width = 14;</code>
     * @return This builder for chaining.
     */
    public final Builder clearRealWidth() {
      copyOnWrite();
      instance.clearRealWidth();
      return this;
    }
    /**
     * <code>string real_width = 14;</code>
     * @param value The bytes for realWidth to set.
     * @return This builder for chaining.
     */
    public final Builder setRealWidthBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRealWidthBytes(value);
      return this;
    }

    /**
     * <code>string device_x_dpi = 15;</code>
     */
    @java.lang.Override
    public final java.lang.String getDeviceXDpi() {
      return instance.getDeviceXDpi();
    }
    /**
     * <code>string device_x_dpi = 15;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getDeviceXDpiBytes() {
      return instance.getDeviceXDpiBytes();
    }
    /**
     * <code>string device_x_dpi = 15;</code>
     * @param value The deviceXDpi to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceXDpi(
        java.lang.String value) {
      copyOnWrite();
      instance.setDeviceXDpi(value);
      return this;
    }
    /**
     * <code>string device_x_dpi = 15;</code>
     * @return This builder for chaining.
     */
    public final Builder clearDeviceXDpi() {
      copyOnWrite();
      instance.clearDeviceXDpi();
      return this;
    }
    /**
     * <code>string device_x_dpi = 15;</code>
     * @param value The bytes for deviceXDpi to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceXDpiBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceXDpiBytes(value);
      return this;
    }

    /**
     * <code>string device_y_dpi = 16;</code>
     */
    @java.lang.Override
    public final java.lang.String getDeviceYDpi() {
      return instance.getDeviceYDpi();
    }
    /**
     * <code>string device_y_dpi = 16;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getDeviceYDpiBytes() {
      return instance.getDeviceYDpiBytes();
    }
    /**
     * <code>string device_y_dpi = 16;</code>
     * @param value The deviceYDpi to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceYDpi(
        java.lang.String value) {
      copyOnWrite();
      instance.setDeviceYDpi(value);
      return this;
    }
    /**
     * <code>string device_y_dpi = 16;</code>
     * @return This builder for chaining.
     */
    public final Builder clearDeviceYDpi() {
      copyOnWrite();
      instance.clearDeviceYDpi();
      return this;
    }
    /**
     * <code>string device_y_dpi = 16;</code>
     * @param value The bytes for deviceYDpi to set.
     * @return This builder for chaining.
     */
    public final Builder setDeviceYDpiBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceYDpiBytes(value);
      return this;
    }

    /**
     * <code>string available_ram = 17;</code>
     */
    @java.lang.Override
    public final java.lang.String getAvailableRam() {
      return instance.getAvailableRam();
    }
    /**
     * <code>string available_ram = 17;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getAvailableRamBytes() {
      return instance.getAvailableRamBytes();
    }
    /**
     * <code>string available_ram = 17;</code>
     * @param value The availableRam to set.
     * @return This builder for chaining.
     */
    public final Builder setAvailableRam(
        java.lang.String value) {
      copyOnWrite();
      instance.setAvailableRam(value);
      return this;
    }
    /**
     * <code>string available_ram = 17;</code>
     * @return This builder for chaining.
     */
    public final Builder clearAvailableRam() {
      copyOnWrite();
      instance.clearAvailableRam();
      return this;
    }
    /**
     * <code>string available_ram = 17;</code>
     * @param value The bytes for availableRam to set.
     * @return This builder for chaining.
     */
    public final Builder setAvailableRamBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAvailableRamBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Device();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "operatingSystem_",
            "operatingSystemVersion_",
            "deviceMake_",
            "deviceModel_",
            "deviceId_",
            "deviceType_",
            "deviceScreenState_",
            "deviceHeight_",
            "deviceWidth_",
            "androidDpi_",
            "iosScreenScale_",
            "deviceRam_",
            "realHeight_",
            "realWidth_",
            "deviceXDpi_",
            "deviceYDpi_",
            "availableRam_",
          };
          java.lang.String info =
              "\u0000\u0011\u0000\u0000\u0001\u0011\u0011\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\f\u0007\f\b\u0208\t\u0208\n\u0208" +
              "\u000b\u0208\f\u0208\r\u0208\u000e\u0208\u000f\u0208\u0010\u0208\u0011\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Device> parser = PARSER;
        if (parser == null) {
          synchronized (Device.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Device>(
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


  private static final Device DEFAULT_INSTANCE;
  static {
    Device defaultInstance = new Device();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Device.class, defaultInstance);
  }

  public static Device getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Device> PARSER;

  public static com.google.protobuf.Parser<Device> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
