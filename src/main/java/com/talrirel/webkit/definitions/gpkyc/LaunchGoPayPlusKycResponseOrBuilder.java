/*
 * Accessors shared by the response message and its builder: three text fields, each readable as a
 * string or UTF-8 bytes, plus optional extras.
 */
package com.talrirel.webkit.definitions.gpkyc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LaunchGoPayPlusKycResponseOrBuilder extends
        MessageLiteOrBuilder {
    String getSubmissionUuid();

    ByteString getSubmissionUuidBytes();

    String getStatus();

    ByteString getStatusBytes();

    String getFlowState();

    ByteString getFlowStateBytes();

    /**
     * Unset extras still read as a default instance, so call this first.
     */
    boolean hasExtras();

    ResultMetaInfoProto getExtras();
}
