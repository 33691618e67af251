package com.talrirel.webkit.definitions.gplocation;

/**
 * Implemented by both the message and its Builder; code reads as empty when unset.
 */
public interface CheckPermissionResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
  /**
   * <code>string code = 1;</code>
   * @return The code.
   */
  java.lang.String getCode();
  /**
   * <code>string code = 1;</code>
   * @return The bytes for code.
   */
  com.google.protobuf.ByteString
      getCodeBytes();
}
