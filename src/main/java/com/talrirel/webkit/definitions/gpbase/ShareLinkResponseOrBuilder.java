package com.talrirel.webkit.definitions.gpbase;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by ShareLinkResponse and its Builder, so callers can read the share link
 * from either without building a message.
 */
public interface ShareLinkResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * 获取分享链接
   * 
   * @return 分享传递的链接
   */
  String getShareLink();
  /**
   * 获取分享链接的 UTF-8 字节
   * 
   * @return 分享传递的链接
   */
  ByteString getShareLinkBytes();
}
