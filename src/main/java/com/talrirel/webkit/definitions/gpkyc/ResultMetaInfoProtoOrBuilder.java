package com.talrirel.webkit.definitions.gpkyc;

/**
 * Read-only view shared by the message and its Builder, so code taking this type can read fields
 * during construction without building. String fields never return null; an unset value reads as
 * "". getWebViewResult returns the empty Struct when unset, so test hasWebViewResult to tell
 * absent from empty.
 */
public interface ResultMetaInfoProtoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.talrirel.webkit.definitions.gpkyc.ResultMetaInfoProto)
    com.google.protobuf.MessageLiteOrBuilder {
  /**
   * <pre>
   * Error code.
   * </pre>
   *
   * <code>string error_code = 1;</code>
   */
  java.lang.String getErrorCode();
  /**
   * <pre>
   * Error code.
   * </pre>
   *
   * <code>string error_code = 1;</code>
   */
  com.google.protobuf.ByteString
      getErrorCodeBytes();

  /**
   * <pre>
   * Detailed Error code.
   * </pre>
   *
   * <code>string detailed_error_code = 2;</code>
   */
  java.lang.String getDetailedErrorCode();
  /**
   * <pre>
   * Detailed Error code.
   * </pre>
   *
   * <code>string detailed_error_code = 2;</code>
   */
  com.google.protobuf.ByteString
      getDetailedErrorCodeBytes();

  /**
   * <pre>
   * Error string.
   * </pre>
   *
   * <code>string error_message = 3;</code>
   */
  java.lang.String getErrorMessage();
  /**
   * <pre>
   * Error string.
   * </pre>
   *
   * <code>string error_message = 3;</code>
   */
  com.google.protobuf.ByteString
      getErrorMessageBytes();

  /**
   * <pre>
   * Result returned from the web view.
   * </pre>
   *
   * <code>.google.protobuf.Struct web_view_result = 4;</code>
   */
  boolean hasWebViewResult();
  /**
   * <pre>
   * Result returned from the web view.
   * </pre>
   *
   * <code>.google.protobuf.Struct web_view_result = 4;</code>
   */
  com.google.protobuf.Struct getWebViewResult();
}
