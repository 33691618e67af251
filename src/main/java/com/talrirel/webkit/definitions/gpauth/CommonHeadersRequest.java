package com.talrirel.webkit.definitions.gpauth;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

/**
 * Protobuf type {@code CommonHeadersRequest}
 */
 public final class CommonHeadersRequest extends
    GeneratedMessageLite<CommonHeadersRequest, CommonHeadersRequest.Builder> implements
    CommonHeadersRequestOrBuilder {
  private CommonHeadersRequest() {
    url_ = "";
    method_ = "";
    bodyJson_ = "";
  }
  private int bitField0_;
  public static final int BODY_FIELD_NUMBER = 1;
  private Struct body_;
  /**
   * <code>.google.protobuf.Struct body = 1;</code>
   * @return Whether the body field is set.
   */
  @Override
  public boolean hasBody() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.google.protobuf.Struct body = 1;</code>
   * @return The body.
   */
  @Override
  public Struct getBody() {
    return body_ == null ? Struct.getDefaultInstance() : body_;
  }
  /**
   * <code>.google.protobuf.Struct body = 1;</code>
   * @param value The body to set.
   */
  private void setBody(Struct value) {
    body_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.google.protobuf.Struct body = 1;</code>
   */
  private void mergeBody(Struct value) {
    if (body_ != null &&
        body_ != Struct.getDefaultInstance()) {
      body_ =
        Struct.newBuilder(body_).mergeFrom(value).buildPartial();
    } else {
      body_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.google.protobuf.Struct body = 1;</code>
   */
  private void clearBody() {  body_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int URL_FIELD_NUMBER = 2;
  private String url_;
  /**
   * <code>string url = 2;</code>
   * @return The url.
   */
  @Override
  public String getUrl() {
    return url_;
  }
  /**
   * <code>string url = 2;</code>
   * @return The bytes for url.
   */
  @Override
  public ByteString
      getUrlBytes() {
    return ByteString.copyFromUtf8(url_);
  }
  /**
   * <code>string url = 2;</code>
   * @param value The url to set.
   */
  private void setUrl(
      String value) {
    
    url_ = value;
  }
  /**
   * <code>string url = 2;</code>
   */
  private void clearUrl() {
    
    url_ = getDefaultInstance().getUrl();
  }
  /**
   * <code>string url = 2;</code>
   * @param value The bytes for url to set.
   */
  private void setUrlBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    url_ = value.toStringUtf8();
    
  }

  public static final int METHOD_FIELD_NUMBER = 3;
  private String method_;
  /**
   * <code>string method = 3;</code>
   * @return The method.
   */
  @Override
  public String getMethod() {
    return method_;
  }
  /**
   * <code>string method = 3;</code>
   * @return The bytes for method.
   */
  @Override
  public ByteString
      getMethodBytes() {
    return ByteString.copyFromUtf8(method_);
  }
  /**
   * <code>string method = 3;</code>
   * @param value The method to set.
   */
  private void setMethod(
      String value) {
    
    method_ = value;
  }
  /**
   * <code>string method = 3;</code>
   */
  private void clearMethod() {
    
    method_ = getDefaultInstance().getMethod();
  }
  /**
   * <code>string method = 3;</code>
   * @param value The bytes for method to set.
   */
  private void setMethodBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    method_ = value.toStringUtf8();
    
  }

  public static final int HEADERS_FIELD_NUMBER = 4;
  static final class HeadersDefaultEntryHolder {
    static final MapEntryLite<
        String, String> defaultEntry =
            MapEntryLite
            .<String, String>newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");

    private HeadersDefaultEntryHolder() {}
  }
  private MapFieldLite<
      String, String> headers_ =
          MapFieldLite.emptyMapField();
  private MapFieldLite<String, String>
  internalGetHeaders() {
    return headers_;
  }
  private MapFieldLite<String, String>
  internalGetMutableHeaders() {
    if (!headers_.isMutable()) {
      headers_ = headers_.mutableCopy();
    }
    return headers_;
  }
  @Override
  public int getHeadersCount() {
    return internalGetHeaders().size();
  }
  /**
   * <code>map&lt;string, string&gt; headers = 4;</code>
   */
  @Override
  public boolean containsHeaders(
      String key) {
    return internalGetHeaders().containsKey(key);
  }
  /**
   * Use {@link #getHeadersMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, String> getHeaders() {
    return getHeadersMap();
  }
  /**
   * <code>map&lt;string, string&gt; headers = 4;</code>
   */
  @Override

  public Map<String, String> getHeadersMap() {
    return Collections.unmodifiableMap(
        internalGetHeaders());
  }
  /**
   * <code>map&lt;string, string&gt; headers = 4;</code>
   */
  @Override

  public String getHeadersOrDefault(
      String key,
      String defaultValue) {
    MapFieldLite<String, String> map =
        internalGetHeaders();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; headers = 4;</code>
   */
  @Override

  public String getHeadersOrThrow(
      String key) {
    MapFieldLite<String, String> map =
        internalGetHeaders();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  private Map<String, String>
  getMutableHeadersMap() {
    return internalGetMutableHeaders();
  }

  public static final int BODY_JSON_FIELD_NUMBER = 5;
  private String bodyJson_;
  /**
   * <code>string body_json = 5;</code>
   * @return The bodyJson.
   */
  @Override
  public String getBodyJson() {
    return bodyJson_;
  }
  /**
   * <code>string body_json = 5;</code>
   * @return The bytes for bodyJson.
   */
  @Override
  public ByteString
      getBodyJsonBytes() {
    return ByteString.copyFromUtf8(bodyJson_);
  }
  /**
   * <code>string body_json = 5;</code>
   * @param value The bodyJson to set.
   */
  private void setBodyJson(
      String value) {
    
    bodyJson_ = value;
  }
  /**
   * <code>string body_json = 5;</code>
   */
  private void clearBodyJson() {
    
    bodyJson_ = getDefaultInstance().getBodyJson();
  }
  /**
   * <code>string body_json = 5;</code>
   * @param value The bytes for bodyJson to set.
   */
  private void setBodyJsonBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    bodyJson_ = value.toStringUtf8();
    
  }

  public static CommonHeadersRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CommonHeadersRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommonHeadersRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CommonHeadersRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommonHeadersRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static CommonHeadersRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CommonHeadersRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CommonHeadersRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CommonHeadersRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CommonHeadersRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CommonHeadersRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CommonHeadersRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CommonHeadersRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code CommonHeadersRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        CommonHeadersRequest, Builder> implements
      CommonHeadersRequestOrBuilder {
    // Construct using com.talrirel.webkit.definitions.gpauth.CommonHeadersRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.google.protobuf.Struct body = 1;</code>
     * @return Whether the body field is set.
     */
    @Override
    public boolean hasBody() {
      return instance.hasBody();
    }
    /**
     * <code>.google.protobuf.Struct body = 1;</code>
     * @return The body.
     */
    @Override
    public Struct getBody() {
      return instance.getBody();
    }
    /**
     * <code>.google.protobuf.Struct body = 1;</code>
     */
    public Builder setBody(Struct value) {
      copyOnWrite();
      instance.setBody(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Struct body = 1;</code>
     */
    public Builder setBody(
        Struct.Builder builderForValue) {
      copyOnWrite();
      instance.setBody(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.Struct body = 1;</code>
     */
    public Builder mergeBody(Struct value) {
      copyOnWrite();
      instance.mergeBody(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Struct body = 1;</code>
     */
    public Builder clearBody() {  copyOnWrite();
      instance.clearBody();
      return this;
    }

    /**
     * <code>string url = 2;</code>
     * @return The url.
     */
    @Override
    public String getUrl() {
      return instance.getUrl();
    }
    /**
     * <code>string url = 2;</code>
     * @return The bytes for url.
     */
    @Override
    public ByteString
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    /**
     * <code>string url = 2;</code>
     * @param value The url to set.
     * @return This builder for chaining.
     */
    public Builder setUrl(
        String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
    /**
     * <code>string url = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUrl() {
      copyOnWrite();
      instance.clearUrl();
      return this;
    }
    /**
     * <code>string url = 2;</code>
     * @param value The bytes for url to set.
     * @return This builder for chaining.
     */
    public Builder setUrlBytes(
        ByteString value) {
      copyOnWrite();
      instance.setUrlBytes(value);
      return this;
    }

    /**
     * <code>string method = 3;</code>
     * @return The method.
     */
    @Override
    public String getMethod() {
      return instance.getMethod();
    }
    /**
     * <code>string method = 3;</code>
     * @return The bytes for method.
     */
    @Override
    public ByteString
        getMethodBytes() {
      return instance.getMethodBytes();
    }
    /**
     * <code>string method = 3;</code>
     * @param value The method to set.
     * @return This builder for chaining.
     */
    public Builder setMethod(
        String value) {
      copyOnWrite();
      instance.setMethod(value);
      return this;
    }
    /**
     * <code>string method = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearMethod() {
      copyOnWrite();
      instance.clearMethod();
      return this;
    }
    /**
     * <code>string method = 3;</code>
     * @param value The bytes for method to set.
     * @return This builder for chaining.
     */
    public Builder setMethodBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMethodBytes(value);
      return this;
    }


    @Override
    public int getHeadersCount() {
      return instance.getHeadersMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; headers = 4;</code>
     */
    @Override
    public boolean containsHeaders(
        String key) {
      return instance.getHeadersMap().containsKey(key);
    }

    public Builder clearHeaders() {
      copyOnWrite();
      instance.getMutableHeadersMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; headers = 4;</code>
     */

    public Builder removeHeaders(
        String key) {
      copyOnWrite();
      instance.getMutableHeadersMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getHeadersMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getHeaders() {
      return getHeadersMap();
    }
    /**
     * <code>map&lt;string, string&gt; headers = 4;</code>
     */
    @Override
    public Map<String, String> getHeadersMap() {
      return Collections.unmodifiableMap(
          instance.getHeadersMap());
    }
    /**
     * <code>map&lt;string, string&gt; headers = 4;</code>
     */
    @Override

    public String getHeadersOrDefault(
        String key,
        String defaultValue) {
      Map<String, String> map =
          instance.getHeadersMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; headers = 4;</code>
     */
    @Override

    public String getHeadersOrThrow(
        String key) {
      Map<String, String> map =
          instance.getHeadersMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putHeaders(
        String key,
        String value) {
      copyOnWrite();
      instance.getMutableHeadersMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; headers = 4;</code>
     */

    public Builder putAllHeaders(
        Map<String, String> values) {
      copyOnWrite();
      instance.getMutableHeadersMap().putAll(values);
      return this;
    }

    /**
     * <code>string body_json = 5;</code>
     * @return The bodyJson.
     */
    @Override
    public String getBodyJson() {
      return instance.getBodyJson();
    }
    /**
     * <code>string body_json = 5;</code>
     * @return The bytes for bodyJson.
     */
    @Override
    public ByteString
        getBodyJsonBytes() {
      return instance.getBodyJsonBytes();
    }
    /**
     * <code>string body_json = 5;</code>
     * @param value The bodyJson to set.
     * @return This builder for chaining.
     */
    public Builder setBodyJson(
        String value) {
      copyOnWrite();
      instance.setBodyJson(value);
      return this;
    }
    /**
     * <code>string body_json = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearBodyJson() {
      copyOnWrite();
      instance.clearBodyJson();
      return this;
    }
    /**
     * <code>string body_json = 5;</code>
     * @param value The bytes for bodyJson to set.
     * @return This builder for chaining.
     */
    public Builder setBodyJsonBytes(
        ByteString value) {
      copyOnWrite();
      instance.setBodyJsonBytes(value);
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
        return new CommonHeadersRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "body_",
            "url_",
            "method_",
            "headers_",
            HeadersDefaultEntryHolder.defaultEntry,
            "bodyJson_",
          };
          String info =
              "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u1009" +
              "\u0000\u0002\u0208\u0003\u0208\u00042\u0005\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<CommonHeadersRequest> parser = PARSER;
        if (parser == null) {
          synchronized (CommonHeadersRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CommonHeadersRequest>(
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


  private static final CommonHeadersRequest DEFAULT_INSTANCE;
  static {
    CommonHeadersRequest defaultInstance = new CommonHeadersRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CommonHeadersRequest.class, defaultInstance);
  }

  public static CommonHeadersRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CommonHeadersRequest> PARSER;

  public static com.google.protobuf.Parser<CommonHeadersRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
