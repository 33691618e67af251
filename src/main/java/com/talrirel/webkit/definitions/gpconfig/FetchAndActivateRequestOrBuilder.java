package com.talrirel.webkit.definitions.gpconfig;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by the request and its Builder; an unset identifier reads as an empty string, and
 * the bytes getter gives its UTF-8 encoding.
 */
public interface FetchAndActivateRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * a unique identifier about the request
   * </pre>
   *
   * <code>string identifier = 1 [json_name = "identifier"];</code>
   * @return The identifier.
   */
  String getIdentifier();
  /**
   * <pre>
   * a unique identifier about the request
   * </pre>
   *
   * <code>string identifier = 1 [json_name = "identifier"];</code>
   * @return The bytes for identifier.
   */
  ByteString
      getIdentifierBytes();
}
