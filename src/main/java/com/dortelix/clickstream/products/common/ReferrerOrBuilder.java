/*
 * Read-only accessors shared by Referrer and its Builder, so code can read the nine fields from
 * either one; the Builder's getters just forward to its underlying message.
 */
package com.dortelix.clickstream.products.common;

public interface ReferrerOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  String getSource();
  /**
   * Each Bytes getter returns the matching string encoded as UTF-8.
   */
  com.google.protobuf.ByteString
      getSourceBytes();

  String getJourneyId();
  com.google.protobuf.ByteString
      getJourneyIdBytes();

  String getUrl();
  com.google.protobuf.ByteString
      getUrlBytes();

  String getFeatureId();
  com.google.protobuf.ByteString
      getFeatureIdBytes();

  /**
   * Both boolean flags read false when unset or cleared.
   */
  boolean getIsJsBridgeEnabled();

  boolean getIsPrecacheEnabled();

  String getTrafficSource();
  com.google.protobuf.ByteString
      getTrafficSourceBytes();

  String getClientId();
  com.google.protobuf.ByteString
      getClientIdBytes();

  String getRequestId();
  com.google.protobuf.ByteString
      getRequestIdBytes();
}
