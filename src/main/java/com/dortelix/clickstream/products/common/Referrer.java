package com.dortelix.clickstream.products.common;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Referrer extends
    GeneratedMessageLite<Referrer, Referrer.Builder> implements
    ReferrerOrBuilder {
  private Referrer() {
    source_ = "";
    journeyId_ = "";
    url_ = "";
    featureId_ = "";
    trafficSource_ = "";
    clientId_ = "";
    requestId_ = "";
  }
  public static final int SOURCE_FIELD_NUMBER = 1;
  private String source_;
  @java.lang.Override
  public final java.lang.String getSource() {
    return source_;
  }
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(source_);
  }
  private void setSource(
      String value) {
    source_ = value;
  }
  private void clearSource() {

    source_ = getDefaultInstance().getSource();
  }
  private void setSourceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    source_ = value.toStringUtf8();

  }

  public static final int JOURNEY_ID_FIELD_NUMBER = 2;
  private String journeyId_;
  @java.lang.Override
  public final java.lang.String getJourneyId() {
    return journeyId_;
  }
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getJourneyIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(journeyId_);
  }
  private void setJourneyId(
      String value) {
    journeyId_ = value;
  }
  private void clearJourneyId() {

    journeyId_ = getDefaultInstance().getJourneyId();
  }
  private void setJourneyIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    journeyId_ = value.toStringUtf8();

  }

  public static final int URL_FIELD_NUMBER = 3;
  private String url_;
  @java.lang.Override
  public final java.lang.String getUrl() {
    return url_;
  }
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(url_);
  }
  private void setUrl(
      String value) {
    url_ = value;
  }
  private void clearUrl() {

    url_ = getDefaultInstance().getUrl();
  }
  private void setUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();

  }

  public static final int FEATURE_ID_FIELD_NUMBER = 4;
  private String featureId_;
  @java.lang.Override
  public final java.lang.String getFeatureId() {
    return featureId_;
  }
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getFeatureIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(featureId_);
  }
  private void setFeatureId(
      String value) {
    featureId_ = value;
  }
  private void clearFeatureId() {

    featureId_ = getDefaultInstance().getFeatureId();
  }
  private void setFeatureIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    featureId_ = value.toStringUtf8();

  }

  public static final int IS_JS_BRIDGE_ENABLED_FIELD_NUMBER = 5;
  private boolean isJsBridgeEnabled_;
  @java.lang.Override
  public final boolean getIsJsBridgeEnabled() {
    return isJsBridgeEnabled_;
  }
  private void setIsJsBridgeEnabled(boolean value) {

    isJsBridgeEnabled_ = value;
  }
  private void clearIsJsBridgeEnabled() {

    isJsBridgeEnabled_ = false;
  }

  public static final int IS_PRECACHE_ENABLED_FIELD_NUMBER = 6;
  private boolean isPrecacheEnabled_;
  @java.lang.Override
  public final boolean getIsPrecacheEnabled() {
    return isPrecacheEnabled_;
  }
  private void setIsPrecacheEnabled(boolean value) {

    isPrecacheEnabled_ = value;
  }
  private void clearIsPrecacheEnabled() {

    isPrecacheEnabled_ = false;
  }

  public static final int TRAFFIC_SOURCE_FIELD_NUMBER = 7;
  private String trafficSource_;
  @java.lang.Override
  public final java.lang.String getTrafficSource() {
    return trafficSource_;
  }
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getTrafficSourceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(trafficSource_);
  }
  private void setTrafficSource(
      String value) {
    trafficSource_ = value;
  }
  private void clearTrafficSource() {

    trafficSource_ = getDefaultInstance().getTrafficSource();
  }
  private void setTrafficSourceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    trafficSource_ = value.toStringUtf8();

  }

  public static final int CLIENT_ID_FIELD_NUMBER = 8;
  private String clientId_;
  @java.lang.Override
  public final java.lang.String getClientId() {
    return clientId_;
  }
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getClientIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(clientId_);
  }
  private void setClientId(
      String value) {
    clientId_ = value;
  }
  private void clearClientId() {

    clientId_ = getDefaultInstance().getClientId();
  }
  private void setClientIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    clientId_ = value.toStringUtf8();

  }

  public static final int REQUEST_ID_FIELD_NUMBER = 9;
  private String requestId_;
  @java.lang.Override
  public final java.lang.String getRequestId() {
    return requestId_;
  }
  @java.lang.Override
  public final com.google.protobuf.ByteString
      getRequestIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(requestId_);
  }
  private void setRequestId(
      String value) {
    requestId_ = value;
  }
  private void clearRequestId() {

    requestId_ = getDefaultInstance().getRequestId();
  }
  private void setRequestIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    requestId_ = value.toStringUtf8();

  }

  public static Referrer parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Referrer parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Referrer parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Referrer parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Referrer parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Referrer parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Referrer parseFrom(java.io.InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Referrer parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Referrer parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Referrer parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Referrer parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Referrer parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Referrer prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Referrer, Builder> implements
      ReferrerOrBuilder {
    // Construct using com.dortelix.clickstream.products.common.Referrer.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public final java.lang.String getSource() {
      return instance.getSource();
    }
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getSourceBytes() {
      return instance.getSourceBytes();
    }
    public final Builder setSource(
        String value) {
      copyOnWrite();
      instance.setSource(value);
      return this;
    }
    public final Builder clearSource() {
      copyOnWrite();
      instance.clearSource();
      return this;
    }
    public final Builder setSourceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSourceBytes(value);
      return this;
    }

    @java.lang.Override
    public final java.lang.String getJourneyId() {
      return instance.getJourneyId();
    }
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getJourneyIdBytes() {
      return instance.getJourneyIdBytes();
    }
    public final Builder setJourneyId(
        String value) {
      copyOnWrite();
      instance.setJourneyId(value);
      return this;
    }
    public final Builder clearJourneyId() {
      copyOnWrite();
      instance.clearJourneyId();
      return this;
    }
    public final Builder setJourneyIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setJourneyIdBytes(value);
      return this;
    }

    @java.lang.Override
    public final java.lang.String getUrl() {
      return instance.getUrl();
    }
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    public final Builder setUrl(
        String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
    public final Builder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }
    public final Builder setUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
      return this;
    }

    @java.lang.Override
    public final java.lang.String getFeatureId() {
      return instance.getFeatureId();
    }
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getFeatureIdBytes() {
      return instance.getFeatureIdBytes();
    }
    public final Builder setFeatureId(
        String value) {
      copyOnWrite();
      instance.setFeatureId(value);
      return this;
    }
    public final Builder clearFeatureId() {
      copyOnWrite();
      instance.clearFeatureId();
      return this;
    }
    public final Builder setFeatureIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFeatureIdBytes(value);
      return this;
    }

    @java.lang.Override
    public final boolean getIsJsBridgeEnabled() {
      return instance.getIsJsBridgeEnabled();
    }
    public final Builder setIsJsBridgeEnabled(boolean value) {
      copyOnWrite();
      instance.setIsJsBridgeEnabled(value);
      return this;
    }
    public final Builder clearIsJsBridgeEnabled() {
      copyOnWrite();
      instance.clearIsJsBridgeEnabled();
      return this;
    }

    @java.lang.Override
    public final boolean getIsPrecacheEnabled() {
      return instance.getIsPrecacheEnabled();
    }
    public final Builder setIsPrecacheEnabled(boolean value) {
      copyOnWrite();
      instance.setIsPrecacheEnabled(value);
      return this;
    }
    public final Builder clearIsPrecacheEnabled() {
      copyOnWrite();
      instance.clearIsPrecacheEnabled();
      return this;
    }

    @java.lang.Override
    public final java.lang.String getTrafficSource() {
      return instance.getTrafficSource();
    }
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getTrafficSourceBytes() {
      return instance.getTrafficSourceBytes();
    }
    public final Builder setTrafficSource(
        String value) {
      copyOnWrite();
      instance.setTrafficSource(value);
      return this;
    }
    public final Builder clearTrafficSource() {
      copyOnWrite();
      instance.clearTrafficSource();
      return this;
    }
    public final Builder setTrafficSourceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTrafficSourceBytes(value);
      return this;
    }

    @java.lang.Override
    public final java.lang.String getClientId() {
      return instance.getClientId();
    }
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getClientIdBytes() {
      return instance.getClientIdBytes();
    }
    public final Builder setClientId(
        String value) {
      copyOnWrite();
      instance.setClientId(value);
      return this;
    }
    public final Builder clearClientId() {
      copyOnWrite();
      instance.clearClientId();
      return this;
    }
    public final Builder setClientIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setClientIdBytes(value);
      return this;
    }

    @java.lang.Override
    public final java.lang.String getRequestId() {
      return instance.getRequestId();
    }
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getRequestIdBytes() {
      return instance.getRequestIdBytes();
    }
    public final Builder setRequestId(
        String value) {
      copyOnWrite();
      instance.setRequestId(value);
      return this;
    }
    public final Builder clearRequestId() {
      copyOnWrite();
      instance.clearRequestId();
      return this;
    }
    public final Builder setRequestIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRequestIdBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Referrer();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "source_",
            "journeyId_",
            "url_",
            "featureId_",
            "isJsBridgeEnabled_",
            "isPrecacheEnabled_",
            "trafficSource_",
            "clientId_",
            "requestId_",
          };
          // Encoded field layout for the lite runtime, in the order of the names above
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208" +
              "\u0004\u0208\u0005\u0007\u0006\u0007\u0007\u0208\b\u0208\t\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Referrer> parser = PARSER;
        if (parser == null) {
          synchronized (Referrer.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Referrer>(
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


  private static final Referrer DEFAULT_INSTANCE;
  static {
    Referrer defaultInstance = new Referrer();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        Referrer.class, defaultInstance);
  }

  public static Referrer getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Referrer> PARSER;

  public static com.google.protobuf.Parser<Referrer> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
