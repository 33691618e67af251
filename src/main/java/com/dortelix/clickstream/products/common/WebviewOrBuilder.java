package com.dortelix.clickstream.products.common;

import com.google.protobuf.ByteString;

/**
 * Shared by Webview and its Builder; an unset url reads as empty.
 */
public interface WebviewOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string url = 1;</code>
   * @return The url.
   */
  String getUrl();
  /**
   * <code>string url = 1;</code>
   * @return The bytes for url.
   */
  ByteString
      getUrlBytes();
}
