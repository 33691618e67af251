package com.talrirel.webkit.definitions.gpkyc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** * Protobuf type {@code LaunchKYCRequest} */
public final class LaunchKYCRequest extends GeneratedMessageLite<LaunchKYCRequest, LaunchKYCRequest.Builder>
  implements LaunchKYCRequestOrBuilder {
 private LaunchKYCRequest() {
  token_ = "";
  source_ = "";
  baseUrl_ = "";
  partnerType_ = "";
  partnerSessionId_ = "";
 }
 public static final int TOKEN_FIELD_NUMBER = 1;
 private String token_;
 /** * <code>string token = 1;</code> */
 @Override
 public final String getToken() {
  return token_;
 }
 /** * <code>string token = 1;</code> */
 @Override
 public final ByteString getTokenBytes() {
  return ByteString.copyFromUtf8(token_);
 }
 /** * <code>string token = 1;</code> */
 private void setToken(
   String value) {
  token_ = value;
 }
 /** * <code>string token = 1;</code> */
 private void clearToken() {

  token_ = getDefaultInstance().getToken();
 }
 /** * <code>string token = 1;</code> */
 private void setTokenBytes(
   com.google.protobuf.ByteString value) {
  checkByteStringIsUtf8(value);
  token_ = value.toStringUtf8();

 }

 public static final int SOURCE_FIELD_NUMBER = 2;
 private String source_;
 /** * <code>string source = 2;</code> */
 @Override
 public final String getSource() {
  return source_;
 }
 /** * <code>string source = 2;</code> */
 @Override
 public final ByteString getSourceBytes() {
  return ByteString.copyFromUtf8(source_);
 }
 /** * <code>string source = 2;</code> */
 private void setSource(
   String value) {
  source_ = value;
 }
 /** * <code>string source = 2;</code> */
 private void clearSource() {

  source_ = getDefaultInstance().getSource();
 }
 /** * <code>string source = 2;</code> */
 private void setSourceBytes(
   com.google.protobuf.ByteString value) {
  checkByteStringIsUtf8(value);
  source_ = value.toStringUtf8();

 }

 public static final int BASE_URL_FIELD_NUMBER = 3;
 private String baseUrl_;
 /** * <code>string base_url = 3;</code> */
 @Override
 public final String getBaseUrl() {
  return baseUrl_;
 }
 /** * <code>string base_url = 3;</code> */
 @Override
 public final ByteString getBaseUrlBytes() {
  return ByteString.copyFromUtf8(baseUrl_);
 }
 /** * <code>string base_url = 3;</code> */
 private void setBaseUrl(
   String value) {
  baseUrl_ = value;
 }
 /** * <code>string base_url = 3;</code> */
 private void clearBaseUrl() {

  baseUrl_ = getDefaultInstance().getBaseUrl();
 }
 /** * <code>string base_url = 3;</code> */
 private void setBaseUrlBytes(
   com.google.protobuf.ByteString value) {
  checkByteStringIsUtf8(value);
  baseUrl_ = value.toStringUtf8();

 }

 public static final int PARTNER_TYPE_FIELD_NUMBER = 4;
 private String partnerType_;
 /** * <code>string partner_type = 4;</code> */
 @Override
 public final String getPartnerType() {
  return partnerType_;
 }
 /** * <code>string partner_type = 4;</code> */
 @Override
 public final ByteString getPartnerTypeBytes() {
  return ByteString.copyFromUtf8(partnerType_);
 }
 /** * <code>string partner_type = 4;</code> */
 private void setPartnerType(
   String value) {
  partnerType_ = value;
 }
 /** * <code>string partner_type = 4;</code> */
 private void clearPartnerType() {

  partnerType_ = getDefaultInstance().getPartnerType();
 }
 /** * <code>string partner_type = 4;</code> */
 private void setPartnerTypeBytes(
   com.google.protobuf.ByteString value) {
  checkByteStringIsUtf8(value);
  partnerType_ = value.toStringUtf8();

 }

 public static final int PARTNER_SESSION_ID_FIELD_NUMBER = 5;
 private String partnerSessionId_;
 /** * <code>string partner_session_id = 5;</code> */
 @Override
 public final String getPartnerSessionId() {
  return partnerSessionId_;
 }
 /** * <code>string partner_session_id = 5;</code> */
 @Override
 public final ByteString getPartnerSessionIdBytes() {
  return ByteString.copyFromUtf8(partnerSessionId_);
 }
 /** * <code>string partner_session_id = 5;</code> */
 private void setPartnerSessionId(
   String value) {
  partnerSessionId_ = value;
 }
 /** * <code>string partner_session_id = 5;</code> */
 private void clearPartnerSessionId() {

  partnerSessionId_ = getDefaultInstance().getPartnerSessionId();
 }
 /** * <code>string partner_session_id = 5;</code> */
 private void setPartnerSessionIdBytes(
   com.google.protobuf.ByteString value) {
  checkByteStringIsUtf8(value);
  partnerSessionId_ = value.toStringUtf8();

 }

 public static LaunchKYCRequest parseFrom(
   ByteBuffer data)
   throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
 }
 public static LaunchKYCRequest parseFrom(
   ByteBuffer data,
   ExtensionRegistryLite extensionRegistry)
   throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
   DEFAULT_INSTANCE, data, extensionRegistry);
 }
 public static LaunchKYCRequest parseFrom(ByteString data)
   throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
 }
 public static LaunchKYCRequest parseFrom(
   ByteString data,
   ExtensionRegistryLite extensionRegistry)
   throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
   DEFAULT_INSTANCE, data, extensionRegistry);
 }
 public static LaunchKYCRequest parseFrom(byte[] data)
   throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
 }
 public static LaunchKYCRequest parseFrom(
   byte[] data,
   ExtensionRegistryLite extensionRegistry)
   throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
   DEFAULT_INSTANCE, data, extensionRegistry);
 }
 public static LaunchKYCRequest parseFrom(InputStream input)
   throws IOException {
  return GeneratedMessageLite.parseFrom(
   DEFAULT_INSTANCE, input);
 }
 public static LaunchKYCRequest parseFrom(
   InputStream input,
   ExtensionRegistryLite extensionRegistry)
   throws IOException {
  return GeneratedMessageLite.parseFrom(
   DEFAULT_INSTANCE, input, extensionRegistry);
 }
 public static LaunchKYCRequest parseDelimitedFrom(InputStream input)
   throws IOException {
  return parseDelimitedFrom(DEFAULT_INSTANCE, input);
 }
 public static LaunchKYCRequest parseDelimitedFrom(
   InputStream input,
   ExtensionRegistryLite extensionRegistry)
   throws IOException {
  return parseDelimitedFrom(
   DEFAULT_INSTANCE, input, extensionRegistry);
 }
 public static LaunchKYCRequest parseFrom(
   CodedInputStream input)
   throws IOException {
  return GeneratedMessageLite.parseFrom(
   DEFAULT_INSTANCE, input);
 }
 public static LaunchKYCRequest parseFrom(
   CodedInputStream input,
   ExtensionRegistryLite extensionRegistry)
   throws IOException {
  return GeneratedMessageLite.parseFrom(
   DEFAULT_INSTANCE, input, extensionRegistry);
 }

 public static Builder newBuilder() {
  return (Builder) DEFAULT_INSTANCE.createBuilder();
 }
 public static Builder newBuilder(LaunchKYCRequest prototype) {
  return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
 }

 /** * Protobuf type {@code LaunchKYCRequest} */
 public static final class Builder extends
   GeneratedMessageLite.Builder<
     LaunchKYCRequest, Builder> implements
   LaunchKYCRequestOrBuilder {
  // Construct using com.talrirel.webkit.definitions.gpkyc.LaunchKYCRequest.newBuilder()
  private Builder() {
   super(DEFAULT_INSTANCE);
  }


  /** * <code>string token = 1;</code> */
  @Override
  public final String getToken() {
   return instance.getToken();
  }
  /** * <code>string token = 1;</code> */
  @Override
  public final ByteString getTokenBytes() {
   return instance.getTokenBytes();
  }
  /** * <code>string token = 1;</code> */
  public final Builder setToken(
    String value) {
   copyOnWrite();
   instance.setToken(value);
   return this;
  }
  /** * <code>string token = 1;</code> */
  public final Builder clearToken() {
   copyOnWrite();
   instance.clearToken();
   return this;
  }
  /** * <code>string token = 1;</code> */
  public final Builder setTokenBytes(
    ByteString value) {
   copyOnWrite();
   instance.setTokenBytes(value);
   return this;
  }

  /** * <code>string source = 2;</code> */
  @Override
  public final String getSource() {
   return instance.getSource();
  }
  /** * <code>string source = 2;</code> */
  @Override
  public final ByteString getSourceBytes() {
   return instance.getSourceBytes();
  }
  /** * <code>string source = 2;</code> */
  public final Builder setSource(
    String value) {
   copyOnWrite();
   instance.setSource(value);
   return this;
  }
  /** * <code>string source = 2;</code> */
  public final Builder clearSource() {
   copyOnWrite();
   instance.clearSource();
   return this;
  }
  /** * <code>string source = 2;</code> */
  public final Builder setSourceBytes(
    ByteString value) {
   copyOnWrite();
   instance.setSourceBytes(value);
   return this;
  }

  /** * <code>string base_url = 3;</code> */
  @Override
  public final String getBaseUrl() {
   return instance.getBaseUrl();
  }
  /** * <code>string base_url = 3;</code> */
  @Override
  public final ByteString getBaseUrlBytes() {
   return instance.getBaseUrlBytes();
  }
  /** * <code>string base_url = 3;</code> */
  public final Builder setBaseUrl(
    String value) {
   copyOnWrite();
   instance.setBaseUrl(value);
   return this;
  }
  /** * <code>string base_url = 3;</code> */
  public final Builder clearBaseUrl() {
   copyOnWrite();
   instance.clearBaseUrl();
   return this;
  }
  /** * <code>string base_url = 3;</code> */
  public final Builder setBaseUrlBytes(
    ByteString value) {
   copyOnWrite();
   instance.setBaseUrlBytes(value);
   return this;
  }

  /** * <code>string partner_type = 4;</code> */
  @Override
  public final String getPartnerType() {
   return instance.getPartnerType();
  }
  /** * <code>string partner_type = 4;</code> */
  @Override
  public final ByteString getPartnerTypeBytes() {
   return instance.getPartnerTypeBytes();
  }
  /** * <code>string partner_type = 4;</code> */
  public final Builder setPartnerType(
    String value) {
   copyOnWrite();
   instance.setPartnerType(value);
   return this;
  }
  /** * <code>string partner_type = 4;</code> */
  public final Builder clearPartnerType() {
   copyOnWrite();
   instance.clearPartnerType();
   return this;
  }
  /** * <code>string partner_type = 4;</code> */
  public final Builder setPartnerTypeBytes(
    ByteString value) {
   copyOnWrite();
   instance.setPartnerTypeBytes(value);
   return this;
  }

  /** * <code>string partner_session_id = 5;</code> */
  @Override
  public final String getPartnerSessionId() {
   return instance.getPartnerSessionId();
  }
  /** * <code>string partner_session_id = 5;</code> */
  @Override
  public final ByteString getPartnerSessionIdBytes() {
   return instance.getPartnerSessionIdBytes();
  }
  /** * <code>string partner_session_id = 5;</code> */
  public final Builder setPartnerSessionId(
    String value) {
   copyOnWrite();
   instance.setPartnerSessionId(value);
   return this;
  }
  /** * <code>string partner_session_id = 5;</code> */
  public final Builder clearPartnerSessionId() {
   copyOnWrite();
   instance.clearPartnerSessionId();
   return this;
  }
  /** * <code>string partner_session_id = 5;</code> */
  public final Builder setPartnerSessionIdBytes(
    ByteString value) {
   copyOnWrite();
   instance.setPartnerSessionIdBytes(value);
   return this;
  }
 }
 @Override
 @SuppressWarnings({"unchecked", "fallthrough"})
 public final Object dynamicMethod(
   MethodToInvoke method,
   Object arg0, Object arg1) {
  switch (method) {
   case NEW_MUTABLE_INSTANCE: {
    return new LaunchKYCRequest();
   }
   case NEW_BUILDER: {
    return new Builder();
   }
   case BUILD_MESSAGE_INFO: {
    Object[] objects = new Object[] {
      "token_",
      "source_",
      "baseUrl_",
      "partnerType_",
      "partnerSessionId_",
    };
    String info =
      "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000"
        + "\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
   }
   case GET_DEFAULT_INSTANCE: {
    return DEFAULT_INSTANCE;
   }
   case GET_PARSER: {
    com.google.protobuf.Parser<LaunchKYCRequest> parser = PARSER;
    if (parser == null) {
     synchronized (LaunchKYCRequest.class) {
      parser = PARSER;
      if (parser == null) {
       parser =
         new DefaultInstanceBasedParser<LaunchKYCRequest>(
           DEFAULT_INSTANCE);
       PARSER = parser;
      }
     }
    }
    return parser;
   }
   case GET_MEMOIZED_IS_INITIALIZED: {
    return (byte) 1;
   }
   case SET_MEMOIZED_IS_INITIALIZED: {
    return null;
   }
  }
  throw new UnsupportedOperationException();
 }


 private static final LaunchKYCRequest DEFAULT_INSTANCE;
 static {
   DEFAULT_INSTANCE = new LaunchKYCRequest();
        GeneratedMessageLite.registerDefaultInstance(
          LaunchKYCRequest.class, DEFAULT_INSTANCE);
 }

 public static LaunchKYCRequest getDefaultInstance() {
  return DEFAULT_INSTANCE;
 }

 private static volatile Parser<LaunchKYCRequest> PARSER;

 public static Parser<LaunchKYCRequest> parser() {
  return DEFAULT_INSTANCE.getParserForType();
 }
}
