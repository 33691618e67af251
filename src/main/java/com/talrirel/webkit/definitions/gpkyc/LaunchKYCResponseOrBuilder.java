/*
 * Read-only accessors shared by the response message and its builder, so code can read either one
 * the same way.
 */
package com.talrirel.webkit.definitions.gpkyc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LaunchKYCResponseOrBuilder extends
    MessageLiteOrBuilder {
  String getSubmissionUuid();
  ByteString
      getSubmissionUuidBytes();

  String getStatus();
  ByteString
      getStatusBytes();

  String getFlowState();
  ByteString
      getFlowStateBytes();

  /**
   * Only extras reports whether it was set; unset string fields just read as empty.
   */
  boolean hasExtras();
  ResultMetaInfoProto getExtras();
}
