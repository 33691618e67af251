package com.talrirel.webkit.definitions.gpfile;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SaveFailedEventResponse extends GeneratedMessageLite<SaveFailedEventResponse, SaveFailedEventResponse.Builder> implements SaveFailedEventResponseOrBuilder {
   public static final int MSG_FIELD_NUMBER = 1;
   private static final SaveFailedEventResponse DEFAULT_INSTANCE = new SaveFailedEventResponse();
   private static volatile Parser<SaveFailedEventResponse> PARSER;
   private String msg_ = "";

   private SaveFailedEventResponse() {
   }

   public String getMsg() {
      return this.msg_;
   }

   public ByteString getMsgBytes() {
      return ByteString.copyFromUtf8(this.msg_);
   }

   private void setMsg(String value) {
      this.msg_ = value;
   }

   private void clearMsg() {
      this.msg_ = getDefaultInstance().getMsg();
   }

   private void setMsgBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.msg_ = value.toStringUtf8();
   }

   public static SaveFailedEventResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SaveFailedEventResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SaveFailedEventResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SaveFailedEventResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SaveFailedEventResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SaveFailedEventResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SaveFailedEventResponse parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SaveFailedEventResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SaveFailedEventResponse parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static SaveFailedEventResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SaveFailedEventResponse parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SaveFailedEventResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SaveFailedEventResponse.Builder newBuilder() {
      return (SaveFailedEventResponse.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static SaveFailedEventResponse.Builder newBuilder(SaveFailedEventResponse prototype) {
      return (SaveFailedEventResponse.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new SaveFailedEventResponse();
         case NEW_BUILDER:
            return new SaveFailedEventResponse.Builder();
         case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[]{"msg_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", objects);
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            Parser<SaveFailedEventResponse> parser = PARSER;
            if (parser == null) {
               synchronized (SaveFailedEventResponse.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte) 1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static SaveFailedEventResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<SaveFailedEventResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(SaveFailedEventResponse.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<SaveFailedEventResponse, SaveFailedEventResponse.Builder> implements SaveFailedEventResponseOrBuilder {
      private Builder() {
         super(SaveFailedEventResponse.DEFAULT_INSTANCE);
      }

      public String getMsg() {
         return ((SaveFailedEventResponse)this.instance).getMsg();
      }

      public ByteString getMsgBytes() {
         return ((SaveFailedEventResponse)this.instance).getMsgBytes();
      }

      public SaveFailedEventResponse.Builder setMsg(String value) {
         this.copyOnWrite();
         ((SaveFailedEventResponse)this.instance).setMsg(value);
         return this;
      }

      public SaveFailedEventResponse.Builder clearMsg() {
         this.copyOnWrite();
         ((SaveFailedEventResponse)this.instance).clearMsg();
         return this;
      }

      public SaveFailedEventResponse.Builder setMsgBytes(ByteString value) {
         this.copyOnWrite();
         ((SaveFailedEventResponse)this.instance).setMsgBytes(value);
         return this;
      }
   }
}
