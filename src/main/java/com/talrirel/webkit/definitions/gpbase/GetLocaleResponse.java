package com.talrirel.webkit.definitions.gpbase;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Get App Locale Response
 * </pre>
 */
public final class GetLocaleResponse extends
    GeneratedMessageLite<GetLocaleResponse, GetLocaleResponse.Builder> implements
    GetLocaleResponseOrBuilder {
  private GetLocaleResponse() {
    appLocale_ = "";
  }
  public static final int APP_LOCALE_FIELD_NUMBER = 1;
  private String appLocale_;
  /**
   * <pre>
   * App's locale
   * </pre>
   *
   * <code>string app_locale = 1;</code>
   */
  @Override
  public final String getAppLocale() {
    return appLocale_;
  }
  /**
   * <pre>
   * App's locale
   * </pre>
   *
   * <code>string app_locale = 1;</code>
   */
  @Override
  public final ByteString
      getAppLocaleBytes() {
    return ByteString.copyFromUtf8(appLocale_);
  }
  /**
   * <pre>
   * App's locale
   * </pre>
   *
   * <code>string app_locale = 1;</code>
   */
  private void setAppLocale(
      String value) {

    appLocale_ = value;
  }
  /**
   * <pre>
   * App's locale
   * </pre>
   *
   * <code>string app_locale = 1;</code>
   */
  private void clearAppLocale() {

    appLocale_ = getDefaultInstance().getAppLocale();
  }
  /**
   * <pre>
   * App's locale
   * </pre>
   *
   * <code>string app_locale = 1;</code>
   */
  private void setAppLocaleBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    appLocale_ = value.toStringUtf8();
  }

  public static GetLocaleResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetLocaleResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLocaleResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetLocaleResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLocaleResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetLocaleResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetLocaleResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetLocaleResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLocaleResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetLocaleResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetLocaleResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetLocaleResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetLocaleResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Get App Locale Response
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetLocaleResponse, Builder> implements
      GetLocaleResponseOrBuilder {
    // Construct using com.talrirel.webkit.definitions.gpbase.GetLocaleResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * App's locale
     * </pre>
     *
     * <code>string app_locale = 1;</code>
     */
    @Override

    public final String getAppLocale() {
      return instance.getAppLocale();
    }
    /**
     * <pre>
     * App's locale
     * </pre>
     *
     * <code>string app_locale = 1;</code>
     */
    @Override
    public final ByteString
        getAppLocaleBytes() {
      return instance.getAppLocaleBytes();
    }
    /**
     * <pre>
     * App's locale
     * </pre>
     *
     * <code>string app_locale = 1;</code>
     */
    public final Builder setAppLocale(
        String value) {
      copyOnWrite();
      instance.setAppLocale(value);
      return this;
    }
    /**
     * <pre>
     * App's locale
     * </pre>
     *
     * <code>string app_locale = 1;</code>
     */
    public final Builder clearAppLocale() {
      copyOnWrite();
      instance.clearAppLocale();
      return this;
    }
    /**
     * <pre>
     * App's locale
     * </pre>
     *
     * <code>string app_locale = 1;</code>
     */
    public final Builder setAppLocaleBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAppLocaleBytes(value);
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
        return new GetLocaleResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "appLocale_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetLocaleResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetLocaleResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetLocaleResponse>(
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


  private static final GetLocaleResponse DEFAULT_INSTANCE;
  static {
    GetLocaleResponse defaultInstance = new GetLocaleResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetLocaleResponse.class, defaultInstance);
  }

  public static GetLocaleResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetLocaleResponse> PARSER;

  public static Parser<GetLocaleResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
