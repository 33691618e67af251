package com.talrirel.webkit.definitions.gpkyc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Struct;

/**
 * Read-only view shared by the message and its Builder. String getters never return null: unset
 * fields read as "", and getExtras returns the Struct default instance when unset, so only
 * hasExtras distinguishes absent extras.
 */
public interface LaunchGoPayPlusKycRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string context = 1;</code>
   * @return The context.
   */
  String getContext();
  /**
   * <code>string context = 1;</code>
   * @return The bytes for context.
   */
  ByteString
      getContextBytes();

  /**
   * <code>string source = 2;</code>
   * @return The source.
   */
  String getSource();
  /**
   * <code>string source = 2;</code>
   * @return The bytes for source.
   */
  ByteString
      getSourceBytes();

  /**
   * <code>string base_url = 3;</code>
   * @return The baseUrl.
   */
  String getBaseUrl();
  /**
   * <code>string base_url = 3;</code>
   * @return The bytes for baseUrl.
   */
  ByteString
      getBaseUrlBytes();

  /**
   * <code>.google.protobuf.Struct extras = 4;</code>
   */
  boolean hasExtras();
  /**
   * <code>.google.protobuf.Struct extras = 4;</code>
   */
  Struct getExtras();
}
