package com.dortelix.clickstream.products.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by Camera and its Builder, so code can read the five string fields without
 * knowing which one it holds. An unset field reads as an empty string, never null. Each Bytes
 * getter returns the same value encoded as UTF-8.
 */
public interface CameraOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string type = 1;</code>
   */
  String getType();
  /**
   * <code>string type = 1;</code>
   */
  ByteString
      getTypeBytes();

  /**
   * <code>string capture_mode = 2;</code>
   */
  String getCaptureMode();
  /**
   * <code>string capture_mode = 2;</code>
   */
  ByteString
      getCaptureModeBytes();

  /**
   * <code>string original_setting = 3;</code>
   */
  String getOriginalSetting();
  /**
   * <code>string original_setting = 3;</code>
   */
  ByteString
      getOriginalSettingBytes();

  /**
   * <code>string actual_usage = 4;</code>
   */
  String getActualUsage();
  /**
   * <code>string actual_usage = 4;</code>
   */
  ByteString
      getActualUsageBytes();

  /**
   * <code>string session_id = 5;</code>
   */
  String getSessionId();
  /**
   * <code>string session_id = 5;</code>
   */
  ByteString
      getSessionIdBytes();
}
