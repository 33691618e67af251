package com.talrirel.webkit.definitions.gplocation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the message and its builder; msg is never null, an unset field reads as
 * the empty string.
 */
public interface StopPeriodicLocationResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string msg = 1;</code>
   * @return The msg.
   */
  String getMsg();
  /**
   * <code>string msg = 1;</code>
   * @return The bytes for msg.
   */
  ByteString
      getMsgBytes();
}
