package com.talrirel.webkit.definitions.gppin;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LaunchPinChallengeRequest
    extends GeneratedMessageLite<LaunchPinChallengeRequest, LaunchPinChallengeRequest.Builder>
    implements LaunchPinChallengeRequestOrBuilder {
  public static final int CHALLENGE_ID_FIELD_NUMBER = 1;
  private String challengeId_ = "";
  public static final int CLIENT_ID_FIELD_NUMBER = 2;
  private String clientId_ = "";
  private static volatile Parser<LaunchPinChallengeRequest> PARSER;

  private LaunchPinChallengeRequest() {
  }

  /**
   * <code>string challenge_id = 1;</code>
   * @return The challengeId.
   */
  @Override
  public final String getChallengeId() {
    return challengeId_;
  }
  /**
   * <code>string challenge_id = 1;</code>
   * @return The bytes for challengeId.
   */
  @Override
  public final ByteString
      getChallengeIdBytes() {
    return ByteString.copyFromUtf8(challengeId_);
  }
  /**
   * <code>string challenge_id = 1;</code>
   * @param value The challengeId to set.
   */
  private void setChallengeId(
      String value) {
    challengeId_ = value;
  }
  /**
   * <code>string challenge_id = 1;</code>
   */
  private void clearChallengeId() {
    challengeId_ = getDefaultInstance().getChallengeId();
  }
  /**
   * <code>string challenge_id = 1;</code>
   * @param value The bytes for challengeId to set.
   */
  private void setChallengeIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    challengeId_ = value.toStringUtf8();
    
  }

  /**
   * <code>string client_id = 2;</code>
   * @return The clientId.
   */
  @Override
  public final String getClientId() {
    return clientId_;
  }
  /**
   * <code>string client_id = 2;</code>
   * @return The bytes for clientId.
   */
  @Override
  public final ByteString
      getClientIdBytes() {
    return ByteString.copyFromUtf8(clientId_);
  }
  /**
   * <code>string client_id = 2;</code>
   * @param value The clientId to set.
   */
  private void setClientId(
      String value) {
    clientId_ = value;
  }
  /**
   * <code>string client_id = 2;</code>
   */
  private void clearClientId() {
    clientId_ = getDefaultInstance().getClientId();
  }
  /**
   * <code>string client_id = 2;</code>
   * @param value The bytes for clientId to set.
   */
  private void setClientIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    clientId_ = value.toStringUtf8();
    
  }

  public static LaunchPinChallengeRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LaunchPinChallengeRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LaunchPinChallengeRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LaunchPinChallengeRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LaunchPinChallengeRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LaunchPinChallengeRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LaunchPinChallengeRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LaunchPinChallengeRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LaunchPinChallengeRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LaunchPinChallengeRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LaunchPinChallengeRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LaunchPinChallengeRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LaunchPinChallengeRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        LaunchPinChallengeRequest, Builder>
      implements
      LaunchPinChallengeRequestOrBuilder {
    // Construct using com.talrirel.webkit.definitions.gppin.LaunchPinChallengeRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string challenge_id = 1;</code>
     * @return The challengeId.
     */
    @Override
    public final String getChallengeId() {
      return instance.getChallengeId();
    }
    /**
     * <code>string challenge_id = 1;</code>
     * @return The bytes for challengeId.
     */
    @Override
    public final ByteString
        getChallengeIdBytes() {
      return instance.getChallengeIdBytes();
    }
    /**
     * <code>string challenge_id = 1;</code>
     * @param value The challengeId to set.
     * @return This builder for chaining.
     */
    public final Builder setChallengeId(
        String value) {
      copyOnWrite();
      instance.setChallengeId(value);
      return this;
    }
    /**
     * <code>string challenge_id = 1;</code>
     * @return This builder for chaining.
     */
    public final Builder clearChallengeId() {
      copyOnWrite();
      instance.clearChallengeId();
      return this;
    }
    /**
     * <code>string challenge_id = 1;</code>
     * @param value The bytes for challengeId to set.
     * @return This builder for chaining.
     */
    public final Builder setChallengeIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setChallengeIdBytes(value);
      return this;
    }

    /**
     * <code>string client_id = 2;</code>
     * @return The clientId.
     */
    @Override
    public final String getClientId() {
      return instance.getClientId();
    }
    /**
     * <code>string client_id = 2;</code>
     * @return The bytes for clientId.
     */
    @Override
    public final ByteString
        getClientIdBytes() {
      return instance.getClientIdBytes();
    }
    /**
     * <code>string client_id = 2;</code>
     * @param value The clientId to set.
     * @return This builder for chaining.
     */
    public final Builder setClientId(
        String value) {
      copyOnWrite();
      instance.setClientId(value);
      return this;
    }
    /**
     * <code>string client_id = 2;</code>
     * @return This builder for chaining.
     */
    public final Builder clearClientId() {
      copyOnWrite();
      instance.clearClientId();
      return this;
    }
    /**
     * <code>string client_id = 2;</code>
     * @param value The bytes for clientId to set.
     * @return This builder for chaining.
     */
    public final Builder setClientIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setClientIdBytes(value);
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
        return new LaunchPinChallengeRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "challengeId_",
            "clientId_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002"
              + "\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<LaunchPinChallengeRequest> parser = PARSER;
        if (parser == null) {
          synchronized (LaunchPinChallengeRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LaunchPinChallengeRequest>(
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


  private static final LaunchPinChallengeRequest DEFAULT_INSTANCE;
  static {
    LaunchPinChallengeRequest defaultInstance = new LaunchPinChallengeRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      LaunchPinChallengeRequest.class, defaultInstance);
  }

  public static LaunchPinChallengeRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<LaunchPinChallengeRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
