package com.dortelix.clickstream.products.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class WebkitHandler extends
    GeneratedMessageLite<
        WebkitHandler, WebkitHandler.Builder> implements
    WebkitHandlerOrBuilder {
  private WebkitHandler() {
    className_ = "";
    methodName_ = "";
    ret_ = "";
    callbackId_ = "";
  }
  public static final int CLASS_NAME_FIELD_NUMBER = 1;
  private String className_;
  /**
   * <code>string class_name = 1;</code>
   * @return The className.
   */
  @Override
  public String getClassName() {
    return className_;
  }
  /**
   * <code>string class_name = 1;</code>
   * @return The bytes for className.
   */
  @Override
  public ByteString
      getClassNameBytes() {
    return ByteString.copyFromUtf8(className_);
  }
  /**
   * <code>string class_name = 1;</code>
   * @param value The className to set.
   */
  private void setClassName(
      String value) {

    className_ = value;
  }
  /**
   * <code>string class_name = 1;</code>
   */
  private void clearClassName() {

    className_ = getDefaultInstance().getClassName();
  }
  /**
   * <code>string class_name = 1;</code>
   * @param value The bytes for className to set.
   */
  private void setClassNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    className_ = value.toStringUtf8();

  }

  public static final int METHOD_NAME_FIELD_NUMBER = 2;
  private String methodName_;
  /**
   * <code>string method_name = 2;</code>
   * @return The methodName.
   */
  @Override
  public String getMethodName() {
    return methodName_;
  }
  /**
   * <code>string method_name = 2;</code>
   * @return The bytes for methodName.
   */
  @Override
  public ByteString
      getMethodNameBytes() {
    return ByteString.copyFromUtf8(methodName_);
  }
  /**
   * <code>string method_name = 2;</code>
   * @param value The methodName to set.
   */
  private void setMethodName(
      String value) {

    methodName_ = value;
  }
  /**
   * <code>string method_name = 2;</code>
   */
  private void clearMethodName() {

    methodName_ = getDefaultInstance().getMethodName();
  }
  /**
   * <code>string method_name = 2;</code>
   * @param value The bytes for methodName to set.
   */
  private void setMethodNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    methodName_ = value.toStringUtf8();

  }

  public static final int RET_FIELD_NUMBER = 3;
  private String ret_;
  /**
   * <code>string ret = 3;</code>
   * @return The ret.
   */
  @Override
  public String getRet() {
    return ret_;
  }
  /**
   * <code>string ret = 3;</code>
   * @return The bytes for ret.
   */
  @Override
  public ByteString
      getRetBytes() {
    return ByteString.copyFromUtf8(ret_);
  }
  /**
   * <code>string ret = 3;</code>
   * @param value The ret to set.
   */
  private void setRet(
      String value) {

    ret_ = value;
  }
  /**
   * <code>string ret = 3;</code>
   */
  private void clearRet() {

    ret_ = getDefaultInstance().getRet();
  }
  /**
   * <code>string ret = 3;</code>
   * @param value The bytes for ret to set.
   */
  private void setRetBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    ret_ = value.toStringUtf8();

  }

  public static final int CALLBACK_ID_FIELD_NUMBER = 4;
  private String callbackId_;
  /**
   * <code>string callback_id = 4;</code>
   * @return The callbackId.
   */
  @Override
  public String getCallbackId() {
    return callbackId_;
  }
  /**
   * <code>string callback_id = 4;</code>
   * @return The bytes for callbackId.
   */
  @Override
  public ByteString
      getCallbackIdBytes() {
    return ByteString.copyFromUtf8(callbackId_);
  }
  /**
   * <code>string callback_id = 4;</code>
   * @param value The callbackId to set.
   */
  private void setCallbackId(
      String value) {

    callbackId_ = value;
  }
  /**
   * <code>string callback_id = 4;</code>
   */
  private void clearCallbackId() {

    callbackId_ = getDefaultInstance().getCallbackId();
  }
  /**
   * <code>string callback_id = 4;</code>
   * @param value The bytes for callbackId to set.
   */
  private void setCallbackIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    callbackId_ = value.toStringUtf8();

  }

  public static WebkitHandler parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static WebkitHandler parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WebkitHandler parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static WebkitHandler parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WebkitHandler parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static WebkitHandler parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WebkitHandler parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static WebkitHandler parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WebkitHandler parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WebkitHandler parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WebkitHandler parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static WebkitHandler parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(WebkitHandler prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          WebkitHandler, Builder> implements
      WebkitHandlerOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string class_name = 1;</code>
     * @return The className.
     */
    @Override
    public String getClassName() {
      return instance.getClassName();
    }
    /**
     * <code>string class_name = 1;</code>
     * @return The bytes for className.
     */
    @Override
    public ByteString
        getClassNameBytes() {
      return instance.getClassNameBytes();
    }
    /**
     * <code>string class_name = 1;</code>
     * @param value The className to set.
     * @return This builder for chaining.
     */
    public Builder setClassName(
        String value) {
      copyOnWrite();
      instance.setClassName(value);
      return this;
    }
    /**
     * <code>string class_name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearClassName() {
      copyOnWrite();
      instance.clearClassName();
      return this;
    }
    /**
     * <code>string class_name = 1;</code>
     * @param value The bytes for className to set.
     * @return This builder for chaining.
     */
    public Builder setClassNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setClassNameBytes(value);
      return this;
    }

    /**
     * <code>string method_name = 2;</code>
     * @return The methodName.
     */
    @Override
    public String getMethodName() {
      return instance.getMethodName();
    }
    /**
     * <code>string method_name = 2;</code>
     * @return The bytes for methodName.
     */
    @Override
    public ByteString
        getMethodNameBytes() {
      return instance.getMethodNameBytes();
    }
    /**
     * <code>string method_name = 2;</code>
     * @param value The methodName to set.
     * @return This builder for chaining.
     */
    public Builder setMethodName(
        String value) {
      copyOnWrite();
      instance.setMethodName(value);
      return this;
    }
    /**
     * <code>string method_name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMethodName() {
      copyOnWrite();
      instance.clearMethodName();
      return this;
    }
    /**
     * <code>string method_name = 2;</code>
     * @param value The bytes for methodName to set.
     * @return This builder for chaining.
     */
    public Builder setMethodNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMethodNameBytes(value);
      return this;
    }

    /**
     * <code>string ret = 3;</code>
     * @return The ret.
     */
    @Override
    public String getRet() {
      return instance.getRet();
    }
    /**
     * <code>string ret = 3;</code>
     * @return The bytes for ret.
     */
    @Override
    public ByteString
        getRetBytes() {
      return instance.getRetBytes();
    }
    /**
     * <code>string ret = 3;</code>
     * @param value The ret to set.
     * @return This builder for chaining.
     */
    public Builder setRet(
        String value) {
      copyOnWrite();
      instance.setRet(value);
      return this;
    }
    /**
     * <code>string ret = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearRet() {
      copyOnWrite();
      instance.clearRet();
      return this;
    }
    /**
     * <code>string ret = 3;</code>
     * @param value The bytes for ret to set.
     * @return This builder for chaining.
     */
    public Builder setRetBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRetBytes(value);
      return this;
    }

    /**
     * <code>string callback_id = 4;</code>
     * @return The callbackId.
     */
    @Override
    public String getCallbackId() {
      return instance.getCallbackId();
    }
    /**
     * <code>string callback_id = 4;</code>
     * @return The bytes for callbackId.
     */
    @Override
    public ByteString
        getCallbackIdBytes() {
      return instance.getCallbackIdBytes();
    }
    /**
     * <code>string callback_id = 4;</code>
     * @param value The callbackId to set.
     * @return This builder for chaining.
     */
    public Builder setCallbackId(
        String value) {
      copyOnWrite();
      instance.setCallbackId(value);
      return this;
    }
    /**
     * <code>string callback_id = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearCallbackId() {
      copyOnWrite();
      instance.clearCallbackId();
      return this;
    }
    /**
     * <code>string callback_id = 4;</code>
     * @param value The bytes for callbackId to set.
     * @return This builder for chaining.
     */
    public Builder setCallbackIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCallbackIdBytes(value);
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
        return new WebkitHandler();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and encoded schema used by the lite runtime
          Object[] objects = new Object[] {
            "className_",
            "methodName_",
            "ret_",
            "callbackId_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208"
              + "\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<WebkitHandler> parser = PARSER;
        if (parser == null) {
          synchronized (WebkitHandler.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<WebkitHandler>(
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


  private static final WebkitHandler DEFAULT_INSTANCE;
  static {
    WebkitHandler defaultInstance = new WebkitHandler();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      WebkitHandler.class, defaultInstance);
  }

  public static WebkitHandler getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<WebkitHandler> PARSER;

  public static com.google.protobuf.Parser<WebkitHandler> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
