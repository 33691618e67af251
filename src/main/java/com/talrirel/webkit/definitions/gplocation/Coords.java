package com.talrirel.webkit.definitions.gplocation;

import com.google.protobuf.GeneratedMessageLite;

public final class Coords extends
        GeneratedMessageLite<Coords, Coords.Builder> implements
        CoordsOrBuilder {
    private Coords() {
    }

    public static final int LONGITUDE_FIELD_NUMBER = 1;
    private double longitude_;
    /**
     * <code>double longitude = 1;</code>
     * @return The longitude.
     */
    @java.lang.Override
    public final double getLongitude() {
      return longitude_;
    }
    /**
     * <code>double longitude = 1;</code>
     * @param value The longitude to set.
     */
    private void setLongitude(double value) {
      
      longitude_ = value;
    }
    /**
     * <code>double longitude = 1;</code>
     */
    private void clearLongitude() {

      longitude_ = 0D;
    }

    public static final int LATITUDE_FIELD_NUMBER = 2;
    private double latitude_;
    /**
     * <code>double latitude = 2;</code>
     * @return The latitude.
     */
    @java.lang.Override
    public final double getLatitude() {
      return latitude_;
    }
    /**
     * <code>double latitude = 2;</code>
     * @param value The latitude to set.
     */
    private void setLatitude(double value) {
      
      latitude_ = value;
    }
    /**
     * <code>double latitude = 2;</code>
     */
    private void clearLatitude() {

      latitude_ = 0D;
    }

    public static final int ACCURACY_FIELD_NUMBER = 3;
    private int accuracy_;
    /**
     * <code>int32 accuracy = 3;</code>
     * @return The accuracy.
     */
    @java.lang.Override
    public final int getAccuracy() {
      return accuracy_;
    }
    /**
     * <code>int32 accuracy = 3;</code>
     * @param value The accuracy to set.
     */
    private void setAccuracy(int value) {

      accuracy_ = value;
    }
    /**
     * <code>int32 accuracy = 3;</code>
     */
    private void clearAccuracy() {

      accuracy_ = 0;
    }

    public static final int TIME_FIELD_NUMBER = 4;
    private long time_;
    /**
     * <code>int64 time = 4;</code>
     * @return The time.
     */
    @java.lang.Override
    public final long getTime() {
      return time_;
    }
    /**
     * <code>int64 time = 4;</code>
     * @param value The time to set.
     */
    private void setTime(long value) {
      
      time_ = value;
    }
    /**
     * <code>int64 time = 4;</code>
     */
    private void clearTime() {

      time_ = 0L;
    }

    public static Coords parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Coords parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Coords parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Coords parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Coords parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Coords parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Coords parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Coords parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.talrirel.webkit.definitions.gplocation.Coords parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Coords parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Coords parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Coords parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.talrirel.webkit.definitions.gplocation.Coords prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Coords}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            com.talrirel.webkit.definitions.gplocation.Coords, Builder> implements
        com.talrirel.webkit.definitions.gplocation.CoordsOrBuilder {
      // Construct using Coords.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>double longitude = 1;</code>
       * @return The longitude.
       */
      @java.lang.Override
      public final double getLongitude() {
        return instance.getLongitude();
      }
      /**
       * <code>double longitude = 1;</code>
       * @param value The longitude to set.
       * @return This builder for chaining.
       */
      public final Builder setLongitude(double value) {
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }
      /**
       * <code>double longitude = 1;</code>
       * @return This builder for chaining.
       */
      public final Builder clearLongitude() {
        copyOnWrite();
        instance.clearLongitude();
        return this;
      }

      /**
       * <code>double latitude = 2;</code>
       * @return The latitude.
       */
      @java.lang.Override
      public final double getLatitude() {
        return instance.getLatitude();
      }
      /**
       * <code>double latitude = 2;</code>
       * @param value The latitude to set.
       * @return This builder for chaining.
       */
      public final Builder setLatitude(double value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      /**
       * <code>double latitude = 2;</code>
       * @return This builder for chaining.
       */
      public final Builder clearLatitude() {
        copyOnWrite();
        instance.clearLatitude();
        return this;
      }

      /**
       * <code>int32 accuracy = 3;</code>
       * @return The accuracy.
       */
      @java.lang.Override
      public final int getAccuracy() {
        return instance.getAccuracy();
      }
      /**
       * <code>int32 accuracy = 3;</code>
       * @param value The accuracy to set.
       * @return This builder for chaining.
       */
      public final Builder setAccuracy(int value) {
        copyOnWrite();
        instance.setAccuracy(value);
        return this;
      }
      /**
       * <code>int32 accuracy = 3;</code>
       * @return This builder for chaining.
       */
      public final Builder clearAccuracy() {
        copyOnWrite();
        instance.clearAccuracy();
        return this;
      }

      /**
       * <code>int64 time = 4;</code>
       * @return The time.
       */
      @java.lang.Override
      public final long getTime() {
        return instance.getTime();
      }
      /**
       * <code>int64 time = 4;</code>
       * @param value The time to set.
       * @return This builder for chaining.
       */
      public final Builder setTime(long value) {
        copyOnWrite();
        instance.setTime(value);
        return this;
      }
      /**
       * <code>int64 time = 4;</code>
       * @return This builder for chaining.
       */
      public final Builder clearTime() {
        copyOnWrite();
        instance.clearTime();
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
          return new com.talrirel.webkit.definitions.gplocation.Coords();
        }
        case NEW_BUILDER: {
          return new com.talrirel.webkit.definitions.gplocation.Coords.Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
                "longitude_",
                            "latitude_",
                            "accuracy_",
                            "time_",
                            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0000\u0002\u0000" +
                    "\u0003\u0004\u0004\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.talrirel.webkit.definitions.gplocation.Coords> parser = PARSER;
          if (parser == null) {
            synchronized (com.talrirel.webkit.definitions.gplocation.Coords.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.talrirel.webkit.definitions.gplocation.Coords>(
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

  private static final com.talrirel.webkit.definitions.gplocation.Coords DEFAULT_INSTANCE;
  static {
    Coords defaultInstance = new Coords();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      com.talrirel.webkit.definitions.gplocation.Coords.class, defaultInstance);
  }

  public static com.talrirel.webkit.definitions.gplocation.Coords getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

    private static volatile com.google.protobuf.Parser<Coords> PARSER;

  public static com.google.protobuf.Parser<Coords> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
