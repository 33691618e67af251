package com.talrirel.webkit.definitions.gpmessage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read-only view of message and builder; address defaults to the empty string, never null,
 * when unset.
 */
public interface EmailRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string address = 1;</code>
   * @return The address.
   */
  String getAddress();
  /**
   * <code>string address = 1;</code>
   * @return The bytes for address.
   */
  ByteString
      getAddressBytes();
}
