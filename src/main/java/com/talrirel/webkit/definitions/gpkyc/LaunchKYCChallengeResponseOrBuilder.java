/*
 * Read-only view shared by LaunchKYCChallengeResponse and its Builder, whose getters delegate to
 * the message instance, so callers can read either one the same way.
 */
package com.talrirel.webkit.definitions.gpkyc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LaunchKYCChallengeResponseOrBuilder extends MessageLiteOrBuilder {
    String getCorrelationId();

    ByteString getCorrelationIdBytes();

    EventMetaInfoProto getEventMetaInfo();

    ResultMetaInfoProto getExtras();

    String getStatus();

    ByteString getStatusBytes();

    String getToken();

    ByteString getTokenBytes();

    /**
     * Needed because getEventMetaInfo returns a default instance rather than null when the field
     * is unset.
     */
    boolean hasEventMetaInfo();

    boolean hasExtras();
}
