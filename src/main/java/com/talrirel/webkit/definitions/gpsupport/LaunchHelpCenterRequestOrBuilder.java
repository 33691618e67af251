package com.talrirel.webkit.definitions.gpsupport;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by LaunchHelpCenterRequest and its Builder. Unset fields read as empty strings, never
 * null. Each Bytes getter re-encodes the string as UTF-8 on every call, and the Bytes setters
 * reject invalid UTF-8.
 */
public interface LaunchHelpCenterRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string article_id = 1;</code>
   * @return The articleId.
   */
  String getArticleId();
  /**
   * <code>string article_id = 1;</code>
   * @return The bytes for articleId.
   */
  ByteString
      getArticleIdBytes();

  /**
   * <code>string group_id = 2;</code>
   * @return The groupId.
   */
  String getGroupId();
  /**
   * <code>string group_id = 2;</code>
   * @return The bytes for groupId.
   */
  ByteString
      getGroupIdBytes();

  /**
   * <code>string context = 3;</code>
   * @return The context.
   */
  String getContext();
  /**
   * <code>string context = 3;</code>
   * @return The bytes for context.
   */
  ByteString
      getContextBytes();

  /**
   * <code>string source = 4;</code>
   * @return The source.
   */
  String getSource();
  /**
   * <code>string source = 4;</code>
   * @return The bytes for source.
   */
  ByteString
      getSourceBytes();
}
