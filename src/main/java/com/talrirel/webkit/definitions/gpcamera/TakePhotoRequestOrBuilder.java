package com.talrirel.webkit.definitions.gpcamera;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by TakePhotoRequest and its Builder. An unset mode reads as "" and an
 * unset need_base64 reads as false, so these values also cover absent fields.
 */
public interface TakePhotoRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 拍照模式
   * </pre>
   *
   * <code>string mode = 1;</code>
   * @return The mode.
   */
  String getMode();
  /**
   * <pre>
   * 拍照模式
   * </pre>
   *
   * <code>string mode = 1;</code>
   * @return The bytes for mode.
   */
  ByteString
      getModeBytes();

  /**
   * <pre>
   * 是否需要base64数据
   * </pre>
   *
   * <code>bool need_base64 = 2;</code>
   * @return The needBase64.
   */
  boolean getNeedBase64();
}
