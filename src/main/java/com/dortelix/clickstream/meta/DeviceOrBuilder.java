/*
 * Read-only view of a device message: who made the device, its system, its screen and its memory.
 * Each text field has two getters, one for a String and one for a ByteString of its UTF-8 bytes,
 * and each enum field has two as well. It extends protobuf lite's MessageLiteOrBuilder.
 */
package com.dortelix.clickstream.meta;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DeviceOrBuilder extends MessageLiteOrBuilder {
    java.lang.String getOperatingSystem();
    com.google.protobuf.ByteString getOperatingSystemBytes();
    java.lang.String getOperatingSystemVersion();
    com.google.protobuf.ByteString getOperatingSystemVersionBytes();
    java.lang.String getDeviceMake();
    com.google.protobuf.ByteString getDeviceMakeBytes();
    java.lang.String getDeviceModel();
    com.google.protobuf.ByteString getDeviceModelBytes();
    java.lang.String getDeviceId();
    com.google.protobuf.ByteString getDeviceIdBytes();
    /**
     * The Value getter gives the raw number. DeviceType names only 0, so any other number has no
     * named constant.
     */
    int getDeviceTypeValue();
    DeviceType getDeviceType();
    int getDeviceScreenStateValue();
    DeviceScreenState getDeviceScreenState();
    /**
     * Sizes, densities and memory come as text, not numbers, so callers must parse them.
     */
    java.lang.String getDeviceHeight();
    com.google.protobuf.ByteString getDeviceHeightBytes();
    java.lang.String getDeviceWidth();
    com.google.protobuf.ByteString getDeviceWidthBytes();
    java.lang.String getAndroidDpi();
    com.google.protobuf.ByteString getAndroidDpiBytes();
    java.lang.String getIosScreenScale();
    com.google.protobuf.ByteString getIosScreenScaleBytes();
    java.lang.String getDeviceRam();
    com.google.protobuf.ByteString getDeviceRamBytes();
    java.lang.String getRealHeight();
    com.google.protobuf.ByteString getRealHeightBytes();
    java.lang.String getRealWidth();
    com.google.protobuf.ByteString getRealWidthBytes();
    java.lang.String getDeviceXDpi();
    com.google.protobuf.ByteString getDeviceXDpiBytes();
    java.lang.String getDeviceYDpi();
    com.google.protobuf.ByteString getDeviceYDpiBytes();
    java.lang.String getAvailableRam();
    com.google.protobuf.ByteString getAvailableRamBytes();
}
