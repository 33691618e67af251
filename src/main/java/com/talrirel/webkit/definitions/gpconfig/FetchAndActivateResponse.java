package com.talrirel.webkit.definitions.gpconfig;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Struct;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FetchAndActivateResponse extends
    GeneratedMessageLite<
        FetchAndActivateResponse, FetchAndActivateResponse.Builder> implements
    FetchAndActivateResponseOrBuilder {
  private FetchAndActivateResponse() {
  }
  private int bitField0_;
  public static final int RESPONSE_FIELD_NUMBER = 1;
  private Struct response_;
  /**
   * <pre>
   * all config data get from the fetch_and_activate request
   * </pre>
   *
   * <code>.google.protobuf.Struct response = 1 [json_name = "response"];</code>
   */
  @Override
  public final boolean hasResponse() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * all config data get from the fetch_and_activate request
   * </pre>
   *
   * <code>.google.protobuf.Struct response = 1 [json_name = "response"];</code>
   */
  @Override
  public final Struct getResponse() {
    return response_ == null ? Struct.getDefaultInstance() : response_;
  }
  /**
   * <pre>
   * all config data get from the fetch_and_activate request
   * </pre>
   *
   * <code>.google.protobuf.Struct response = 1 [json_name = "response"];</code>
   */
  private void setResponse(Struct value) {
  response_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <pre>
   * all config data get from the fetch_and_activate request
   * </pre>
   *
   * <code>.google.protobuf.Struct response = 1 [json_name = "response"];</code>
   */
  private void mergeResponse(Struct value) {
  if (response_ != null &&
        response_ != Struct.getDefaultInstance()) {
      response_ =
        Struct.newBuilder(response_).mergeFrom(value).buildPartial();
    } else {
      response_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <pre>
   * all config data get from the fetch_and_activate request
   * </pre>
   *
   * <code>.google.protobuf.Struct response = 1 [json_name = "response"];</code>
   */
  private void clearResponse() {  response_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static FetchAndActivateResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FetchAndActivateResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FetchAndActivateResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FetchAndActivateResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FetchAndActivateResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FetchAndActivateResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FetchAndActivateResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FetchAndActivateResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FetchAndActivateResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FetchAndActivateResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FetchAndActivateResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FetchAndActivateResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FetchAndActivateResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link FetchAndActivateResponse}.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          FetchAndActivateResponse, Builder> implements
      FetchAndActivateResponseOrBuilder {
    // Construct using com.talrirel.webkit.definitions.gpconfig.FetchAndActivateResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * all config data get from the fetch_and_activate request
     * </pre>
     *
     * <code>.google.protobuf.Struct response = 1 [json_name = "response"];</code>
     */
    @Override
    public final boolean hasResponse() {
      return instance.hasResponse();
    }
    /**
     * <pre>
     * all config data get from the fetch_and_activate request
     * </pre>
     *
     * <code>.google.protobuf.Struct response = 1 [json_name = "response"];</code>
     */
    @Override
    public final Struct getResponse() {
      return instance.getResponse();
    }
    /**
     * <pre>
     * all config data get from the fetch_and_activate request
     * </pre>
     *
     * <code>.google.protobuf.Struct response = 1 [json_name = "response"];</code>
     */
    public final Builder setResponse(Struct value) {
      copyOnWrite();
      instance.setResponse(value);
      return this;
      }
    /**
     * <pre>
     * all config data get from the fetch_and_activate request
     * </pre>
     *
     * <code>.google.protobuf.Struct response = 1 [json_name = "response"];</code>
     */
    public final Builder setResponse(
        Struct.Builder builderForValue) {
      copyOnWrite();
      instance.setResponse(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * all config data get from the fetch_and_activate request
     * </pre>
     *
     * <code>.google.protobuf.Struct response = 1 [json_name = "response"];</code>
     */
    public final Builder mergeResponse(Struct value) {
      copyOnWrite();
      instance.mergeResponse(value);
      return this;
    }
    /**
     * <pre>
     * all config data get from the fetch_and_activate request
     * </pre>
     *
     * <code>.google.protobuf.Struct response = 1 [json_name = "response"];</code>
     */
    public final Builder clearResponse() {  copyOnWrite();
      instance.clearResponse();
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
        return new FetchAndActivateResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "response_",
          };
          String info =
              "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FetchAndActivateResponse> parser = PARSER;
        if (parser == null) {
          synchronized (FetchAndActivateResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FetchAndActivateResponse>(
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


  private static final FetchAndActivateResponse DEFAULT_INSTANCE;
  static {
    FetchAndActivateResponse defaultInstance = new FetchAndActivateResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      FetchAndActivateResponse.class, defaultInstance);
  }

  public static FetchAndActivateResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FetchAndActivateResponse> PARSER;

  public static com.google.protobuf.Parser<FetchAndActivateResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
