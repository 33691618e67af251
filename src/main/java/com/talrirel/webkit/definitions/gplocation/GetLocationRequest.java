package com.talrirel.webkit.definitions.gplocation;

import com.google.protobuf.GeneratedMessageLite;

public final class GetLocationRequest extends
        GeneratedMessageLite<GetLocationRequest, GetLocationRequest.Builder> implements
        GetLocationRequestOrBuilder {
    private GetLocationRequest() {
    }

    public static final int ENABLE_HIGH_ACCURACY_FIELD_NUMBER = 1;
    private boolean enableHighAccuracy_;
    /**
     * <code>bool enable_high_accuracy = 1;</code>
     * @return The enableHighAccuracy.
     */
    @java.lang.Override
    public final boolean getEnableHighAccuracy() {
      return enableHighAccuracy_;
    }
    /**
     * <code>bool enable_high_accuracy = 1;</code>
     * @param value The enableHighAccuracy to set.
     */
    private void setEnableHighAccuracy(boolean value) {

      enableHighAccuracy_ = value;
    }
    /**
     * <code>bool enable_high_accuracy = 1;</code>
     */
    private void clearEnableHighAccuracy() {

      enableHighAccuracy_ = false;
    }

    public static com.talrirel.webkit.definitions.gplocation.GetLocationRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLocationRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLocationRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static com.talrirel.webkit.definitions.gplocation.GetLocationRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLocationRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetLocationRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetLocationRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLocationRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLocationRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLocationRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetLocationRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetLocationRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.talrirel.webkit.definitions.gplocation.GetLocationRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GetLocationRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            GetLocationRequest, Builder> implements
        com.talrirel.webkit.definitions.gplocation.GetLocationRequestOrBuilder {
      // Construct using GetLocationRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool enable_high_accuracy = 1;</code>
       * @return The enableHighAccuracy.
       */
      @java.lang.Override
      public final boolean getEnableHighAccuracy() {
        return instance.getEnableHighAccuracy();
      }
      /**
       * <code>bool enable_high_accuracy = 1;</code>
       * @param value The enableHighAccuracy to set.
       * @return This builder for chaining.
       */
      public final Builder setEnableHighAccuracy(boolean value) {
        copyOnWrite();
        instance.setEnableHighAccuracy(value);
        return this;
      }
      /**
       * <code>bool enable_high_accuracy = 1;</code>
       * @return This builder for chaining.
       */
      public final Builder clearEnableHighAccuracy() {
        copyOnWrite();
        instance.clearEnableHighAccuracy();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetLocationRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
                "enableHighAccuracy_",
            };
            java.lang.String info =
                "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GetLocationRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GetLocationRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.talrirel.webkit.definitions.gplocation.GetLocationRequest>(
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

  private static final com.talrirel.webkit.definitions.gplocation.GetLocationRequest DEFAULT_INSTANCE;
  static {
    GetLocationRequest defaultInstance = new GetLocationRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      com.talrirel.webkit.definitions.gplocation.GetLocationRequest.class, defaultInstance);
  }

  public static com.talrirel.webkit.definitions.gplocation.GetLocationRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

    private static volatile com.google.protobuf.Parser<GetLocationRequest> PARSER;

  public static com.google.protobuf.Parser<GetLocationRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
