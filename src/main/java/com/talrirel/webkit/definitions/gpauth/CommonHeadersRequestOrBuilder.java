package com.talrirel.webkit.definitions.gpauth;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Struct;

import java.util.Map;

/**
 * Implemented by both CommonHeadersRequest and its Builder. getBody never returns null: an unset
 * body reads as the default Struct, so only hasBody tells unset from empty. Unset strings read as
 * "". getHeadersMap is unmodifiable, getHeaders is a deprecated alias of it, and getHeadersOrThrow
 * throws IllegalArgumentException for an absent key.
 */
public interface CommonHeadersRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>.google.protobuf.Struct body = 1;</code>
   * @return Whether the body field is set.
   */
  boolean hasBody();
  /**
   * <code>.google.protobuf.Struct body = 1;</code>
   * @return The body.
   */
  Struct getBody();

  /**
   * <code>string url = 2;</code>
   * @return The url.
   */
  String getUrl();
  /**
   * <code>string url = 2;</code>
   * @return The bytes for url.
   */
  ByteString
      getUrlBytes();

  /**
   * <code>string method = 3;</code>
   * @return The method.
   */
  String getMethod();
  /**
   * <code>string method = 3;</code>
   * @return The bytes for method.
   */
  ByteString
      getMethodBytes();

  /**
   * <code>map&lt;string, string&gt; headers = 4;</code>
   */
  int getHeadersCount();
  /**
   * <code>map&lt;string, string&gt; headers = 4;</code>
   */
  boolean containsHeaders(
      String key);
  /**
   * Use {@link #getHeadersMap()} instead.
   */
  @Deprecated
  Map<String, String>
  getHeaders();
  /**
   * <code>map&lt;string, string&gt; headers = 4;</code>
   */
  Map<String, String>
  getHeadersMap();
  /**
   * <code>map&lt;string, string&gt; headers = 4;</code>
   */

  String getHeadersOrDefault(
      String key,
      String defaultValue);
  /**
   * <code>map&lt;string, string&gt; headers = 4;</code>
   */

  String getHeadersOrThrow(
      String key);

  /**
   * <code>string body_json = 5;</code>
   * @return The bodyJson.
   */
  String getBodyJson();
  /**
   * <code>string body_json = 5;</code>
   * @return The bytes for bodyJson.
   */
  ByteString
      getBodyJsonBytes();
}
