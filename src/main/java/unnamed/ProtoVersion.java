/*
 * A protobuf message with one int field, version_, using field number 1. The runtime's operations
 * go through dispatch, which returns new instances, builders, message info, the shared default
 * instance or a parser created lazily. The static block creates the default instance and registers
 * it with ProtoMessage, and both parseFrom and the builders start from that instance.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class ProtoVersion extends ProtoMessage<ProtoVersion, ProtoVersion.VersionBuilder> implements ProtoMessageView {
   public static final int VERSION_FIELD_NUMBER = 1;
   private static final ProtoVersion DEFAULT_INSTANCE;
   private static volatile ProtoParser<ProtoVersion> PARSER;
   private int version_;

   public final ProtoLiteMessage defaultInstanceForType() {
      return super.defaultInstanceInternal();
   }

   public final ProtoLiteMessage.BuilderBase builderForType() {
      return super.newBuilderInstance();
   }

   public final ProtoLiteMessage.BuilderBase asBuilder() {
      return super.toBuilderInstance();
   }

   private ProtoVersion() {
   }

   public static ProtoVersion parseFrom(ProtoBytes bytes, ProtoExtensions extensions) throws InvalidProtocolBufferException {
      return ProtoMessage.parse(DEFAULT_INSTANCE, bytes, extensions);
   }

   public final Object dispatch(ProtoMessage.Operation operation) {
      switch(operation) {
      case NEW_MUTABLE_INSTANCE:
         return new ProtoVersion();
      case NEW_BUILDER:
         return new ProtoVersion.VersionBuilder();
      case BUILD_MESSAGE_INFO:
         // Message info pairs the default instance with the name of the single backing field,
         // version_.
         Object[] fields = new Object[]{"version_"};
         ProtoVersion instance = DEFAULT_INSTANCE;
         return new ProtoMessageInfo(instance, "", fields);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Double-checked locking on a volatile field: threads that race here create at most one
         // parser, and every thread sees it once it is published.
         ProtoParser parser = PARSER;
         if(parser == null) {
            synchronized(ProtoVersion.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new ProtoMessage.InstanceParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         // Always reports 1 (initialized), and the set operation below stores nothing.
         return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static ProtoVersion getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      // The default instance must exist and be registered before any parse, builder or dispatch
      // call reads DEFAULT_INSTANCE.
      DEFAULT_INSTANCE = new ProtoVersion();
      ProtoMessage.registerDefaultInstance(ProtoVersion.class, DEFAULT_INSTANCE);
   }

   /**
    * Each builder starts from the default instance, and every method delegates to MessageBuilder;
    * clone returns a builder copy.
    */
   public static final class VersionBuilder extends ProtoMessage.MessageBuilder implements ProtoMessageView {
      private VersionBuilder() {
         super(ProtoVersion.DEFAULT_INSTANCE);
      }

      public final ProtoLiteMessage buildMessage() {
         return super.buildInstance();
      }

      public final ProtoAbstractMessage.AbstractBuilder copyBuilder() {
         return super.cloneBuilder();
      }

      public final ProtoLiteMessage buildMessagePartial() {
         return super.buildPartialInstance();
      }

      public final Object clone() throws CloneNotSupportedException {
         return super.cloneBuilder();
      }

      public final ProtoLiteMessage defaultInstanceForType() {
         return super.defaultMessageInstance();
      }
   }
}
