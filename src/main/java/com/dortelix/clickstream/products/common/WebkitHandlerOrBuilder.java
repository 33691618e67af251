package com.dortelix.clickstream.products.common;

import com.google.protobuf.ByteString;

/**
 * Read-only view shared by WebkitHandler and its Builder, so fields can be read from either. Unset
 * strings read as empty, and each Bytes getter returns the UTF-8 encoding of the matching string.
 */
public interface WebkitHandlerOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string class_name = 1;</code>
   * @return The className.
   */
  String getClassName();
  /**
   * <code>string class_name = 1;</code>
   * @return The bytes for className.
   */
  ByteString
      getClassNameBytes();

  /**
   * <code>string method_name = 2;</code>
   * @return The methodName.
   */
  String getMethodName();
  /**
   * <code>string method_name = 2;</code>
   * @return The bytes for methodName.
   */
  ByteString
      getMethodNameBytes();

  /**
   * <code>string ret = 3;</code>
   * @return The ret.
   */
  String getRet();
  /**
   * <code>string ret = 3;</code>
   * @return The bytes for ret.
   */
  ByteString
      getRetBytes();

  /**
   * <code>string callback_id = 4;</code>
   * @return The callbackId.
   */
  String getCallbackId();
  /**
   * <code>string callback_id = 4;</code>
   * @return The bytes for callbackId.
   */
  ByteString
      getCallbackIdBytes();
}
