package com.talrirel.webkit.definitions.gpbase;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of a share request, shared by the message and its builder. All five fields are
 * plain strings that read as empty when unset, never null. Image data is carried as text, not
 * bytes. Each Bytes getter returns the UTF-8 encoding of its string field.
 */
public interface ShareLinkRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * Related Deep Link
   * </pre>
   *
   * <code>string deep_link_value = 1;</code>
   */
  String getDeepLinkValue();
  /**
   * <pre>
   * Related Deep Link
   * </pre>
   *
   * <code>string deep_link_value = 1;</code>
   */
  ByteString
      getDeepLinkValueBytes();

  /**
   * <pre>
   * English Context
   * </pre>
   *
   * <code>string share_text_en = 2;</code>
   */
  String getShareTextEn();
  /**
   * <pre>
   * English Context
   * </pre>
   *
   * <code>string share_text_en = 2;</code>
   */
  ByteString
      getShareTextEnBytes();

  /**
   * <pre>
   * Indonesian Context
   * </pre>
   *
   * <code>string share_text_id = 3;</code>
   */
  String getShareTextId();
  /**
   * <pre>
   * Indonesian Context
   * </pre>
   *
   * <code>string share_text_id = 3;</code>
   */
  ByteString
      getShareTextIdBytes();

  /**
   * <code>string image_data = 4;</code>
   */
  String getImageData();
  /**
   * <code>string image_data = 4;</code>
   */
  ByteString
      getImageDataBytes();

  /**
   * <pre>
   * Image URL
   * </pre>
   *
   * <code>string image_url = 5;</code>
   */
  String getImageUrl();
  /**
   * <pre>
   * Image URL
   * </pre>
   *
   * <code>string image_url = 5;</code>
   */
  ByteString
      getImageUrlBytes();
}
