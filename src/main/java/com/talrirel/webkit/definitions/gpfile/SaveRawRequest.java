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

public final class SaveRawRequest extends GeneratedMessageLite<SaveRawRequest, SaveRawRequest.Builder> implements SaveRawRequestOrBuilder {
   public static final int DATA_FIELD_NUMBER = 1;
   public static final int DESTINATION_FIELD_NUMBER = 2;
   private static final SaveRawRequest DEFAULT_INSTANCE = new SaveRawRequest();
   private static volatile Parser<SaveRawRequest> PARSER;
   private String data_ = "";
   private String destination_ = "";

   private SaveRawRequest() {
   }

   public String getData() {
      return this.data_;
   }

   public ByteString getDataBytes() {
      return ByteString.copyFromUtf8(this.data_);
   }

   private void setData(String value) {
      this.data_ = value;
   }

   private void clearData() {
      this.data_ = getDefaultInstance().getData();
   }

   private void setDataBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.data_ = value.toStringUtf8();
   }

   public String getDestination() {
      return this.destination_;
   }

   public ByteString getDestinationBytes() {
      return ByteString.copyFromUtf8(this.destination_);
   }

   private void setDestination(String value) {
      this.destination_ = value;
   }

   private void clearDestination() {
      this.destination_ = getDefaultInstance().getDestination();
   }

   private void setDestinationBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.destination_ = value.toStringUtf8();
   }

   public static SaveRawRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SaveRawRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SaveRawRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SaveRawRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SaveRawRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static SaveRawRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SaveRawRequest parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SaveRawRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SaveRawRequest parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static SaveRawRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SaveRawRequest parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static SaveRawRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static SaveRawRequest.Builder newBuilder() {
      return (SaveRawRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static SaveRawRequest.Builder newBuilder(SaveRawRequest prototype) {
      return (SaveRawRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new SaveRawRequest();
         case NEW_BUILDER:
            return new SaveRawRequest.Builder();
         case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[]{"data_", "destination_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", objects);
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            Parser<SaveRawRequest> parser = PARSER;
            if (parser == null) {
               synchronized (SaveRawRequest.class) {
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

   public static SaveRawRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<SaveRawRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(SaveRawRequest.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<SaveRawRequest, SaveRawRequest.Builder> implements SaveRawRequestOrBuilder {
      private Builder() {
         super(SaveRawRequest.DEFAULT_INSTANCE);
      }

      public String getData() {
         return ((SaveRawRequest)this.instance).getData();
      }

      public ByteString getDataBytes() {
         return ((SaveRawRequest)this.instance).getDataBytes();
      }

      public SaveRawRequest.Builder setData(String value) {
         this.copyOnWrite();
         ((SaveRawRequest)this.instance).setData(value);
         return this;
      }

      public SaveRawRequest.Builder clearData() {
         this.copyOnWrite();
         ((SaveRawRequest)this.instance).clearData();
         return this;
      }

      public SaveRawRequest.Builder setDataBytes(ByteString value) {
         this.copyOnWrite();
         ((SaveRawRequest)this.instance).setDataBytes(value);
         return this;
      }

      public String getDestination() {
         return ((SaveRawRequest)this.instance).getDestination();
      }

      public ByteString getDestinationBytes() {
         return ((SaveRawRequest)this.instance).getDestinationBytes();
      }

      public SaveRawRequest.Builder setDestination(String value) {
         this.copyOnWrite();
         ((SaveRawRequest)this.instance).setDestination(value);
         return this;
      }

      public SaveRawRequest.Builder clearDestination() {
         this.copyOnWrite();
         ((SaveRawRequest)this.instance).clearDestination();
         return this;
      }

      public SaveRawRequest.Builder setDestinationBytes(ByteString value) {
         this.copyOnWrite();
         ((SaveRawRequest)this.instance).setDestinationBytes(value);
         return this;
      }
   }
}
