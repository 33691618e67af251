package com.dortelix.clickstream.products.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by ComponentDetail and its Builder. Unset fields read as empty strings;
 * Bytes getters return UTF-8 encodings.
 */
public interface ComponentDetailOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string action = 1;</code>
   */
  String getAction();
  /**
   * <code>string action = 1;</code>
   */
  ByteString
      getActionBytes();

  /**
   * <code>string completed_action = 2;</code>
   */
  String getCompletedAction();
  /**
   * <code>string completed_action = 2;</code>
   */
  ByteString
      getCompletedActionBytes();

  /**
   * <code>string id = 3;</code>
   */
  String getId();
  /**
   * <code>string id = 3;</code>
   */
  ByteString
      getIdBytes();
}
