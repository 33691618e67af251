/*
 * Read-only accessors shared by the request message and its builder; each of the four string
 * fields can be read as text or as UTF-8 bytes.
 */
package com.talrirel.webkit.definitions.gpkyc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FetchPelteViaCurrentKycSubmissionStatusRequestOrBuilder extends MessageLiteOrBuilder {
    String getBaseUrl();

    ByteString getBaseUrlBytes();

    String getPartnerType();

    ByteString getPartnerTypeBytes();

    String getSource();

    ByteString getSourceBytes();

    /**
     * Token is field number 1 on the wire.
     */
    String getToken();

    ByteString getTokenBytes();
}
