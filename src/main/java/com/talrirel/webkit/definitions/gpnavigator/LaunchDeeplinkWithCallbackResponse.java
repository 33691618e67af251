package com.talrirel.webkit.definitions.gpnavigator;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LaunchDeeplinkWithCallbackResponse extends GeneratedMessageLite<LaunchDeeplinkWithCallbackResponse, LaunchDeeplinkWithCallbackResponse.Builder> implements LaunchDeeplinkWithCallbackResponseOrBuilder {
   private static final LaunchDeeplinkWithCallbackResponse DEFAULT_INSTANCE = new LaunchDeeplinkWithCallbackResponse();
   public static final int RESPONSE_FIELD_NUMBER = 1;
   private int bitField0_;
   private Struct response_;
   private static volatile Parser<LaunchDeeplinkWithCallbackResponse> PARSER;

   private LaunchDeeplinkWithCallbackResponse() {
   }

   public final boolean hasResponse() {
      return (this.bitField0_ & 1) != 0;
   }

   public final Struct getResponse() {
      return this.response_ == null ? Struct.getDefaultInstance() : this.response_;
   }

   private void setResponse(Struct value) {
      this.response_ = value;
      this.bitField0_ |= 1;
   }

   private void mergeResponse(Struct value) {
      if (this.response_ != null && this.response_ != Struct.getDefaultInstance()) {
         this.response_ = (Struct)((Struct.Builder)Struct.newBuilder(this.response_).mergeFrom(value)).buildPartial();
      } else {
         this.response_ = value;
      }

      this.bitField0_ |= 1;
   }

   private void clearResponse() {
      this.response_ = null;
      this.bitField0_ &= -2;
   }

   public static LaunchDeeplinkWithCallbackResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (LaunchDeeplinkWithCallbackResponse)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static LaunchDeeplinkWithCallbackResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (LaunchDeeplinkWithCallbackResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static LaunchDeeplinkWithCallbackResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (LaunchDeeplinkWithCallbackResponse)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static LaunchDeeplinkWithCallbackResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (LaunchDeeplinkWithCallbackResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static LaunchDeeplinkWithCallbackResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (LaunchDeeplinkWithCallbackResponse)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static LaunchDeeplinkWithCallbackResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (LaunchDeeplinkWithCallbackResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static LaunchDeeplinkWithCallbackResponse parseFrom(InputStream input) throws IOException {
      return (LaunchDeeplinkWithCallbackResponse)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static LaunchDeeplinkWithCallbackResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (LaunchDeeplinkWithCallbackResponse)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static LaunchDeeplinkWithCallbackResponse parseDelimitedFrom(InputStream input) throws IOException {
      return (LaunchDeeplinkWithCallbackResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static LaunchDeeplinkWithCallbackResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (LaunchDeeplinkWithCallbackResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static LaunchDeeplinkWithCallbackResponse parseFrom(CodedInputStream input) throws IOException {
      return (LaunchDeeplinkWithCallbackResponse)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static LaunchDeeplinkWithCallbackResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (LaunchDeeplinkWithCallbackResponse)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static LaunchDeeplinkWithCallbackResponse.Builder newBuilder() {
      return (LaunchDeeplinkWithCallbackResponse.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static LaunchDeeplinkWithCallbackResponse.Builder newBuilder(LaunchDeeplinkWithCallbackResponse prototype) {
      return (LaunchDeeplinkWithCallbackResponse.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new LaunchDeeplinkWithCallbackResponse();
         case NEW_BUILDER:
            return new LaunchDeeplinkWithCallbackResponse.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "response_"};
            String info = "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<LaunchDeeplinkWithCallbackResponse> parser = PARSER;
            if (parser == null) {
               synchronized(LaunchDeeplinkWithCallbackResponse.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static LaunchDeeplinkWithCallbackResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<LaunchDeeplinkWithCallbackResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(LaunchDeeplinkWithCallbackResponse.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<LaunchDeeplinkWithCallbackResponse, LaunchDeeplinkWithCallbackResponse.Builder> implements LaunchDeeplinkWithCallbackResponseOrBuilder {
      private Builder() {
         super(LaunchDeeplinkWithCallbackResponse.DEFAULT_INSTANCE);
      }

      public final boolean hasResponse() {
         return ((LaunchDeeplinkWithCallbackResponse)this.instance).hasResponse();
      }

      public final Struct getResponse() {
         return ((LaunchDeeplinkWithCallbackResponse)this.instance).getResponse();
      }

      public final LaunchDeeplinkWithCallbackResponse.Builder setResponse(Struct value) {
         this.copyOnWrite();
         ((LaunchDeeplinkWithCallbackResponse)this.instance).setResponse(value);
         return this;
      }

      public final LaunchDeeplinkWithCallbackResponse.Builder setResponse(Struct.Builder builderForValue) {
         this.copyOnWrite();
         ((LaunchDeeplinkWithCallbackResponse)this.instance).setResponse(builderForValue.build());
         return this;
      }

      public final LaunchDeeplinkWithCallbackResponse.Builder mergeResponse(Struct value) {
         this.copyOnWrite();
         ((LaunchDeeplinkWithCallbackResponse)this.instance).mergeResponse(value);
         return this;
      }

      public final LaunchDeeplinkWithCallbackResponse.Builder clearResponse() {
         this.copyOnWrite();
         ((LaunchDeeplinkWithCallbackResponse)this.instance).clearResponse();
         return this;
      }
   }
}
