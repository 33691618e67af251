package com.talrirel.webkit.definitions.gpapplication;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both OpenSettingsRequest and its Builder, so read-only code can accept either;
 * getType returns "" when unset.
 */
public interface OpenSettingsRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string type = 1;</code>
   * @return The type.
   */
  String getType();
  /**
   * <code>string type = 1;</code>
   * @return The bytes for type.
   */
  ByteString
      getTypeBytes();
}
