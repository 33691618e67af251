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
 * 分享链接响应
 */
public final class ShareLinkResponse extends
    GeneratedMessageLite<ShareLinkResponse, ShareLinkResponse.Builder> implements
    ShareLinkResponseOrBuilder {
  private ShareLinkResponse() {
    shareLink_ = "";
  }
  public static final int SHARE_LINK_FIELD_NUMBER = 1;
  private String shareLink_;
  /**
   * 获取分享链接
   * 
   * @return 分享传递的链接
   */
  @java.lang.Override
  public final String getShareLink() {
    return shareLink_;
  }
  /**
   * 获取分享链接的 UTF-8 字节
   * 
   * @return 分享传递的链接
   */
  @java.lang.Override
  public final ByteString getShareLinkBytes() {
    return ByteString.copyFromUtf8(shareLink_);
  }
  /**
   * 设置分享链接
   * 
   * @param value 分享传递的链接
   */
  private void setShareLink(String value) {
    shareLink_ = value;
  }
  /**
   * 清除分享链接
   * 
   */
  private void clearShareLink() {
    shareLink_ = getDefaultInstance().getShareLink();
  }
  /**
   * 以 UTF-8 字节设置分享链接
   * 
   * @param value 分享传递的链接
   */
  private void setShareLinkBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    shareLink_ = value.toStringUtf8();
  }


  public static ShareLinkResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ShareLinkResponse parseFrom(ByteBuffer data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ShareLinkResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ShareLinkResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ShareLinkResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ShareLinkResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ShareLinkResponse parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ShareLinkResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ShareLinkResponse parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ShareLinkResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ShareLinkResponse parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ShareLinkResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ShareLinkResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * 分享链接响应
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<ShareLinkResponse, Builder> implements
      ShareLinkResponseOrBuilder {
    // Construct using com.talrirel.webkit.definitions.gpbase.ShareLinkResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * 获取分享链接
     * 
     * @return 分享传递的链接
     */
    @java.lang.Override
    public final String getShareLink() {
      return instance.getShareLink();
    }
    /**
     * 获取分享链接的 UTF-8 字节
     * 
     * @return 分享传递的链接
     */
    @java.lang.Override
    public final ByteString getShareLinkBytes() {
      return instance.getShareLinkBytes();
    }
    /**
     * 设置分享链接
     * 
     * @param value 分享传递的链接
     */
    
    public final Builder setShareLink(String value) {
      copyOnWrite();instance.setShareLink(value);
      return this;
    }
    /**
     * 清除分享链接
     * 
     */
    
    public final Builder clearShareLink() {
      copyOnWrite();instance.clearShareLink();
      return this;
    }
    /**
     * 以 UTF-8 字节设置分享链接
     * 
     * @param value 分享传递的链接
     */
    
    public final Builder setShareLinkBytes(ByteString value) {
      copyOnWrite();instance.setShareLinkBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ShareLinkResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "shareLink_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE : {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ShareLinkResponse> parser = PARSER;
        if (parser == null) {
          synchronized (ShareLinkResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ShareLinkResponse>(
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

  private static final ShareLinkResponse DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new ShareLinkResponse();
    GeneratedMessageLite.registerDefaultInstance(ShareLinkResponse.class, DEFAULT_INSTANCE);
  }

  public static ShareLinkResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ShareLinkResponse> PARSER;

  public static com.google.protobuf.Parser<ShareLinkResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
