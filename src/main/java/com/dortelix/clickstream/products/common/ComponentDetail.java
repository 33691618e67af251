package com.dortelix.clickstream.products.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ComponentDetail extends GeneratedMessageLite<
    ComponentDetail, ComponentDetail.Builder> implements
    ComponentDetailOrBuilder {
  private ComponentDetail() {
    action_ = "";
    completedAction_ = "";
    id_ = "";
  }
  public static final int ACTION_FIELD_NUMBER = 1;
  private String action_;
  /**
   * <code>string action = 1;</code>
   */
  @Override
  public String getAction() {
    return action_;
  }
  /**
   * <code>string action = 1;</code>
   */
  @Override
  public ByteString
      getActionBytes() {
    return ByteString.copyFromUtf8(action_);
  }
  /**
   * <code>string action = 1;</code>
   */
  private void setAction(
      String value) {
    
    action_ = value;
  }
  /**
   * <code>string action = 1;</code>
   */
  private void clearAction() {
    
    action_ = getDefaultInstance().getAction();
  }
  /**
   * <code>string action = 1;</code>
   */
  private void setActionBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    action_ = value.toStringUtf8();
    
  }

  public static final int COMPLETED_ACTION_FIELD_NUMBER = 2;
  private String completedAction_;
  /**
   * <code>string completed_action = 2;</code>
   */
  @Override
  public String getCompletedAction() {
    return completedAction_;
  }
  /**
   * <code>string completed_action = 2;</code>
   */
  @Override
  public ByteString
      getCompletedActionBytes() {
    return ByteString.copyFromUtf8(completedAction_);
  }
  /**
   * <code>string completed_action = 2;</code>
   */
  private void setCompletedAction(
      String value) {
    
    completedAction_ = value;
  }
  /**
   * <code>string completed_action = 2;</code>
   */
  private void clearCompletedAction() {
    
    completedAction_ = getDefaultInstance().getCompletedAction();
  }
  /**
   * <code>string completed_action = 2;</code>
   */
  private void setCompletedActionBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    completedAction_ = value.toStringUtf8();
    
  }

  public static final int ID_FIELD_NUMBER = 3;
  private String id_;
  /**
   * <code>string id = 3;</code>
   */
  @Override
  public String getId() {
    return id_;
  }
  /**
   * <code>string id = 3;</code>
   */
  @Override
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  /**
   * <code>string id = 3;</code>
   */
  private void setId(
      String value) {
    
    id_ = value;
  }
  /**
   * <code>string id = 3;</code>
   */
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>string id = 3;</code>
   */
  private void setIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
    
  }


  public static ComponentDetail parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ComponentDetail parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ComponentDetail parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ComponentDetail parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ComponentDetail parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ComponentDetail parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ComponentDetail parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ComponentDetail parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ComponentDetail parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ComponentDetail parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ComponentDetail parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ComponentDetail parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ComponentDetail prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ComponentDetail, Builder> implements
      ComponentDetailOrBuilder {
    // Construct using com.dortelix.clickstream.products.common.ComponentDetail.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string action = 1;</code>
     */
    @Override
    public String getAction() {
      return instance.getAction();
    }
    /**
     * <code>string action = 1;</code>
     */
    @Override
    public ByteString
        getActionBytes() {
      return instance.getActionBytes();
    }
    /**
     * <code>string action = 1;</code>
     */
    public Builder setAction(
        String value) {
      copyOnWrite();
      instance.setAction(value);
      return this;
    }
    /**
     * <code>string action = 1;</code>
     */
    public Builder clearAction() {
      copyOnWrite();
      instance.clearAction();
      return this;
    }
    /**
     * <code>string action = 1;</code>
     */
    public Builder setActionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setActionBytes(value);
      return this;
    }

    /**
     * <code>string completed_action = 2;</code>
     */
    @Override
    public String getCompletedAction() {
      return instance.getCompletedAction();
    }
    /**
     * <code>string completed_action = 2;</code>
     */
    @Override
    public ByteString
        getCompletedActionBytes() {
      return instance.getCompletedActionBytes();
    }
    /**
     * <code>string completed_action = 2;</code>
     */
    public Builder setCompletedAction(
        String value) {
      copyOnWrite();
      instance.setCompletedAction(value);
      return this;
    }
    /**
     * <code>string completed_action = 2;</code>
     */
    public Builder clearCompletedAction() {
      copyOnWrite();
      instance.clearCompletedAction();
      return this;
    }
    /**
     * <code>string completed_action = 2;</code>
     */
    public Builder setCompletedActionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCompletedActionBytes(value);
      return this;
    }

    /**
     * <code>string id = 3;</code>
     */
    @Override
    public String getId() {
      return instance.getId();
    }
    /**
     * <code>string id = 3;</code>
     */
    @Override
    public ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <code>string id = 3;</code>
     */
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <code>string id = 3;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <code>string id = 3;</code>
     */
    public Builder setIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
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
        return new ComponentDetail();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "action_",
            "completedAction_",
            "id_",
          };
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ComponentDetail> parser = PARSER;
        if (parser == null) {
          synchronized (ComponentDetail.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ComponentDetail>(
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


  private static final ComponentDetail DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ComponentDetail();
    GeneratedMessageLite.registerDefaultInstance(
      ComponentDetail.class, DEFAULT_INSTANCE);
  }

  public static ComponentDetail getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ComponentDetail> PARSER;

  public static Parser<ComponentDetail> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
