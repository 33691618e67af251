package com.dortelix.clickstream.products.common;

/**
 * Read-only view shared by Request and its Builder. Unset string fields read as empty strings,
 * response_time reads as 0, and method reads as REQUEST_METHOD_UNSPECIFIED.
 */
public interface RequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.RequestMethod method = 1;</code>
     * @return The enum numeric value on the wire for method.
     */
    int getMethodValue();
    /**
     * <code>.RequestMethod method = 1;</code>
     * @return The method.
     */
    RequestMethod getMethod();

    /**
     * <code>string url = 2;</code>
     * @return The url.
     */
    String getUrl();
    /**
     * <code>string url = 2;</code>
     * @return The bytes for url.
     */
    com.google.protobuf.ByteString
    getUrlBytes();

    /**
     * <code>string header = 3;</code>
     * @return The header.
     */
    String getHeader();
    /**
     * <code>string header = 3;</code>
     * @return The bytes for header.
     */
    com.google.protobuf.ByteString
    getHeaderBytes();

    /**
     * <code>string body = 4;</code>
     * @return The body.
     */
    String getBody();
    /**
     * <code>string body = 4;</code>
     * @return The bytes for body.
     */
    com.google.protobuf.ByteString
    getBodyBytes();

    /**
     * <code>int64 response_time = 5;</code>
     * @return The responseTime.
     */
    long getResponseTime();

    /**
     * <code>string api_name = 6;</code>
     * @return The apiName.
     */
    String getApiName();
    /**
     * <code>string api_name = 6;</code>
     * @return The bytes for apiName.
     */
    com.google.protobuf.ByteString
    getApiNameBytes();
}
