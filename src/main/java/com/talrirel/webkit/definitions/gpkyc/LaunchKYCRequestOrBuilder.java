package com.talrirel.webkit.definitions.gpkyc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by LaunchKYCRequest and its Builder; string getters never return null, an
 * unset field reads as "", and each Bytes getter returns the UTF-8 encoding of that string.
 */
public interface LaunchKYCRequestOrBuilder extends
  MessageLiteOrBuilder {

 /** * <code>string token = 1;</code> */
 String getToken();
 /** * <code>string token = 1;</code> */
 ByteString
 getTokenBytes();

 /** * <code>string source = 2;</code> */
 String getSource();
 /** * <code>string source = 2;</code> */
 ByteString
 getSourceBytes();

 /** * <code>string base_url = 3;</code> */
 String getBaseUrl();
 /** * <code>string base_url = 3;</code> */
 ByteString
 getBaseUrlBytes();

 /** * <code>string partner_type = 4;</code> */
 String getPartnerType();
 /** * <code>string partner_type = 4;</code> */
 ByteString
 getPartnerTypeBytes();

 /** * <code>string partner_session_id = 5;</code> */
 String getPartnerSessionId();
 /** * <code>string partner_session_id = 5;</code> */
 ByteString
 getPartnerSessionIdBytes();
}
