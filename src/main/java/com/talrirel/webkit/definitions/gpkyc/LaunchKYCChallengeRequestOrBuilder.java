/*
 * Read-only accessors shared by the request message and its Builder, so code can read the six
 * string fields from either one without building first.
 */
package com.talrirel.webkit.definitions.gpkyc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LaunchKYCChallengeRequestOrBuilder extends MessageLiteOrBuilder {
    /**
     * Each Bytes variant returns the same field encoded as UTF-8; the message makes a new copy on
     * every call.
     */
    String getBaseUrl();

    ByteString getBaseUrlBytes();

    String getCorrelationId();

    ByteString getCorrelationIdBytes();

    String getOnboardingPartner();

    ByteString getOnboardingPartnerBytes();

    String getPartnerType();

    ByteString getPartnerTypeBytes();

    String getSource();

    ByteString getSourceBytes();

    String getToken();

    ByteString getTokenBytes();
}
