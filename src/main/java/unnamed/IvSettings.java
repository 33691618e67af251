/*
 * Protobuf-style message with one int field, ivSize_, as field number 1. A static default instance
 * is registered with ProtoMessage, and the shared runtime reaches the per-type behaviour through
 * dynamicMethod, which builds instances, builders, schema info and a lazily created parser.
 * Builders start from the default instance and, like the message, expose only the generic build,
 * copy and default-instance operations.
 */
package unnamed;

public final class IvSettings extends ProtoMessage<IvSettings, IvSettings.Builder> implements IvSizeOrBuilder {
   /**
    * Shared default instance, created and registered when the class loads. It backs
    * getDefaultInstance, newBuilder and the GET_DEFAULT_INSTANCE case.
    */
   private static final IvSettings DEFAULT_INSTANCE;
   public static final int IV_SIZE_FIELD_NUMBER = 1;
   /**
    * Volatile so the double-checked locking in GET_PARSER publishes a fully built parser to other
    * threads.
    */
   private static volatile ProtoParser<IvSettings> PARSER;
   public int ivSize_;

   static {
      IvSettings instance = new IvSettings();
      DEFAULT_INSTANCE = instance;
      ProtoMessage.registerDefaultInstance(IvSettings.class, instance);
   }

   @Override
   public MessageInterface.Builder newBuilderForType() {
      return super.createBuilderForType();
   }

   @Override
   public MessageInterface getDefaultInstanceForType() {
      return super.getDefaultMessage();
   }

   @Override
   public MessageInterface.Builder toBuilder() {
      return super.createBuilderFromThis();
   }

   private IvSettings() {
   }

   public static IvSettings.Builder newBuilder() {
      return (IvSettings.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(ProtoMessage.Invocation method) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new IvSettings();
         case NEW_BUILDER:
            return new IvSettings.Builder((byte)0);
         case BUILD_MESSAGE_INFO: {
            // The schema names the Java field to bind, and the info string passed with it is
            // empty.
            Object[] fields = new Object[]{"ivSize_"};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            ProtoParser<IvSettings> parser = PARSER;
            // The field is re-read inside the lock, so racing threads create at most one parser.
            if (parser == null) {
               synchronized (IvSettings.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         // Always reports 1, meaning initialized, so nothing needs to be memoized and the SET case
         // returns null.
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static IvSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static final class Builder extends ProtoMessage.Builder implements IvSizeOrBuilder {
      @Override
      public final MessageInterface build() {
         return super.buildMessage();
      }

      @Override
      public final AbstractProtoMessage.Builder cloneBuilder() {
         return super.copy();
      }

      @Override
      public final MessageInterface buildPartial() {
         return super.buildPartialMessage();
      }

      @Override
      public final Object clone() throws CloneNotSupportedException {
         return super.copy();
      }

      @Override
      public final MessageInterface getDefaultInstanceForType() {
         return super.getMessageDefaultInstance();
      }

      private Builder() {
         super(IvSettings.DEFAULT_INSTANCE);
      }

      public final IvSettings.Builder clear() {
         // copyOnWrite runs before the write so the change lands on the builder's own instance.
         // clear then sets ivSize_ to 16, not 0.
         this.copyOnWrite();
         ((IvSettings)super.instance).ivSize_ = 16;
         return this;
      }

      /**
       * Reached from the NEW_BUILDER case, and the byte argument is unused.
       */
      Builder(byte ignored) {
         this();
      }
   }
}
