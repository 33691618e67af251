package com.talrirel.webkit.definitions.gpnavigator;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LaunchUriRequest extends GeneratedMessageLite<LaunchUriRequest, LaunchUriRequest.Builder> implements LaunchUriRequestOrBuilder {
   private static final LaunchUriRequest DEFAULT_INSTANCE = new LaunchUriRequest();
   public static final int URI_FIELD_NUMBER = 1;
   private String uri_ = "";
   public static final int SHOULD_LAUNCH_EXTERNAL_FIELD_NUMBER = 2;
   private boolean shouldLaunchExternal_;
   private static volatile Parser<LaunchUriRequest> PARSER;

   private LaunchUriRequest() {
   }

   public final String getUri() {
      return this.uri_;
   }

   public final ByteString getUriBytes() {
      return ByteString.copyFromUtf8(this.uri_);
   }

   private void setUri(String value) {
      this.uri_ = value;
   }

   private void clearUri() {
      this.uri_ = getDefaultInstance().getUri();
   }

   private void setUriBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.uri_ = value.toStringUtf8();
   }

   public final boolean getShouldLaunchExternal() {
      return this.shouldLaunchExternal_;
   }

   private void setShouldLaunchExternal(boolean value) {
      this.shouldLaunchExternal_ = value;
   }

   private void clearShouldLaunchExternal() {
      this.shouldLaunchExternal_ = false;
   }

   public static LaunchUriRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (LaunchUriRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static LaunchUriRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (LaunchUriRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static LaunchUriRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (LaunchUriRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static LaunchUriRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (LaunchUriRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static LaunchUriRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (LaunchUriRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static LaunchUriRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (LaunchUriRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static LaunchUriRequest parseFrom(InputStream input) throws IOException {
      return (LaunchUriRequest)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static LaunchUriRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (LaunchUriRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static LaunchUriRequest parseDelimitedFrom(InputStream input) throws IOException {
      return (LaunchUriRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static LaunchUriRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (LaunchUriRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static LaunchUriRequest parseFrom(CodedInputStream input) throws IOException {
      return (LaunchUriRequest)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static LaunchUriRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (LaunchUriRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static LaunchUriRequest.Builder newBuilder() {
      return (LaunchUriRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static LaunchUriRequest.Builder newBuilder(LaunchUriRequest prototype) {
      return (LaunchUriRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new LaunchUriRequest();
         case NEW_BUILDER:
            return new LaunchUriRequest.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"uri_", "shouldLaunchExternal_"};
            String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<LaunchUriRequest> parser = PARSER;
            if (parser == null) {
               synchronized(LaunchUriRequest.class) {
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

   public static LaunchUriRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<LaunchUriRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(LaunchUriRequest.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<LaunchUriRequest, LaunchUriRequest.Builder> implements LaunchUriRequestOrBuilder {
      private Builder() {
         super(LaunchUriRequest.DEFAULT_INSTANCE);
      }

      public final String getUri() {
         return ((LaunchUriRequest)this.instance).getUri();
      }

      public final ByteString getUriBytes() {
         return ((LaunchUriRequest)this.instance).getUriBytes();
      }

      public final LaunchUriRequest.Builder setUri(String value) {
         this.copyOnWrite();
         ((LaunchUriRequest)this.instance).setUri(value);
         return this;
      }

      public final LaunchUriRequest.Builder clearUri() {
         this.copyOnWrite();
         ((LaunchUriRequest)this.instance).clearUri();
         return this;
      }

      public final LaunchUriRequest.Builder setUriBytes(ByteString value) {
         this.copyOnWrite();
         ((LaunchUriRequest)this.instance).setUriBytes(value);
         return this;
      }

      public final boolean getShouldLaunchExternal() {
         return ((LaunchUriRequest)this.instance).getShouldLaunchExternal();
      }

      public final LaunchUriRequest.Builder setShouldLaunchExternal(boolean value) {
         this.copyOnWrite();
         ((LaunchUriRequest)this.instance).setShouldLaunchExternal(value);
         return this;
      }

      public final LaunchUriRequest.Builder clearShouldLaunchExternal() {
         this.copyOnWrite();
         ((LaunchUriRequest)this.instance).clearShouldLaunchExternal();
         return this;
      }
   }
}
